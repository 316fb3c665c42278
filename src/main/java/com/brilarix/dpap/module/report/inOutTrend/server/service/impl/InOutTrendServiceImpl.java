/*
 * Builds the trend report from separate inbound and outbound results. Both public methods first
 * turn the vo's endTime into a yyyyMMddHH-style flag with makeFlag and store it on the vo, so the
 * DAO statements see it. queryInOutInfo loads both full lists and joins them in memory on
 * warehouse code, owner code and flag. It then appends inbound rows with no outbound partner and
 * cuts out the requested page.
 */
package com.brilarix.dpap.module.report.inOutTrend.server.service.impl;

import com.brilarix.dpap.module.report.inOutTrend.server.dao.IInOutTrendDao;
import com.brilarix.dpap.module.report.inOutTrend.server.service.IInOutTrendService;
import com.brilarix.dpap.module.report.inOutTrend.share.domain.InOutTrendEntity;
import com.brilarix.dpap.module.report.inOutTrend.share.vo.InOutTrendEntityVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InOutTrendServiceImpl implements IInOutTrendService {

	protected IInOutTrendDao inOutTrendDao;
	

	@Override
	public Long queryInOutInfoCount(InOutTrendEntityVo inOutTrendEntityVo){
		Long count = 0l;
		
		String timeFlag = null;
		// Overwrites timeFlag on the caller's vo; an endTime that fails to parse is rejected.
		try {
			timeFlag = makeFlag(inOutTrendEntityVo.getEndTime());
		} catch (ParseException e) {
			e.printStackTrace();
			throw new IllegalArgumentException("endTime must be yyyy-MM-dd: " + inOutTrendEntityVo.getEndTime(), e);
		}
		inOutTrendEntityVo.setTimeFlag(timeFlag);
		System.out.println(timeFlag);
		count = inOutTrendDao.queryInOutInfoCount(inOutTrendEntityVo);
		return count;
	}
	
	/**
	 * Rows are collected only up to the end of the wanted page and then sliced, so later pages
	 * need more merging than earlier ones.
	 */
	@Override
	public List<InOutTrendEntity> queryInOutInfo(InOutTrendEntityVo inOutTrendEntityVo,int limit,int pageSize) {		
		List<InOutTrendEntity> entitys =new ArrayList<InOutTrendEntity>();
		List<InOutTrendEntity> inTrendList = new ArrayList<InOutTrendEntity>();
		List<InOutTrendEntity> outTrendList = new ArrayList<InOutTrendEntity>();
		String timeFlag = null;
		try {
			timeFlag = makeFlag(inOutTrendEntityVo.getEndTime());
		} catch (ParseException e) {
			e.printStackTrace();
			throw new IllegalArgumentException("endTime must be yyyy-MM-dd: " + inOutTrendEntityVo.getEndTime(), e);
		}
		inOutTrendEntityVo.setTimeFlag(timeFlag);
		System.out.println(timeFlag);

		// Both lists come back whole; paging happens only in memory below.
		inTrendList = inOutTrendDao.queryInShare(inOutTrendEntityVo);
		outTrendList = inOutTrendDao.queryOutShare(inOutTrendEntityVo);
		
		Map<String,Object> inMap = new HashMap<String,Object>();
		for(InOutTrendEntity inOutTrendEntity :inTrendList){
			// The key joins the three values with no separator; an inbound row whose key is
			// already present replaces the earlier one.
			inMap.put(inOutTrendEntity.getWarehouseCode()+inOutTrendEntity.getCompanyCode()+inOutTrendEntity.getFlag(), inOutTrendEntity);
		}		
		
		// num is the exclusive end of the page: pageSize 1 and limit 20 give 40, so rows 20 to 39
		// are returned.
		int num = (pageSize*limit+limit);
		for(InOutTrendEntity inOutTrendEntity:outTrendList){
			String key=inOutTrendEntity.getWarehouseCode()+inOutTrendEntity.getCompanyCode()+inOutTrendEntity.getFlag();
			InOutTrendEntity object = (InOutTrendEntity)inMap.get(key);
			if (null != object) {
				// A matched outbound row takes the inbound figures and the entry is removed, so
				// the loop below does not append it a second time.
				inOutTrendEntity.setInOrderNum(object.getInOrderNum());
				inOutTrendEntity.setInOrderQuanlity(object.getInOrderQuanlity());
				inMap.remove(key);
			}
			// Outbound rows without a match keep whatever inbound values they already carry.
			entitys.add(inOutTrendEntity);
			//limit+pageSize 如果第二次查询 则第二页的条数是包含第一页的条数n+m
			//limit为每页显示的条数  pageSize为当前的页码
			if((null!=entitys)&&(entitys.size()>=num)){
				break;
			}
		}
		// Remaining inbound-only rows follow the outbound rows in HashMap iteration order, which
		// is not fixed.
		if ((entitys.size()<num)&&(null != inMap)&&(inMap.size()>0) ){
			Iterator iterator=((Map<String, Object>) inMap).entrySet().iterator();
			 while (iterator.hasNext()) {
				 Map.Entry<String, Object> entry = (Map.Entry<String, Object>)iterator.next();
				 InOutTrendEntity inOutTrend = new InOutTrendEntity();
				 inOutTrend = (InOutTrendEntity) entry.getValue();
				 entitys.add(inOutTrend);
				 if((null!=entitys)&&(entitys.size()>=num)){
						break;
				}
				}	
		}
		if ((null != entitys)&&(entitys.size() < num)) {
			// The result is a subList view of entitys; a page start beyond the collected size
			// makes subList throw IndexOutOfBoundsException.
			return (entitys.subList((pageSize * limit),entitys.size()));
		}else if(entitys.size() >= num){
			return (entitys.subList((pageSize * limit),num));
		}
		return null;
	}
	
	public IInOutTrendDao getInOutTrendDao() {
		return inOutTrendDao;
	}

	public void setInOutTrendDao(IInOutTrendDao inOutTrendDao) {
		this.inOutTrendDao = inOutTrendDao;
	}	
	
	//根据传入日期生成时间标识 yyyyMMddHH，当天取当前小时，否则小时为24
	public static String makeFlag(String tdate) throws ParseException{
		// For any day other than today the flag is the date as yyyyMMdd followed by 24; for today
		// it is the date followed by the current hour.
		Calendar calendar =Calendar.getInstance();
	    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		Date date = sdf.parse(tdate);
		calendar.setTime(date);
		int year=calendar.get(Calendar.YEAR);
		int month=calendar.get(Calendar.MONTH)+1;
		int day=calendar.get(Calendar.DAY_OF_MONTH);
		// The parsed date has hour 0, so hour is 24.
		int hour=calendar.get(Calendar.HOUR_OF_DAY)+24;
		Calendar current  = Calendar.getInstance();  
		
		int myear=current.get(Calendar.YEAR);
		int mmonth=current.get(Calendar.MONTH)+1;
		int mday=current.get(Calendar.DAY_OF_MONTH);
		// Both calendars use the default time zone, so "today" is judged in the server's zone.
		int mhour=current.get(Calendar.HOUR_OF_DAY);
		
		String timeflag = null;
		// Both strings are built without padding in the same way, so equal strings mean the same
		// calendar day.
		String mflag = String.valueOf(myear)+"-"+mmonth+"-"+mday;
		String dflag = String.valueOf(year)+"-"+month+"-"+day;
		if(mflag.equals(dflag)){
			//判断月是否小于两位
			String fmonth = null;
			if(mmonth<10){
				fmonth = "0"+mmonth;
			} else {
				fmonth = String.valueOf(mmonth);
			}
			//判断天是否小于两位
			String fday = null;
			if(mday<10){
				fday = "0"+mday;
			} else {
				fday = String.valueOf(mday);
			}
			//判断小时是否小于两位
			String fhour = null;
			// Hours 1 to 9 get a leading zero; hour 0 is written as a single 0.
			if(mhour !=0 && mhour<10){
				fhour = "0"+mhour;
			}else {
				fhour = String.valueOf(mhour);
			}
			timeflag = String.valueOf(year) + fmonth + fday +fhour;
			System.out.println(timeflag);
		} else{
			//判断月是否小于两位
			String fmonth = null;
			if(month<10){
				fmonth = "0"+month;
			} else {
				fmonth = String.valueOf(month);
			}
			//判断天是否小于两位
			String fday = null;
			if(day<10){
				fday = "0"+day;
			} else {
				fday = String.valueOf(day);
			}
			//判断小时是否小于两位
			String fhour = null;
			// hour is at least 24 here, so this branch always writes it unpadded.
			if(hour !=0 && hour<10){
				fhour = "0"+hour;
			}else {
				fhour = String.valueOf(hour);
			}
			timeflag = String.valueOf(year) + fmonth + fday +fhour;
			System.out.println(timeflag);
		}
		 return timeflag;
	}
}
