/*
 * Serves the inbound summary report by turning the request's endTime into a time flag with
 * makeFlag, storing it on the request and then asking the DAO for either one page of rows or a
 * total count. Both queries change the passed InStorageEntityVo, so the DAO sees the flag worked
 * out here rather than any timeFlag the caller set. The DAO must be injected through
 * setInSummaryDao before either query runs.
 */
package com.brilarix.dpap.module.report.asn.server.service.impl;

import com.brilarix.dpap.module.report.asn.server.dao.IInSummaryDao;
import com.brilarix.dpap.module.report.asn.server.service.IInSummaryService;
import com.brilarix.dpap.module.report.asn.shared.domain.SummaryInstorageEnyity;
import com.brilarix.dpap.module.report.asn.shared.vo.InStorageEntityVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 入库汇总业务实现类
 */
public class InSummaryServiceImpl implements IInSummaryService {
	
	/**
	 * Stays null until setInSummaryDao is called, and either query then fails with a
	 * NullPointerException.
	 */
	private IInSummaryDao inSummaryDao;

	public IInSummaryDao getInSummaryDao() {
		return inSummaryDao;
	}

	public void setInSummaryDao(IInSummaryDao inSummaryDao) {
		this.inSummaryDao = inSummaryDao;
	}

	/**
	 * limit and pageSize go to the DAO unchanged, so what they mean is decided there. The empty
	 * list made first is replaced by the DAO's result.
	 */
	@Override
	public List<SummaryInstorageEnyity> queryInSummary(
			InStorageEntityVo inStorageEntityVo,int limit,int pageSize) {
		List<SummaryInstorageEnyity> listvo=new ArrayList<SummaryInstorageEnyity>();
		String  timeFlag=null;
		
		
		// If endTime does not parse as yyyy-MM-dd, the request is rejected and no query runs.
		try {
			timeFlag = this.makeFlag(inStorageEntityVo.getEndTime());
		} catch (ParseException e) {
			e.printStackTrace();
			throw new IllegalArgumentException("endTime must be yyyy-MM-dd", e);
		}
		
		inStorageEntityVo.setTimeFlag(timeFlag);
		System.out.println(timeFlag);
		listvo=inSummaryDao.queryInSummary(inStorageEntityVo,limit,pageSize);
		return listvo;
	}
	
	/**
	 * A caller pairing this count with queryInSummary must pass the same request fields for the
	 * total to match the pages.
	 */
	@Override
	public Long queryInSummaryCount(InStorageEntityVo inStorageEntityVo) {
		Long count=0l;
		String timeFlag=null;
		// This uses the same flag rule as queryInSummary, including rejecting an endTime that
		// does not parse.
		try {
			timeFlag = this.makeFlag(inStorageEntityVo.getEndTime());
		} catch (ParseException e) {
			e.printStackTrace();
			throw new IllegalArgumentException("endTime must be yyyy-MM-dd", e);
		}
		inStorageEntityVo.setTimeFlag(timeFlag);
		System.out.println(timeFlag);
		count=inSummaryDao.queryInSummaryCount(inStorageEntityVo);
		return count;
	}
	
	/**
	 * Builds year, two-digit month, two-digit day and an hour part. A date other than today always
	 * gets 24, because the parsed date sits at hour 0 and 24 is added, so 2024-03-05 becomes
	 * 2024030524. For today the current clock hour is used, read fresh on each call, so at 14:00
	 * the same input gives 2024030514.
	 */
	public static String makeFlag(String tdate) throws ParseException{
		Calendar calendar = Calendar.getInstance();
		 // SimpleDateFormat parses leniently by default and uses the default time zone, so month
		 // 13 rolls into the next year instead of failing.
		 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		 Date date = sdf.parse(tdate);
		calendar.setTime(date);
		 int year = calendar.get(Calendar.YEAR);
		 int month = calendar.get(Calendar.MONTH) + 1;
		 int day = calendar.get(Calendar.DATE);
		 int hour = calendar.get(Calendar.HOUR_OF_DAY)+24;
		 Calendar mcalendar = Calendar.getInstance();
		 int myear = mcalendar.get(Calendar.YEAR);
		 int mmonth = mcalendar.get(Calendar.MONTH) + 1;
		 int mday = mcalendar.get(Calendar.DATE);
		 int mhour = mcalendar.get(Calendar.HOUR_OF_DAY);
		String timeflag = null;
		// Today is detected by joining year, month and day with separators, so 2024-1-11 and
		// 2024-11-1 stay apart.
		String mflag = String.valueOf(myear)+"-"+mmonth+"-"+mday;
		String dflag = String.valueOf(year)+"-"+month+"-"+day;
		 if (mflag.equals(dflag)) {
			String fmonth = null;
			if (mmonth < 10) {
				fmonth = "0"+mmonth;
			}else{
				fmonth=String.valueOf(mmonth);
			}
			String fday = null;
			if(mday < 10)
			{
				fday = "0"+mday;
			}else{
				fday=String.valueOf(mday);
			}
			String fhour = null;
			if (mhour==0) {
				fhour=String.valueOf(mhour);
			}else{
				if(mhour<10)
				{
					fhour="0"+mhour;
				}else{
					fhour=String.valueOf(mhour);
				}
			}
			timeflag=String.valueOf(year)+fmonth+fday+fhour;
			System.out.println(timeflag);
		}else{
			String fmonth = null;
			if (month < 10) {
				fmonth = "0"+month;
			}else{
				fmonth=String.valueOf(month);
			}
			String fday = null;
			if(day < 10)
			{
				fday = "0"+day;
			}else{
				fday=String.valueOf(day);
			}
			String fhour = null;
			if (hour==0) {
				fhour=String.valueOf(hour);
			}else{
				if(hour<10)
				{
					fhour="0"+hour;
				}else{
					fhour=String.valueOf(hour);
				}
			}
			timeflag=String.valueOf(year)+fmonth+fday+fhour;
			System.out.println(timeflag);
		}
		return timeflag;	
	}
}
