/*
 * Turns the query's yyyy-MM-dd endTime into a compact time flag with makeFlag, stores it on the
 * caller's query object, and then passes that object to the DAO. The count query and the list
 * query both do this, so each call sets the flag afresh before its DAO call. The list query also
 * writes a percentage string into each returned row.
 */
package com.brilarix.dpap.module.report.carrier.server.service.impl;

import com.brilarix.dpap.module.report.carrier.server.dao.ICarrierShareDao;
import com.brilarix.dpap.module.report.carrier.server.service.ICarrierShareService;
import com.brilarix.dpap.module.report.carrier.shared.domain.CarrierShareEntity;
import com.brilarix.dpap.module.report.carrier.shared.vo.CarrierShareEntityVo;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 承运商占比报表ServiceImpl
 *
 */
public class CarrierShareServiceImpl implements ICarrierShareService {
	
	/**
	 * 承运商占比报表dao
	 */
	protected ICarrierShareDao carrierShareDaoImpl;

	/**
	 * @param carrierShareDaoImpl the carrierShareDaoImpl to set
	 */
	public void setCarrierShareDaoImpl(ICarrierShareDao carrierShareDaoImpl) {
		this.carrierShareDaoImpl = carrierShareDaoImpl;
	}

	/**
	 * 承运商占比报表总条数
	 * 
	 * @param carrierShareEntityVo 承运商占比报表查询条件
	 * @return 承运商占比报表总条数
	 */
	@Override
	public Long queryCarrierShareCount(
			CarrierShareEntityVo carrierShareEntityVo) {
		Long count = 0L;
		String timeFlag = null;
		try {
			// endTime must be yyyy-MM-dd. On ParseException the query is not run and the bad
			// date is reported to the caller.
			timeFlag = makeFlag(carrierShareEntityVo.getEndTime());
		} catch (ParseException e) {
			// A parse failure stops the query before any DAO call and keeps the bad value and its
			// cause in the exception.
			throw new IllegalArgumentException("endTime must be yyyy-MM-dd: " + carrierShareEntityVo.getEndTime(), e);
		}
		// This changes the caller's object, so the flag travels to the DAO inside the same query
		// object.
		carrierShareEntityVo.setTimeFlag(timeFlag);
		System.out.println(timeFlag);
		count = carrierShareDaoImpl.queryCarrierShareCount(carrierShareEntityVo);
		return count;
	}

	/**
	 * 承运商占比报表
	 * 
	 * @param carrierShareEntityVo 承运商占比报表查询条件
	 * @param pageSize 每页显示条数
	 * @param maxPageSize 页码(从0开始)
	 * @return 承运商占比报表集合
	 */
	@Override
	public List<CarrierShareEntity> queryCarrierShare(
			CarrierShareEntityVo carrierShareEntityVo, int pageSize,
			int maxPageSize) {
		List<CarrierShareEntity> entitys = new ArrayList<CarrierShareEntity>();
		//承运商占比报表list
		List<CarrierShareEntity> carrierShareList = new ArrayList<CarrierShareEntity>();
		String timeFlag = null;
		try {
			// The flag is derived again here, so this query does not depend on the count query
			// having run first.
			timeFlag = makeFlag(carrierShareEntityVo.getEndTime());
		} catch (ParseException e) {
			throw new IllegalArgumentException("endTime must be yyyy-MM-dd: " + carrierShareEntityVo.getEndTime(), e);
		}
		carrierShareEntityVo.setTimeFlag(timeFlag);
		System.out.println(timeFlag);
        // The page size and page index go to the DAO unchanged.
        carrierShareList = carrierShareDaoImpl.queryCarrierShare(carrierShareEntityVo, pageSize, maxPageSize);
        for (CarrierShareEntity carrierShare : carrierShareList) {
			Double num = carrierShare.getOutOrderNum() / carrierShare.getOutMoveOrderQuanlity() * 100.0;
			// "###.##" keeps at most two decimals and drops trailing zeros, so 33.3333 is written
			// as "33.33" and 50.0 as "50".
			DecimalFormat formater = new DecimalFormat("###.##");
			String number = formater.format(num);
			carrierShare.setCarrierShare(number + "%");
			// The same row objects are returned in DAO order, each now carrying its share text.
			entitys.add(carrierShare);
		}
		return entitys;
	}
	/**
	 * 截取时间标识
	 * @param tdate 日期(yyyy-MM-dd)
	 * @return 时间标识(年月日时)
	 * @throws ParseException 日期格式错误
	 */
	public static String makeFlag(String tdate) throws ParseException{
		Calendar calendar=Calendar.getInstance();
		// SimpleDateFormat is lenient by default, so a month of 13 rolls into the next year rather
		// than failing, and text after the date is ignored.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		Date date=sdf.parse(tdate);
		calendar.setTime(date);
		int year=calendar.get(Calendar.YEAR);
		int month=calendar.get(Calendar.MONTH)+1;
		int day=calendar.get(Calendar.DAY_OF_MONTH);
		// A parsed yyyy-MM-dd value is at midnight, so this hour is 0 + 24 = 24.
		int hour=calendar.get(Calendar.HOUR_OF_DAY)+24;
		
		// The current time is read in the default time zone and is compared with the requested
		// day.
		Calendar current=Calendar.getInstance();
		int myear=current.get(Calendar.YEAR);
		int mmonth=current.get(Calendar.MONTH)+1;
		int mday=current.get(Calendar.DAY_OF_MONTH);
		int mhour=current.get(Calendar.HOUR_OF_DAY);
		
		String timeflag=null;
		// 加分隔符，避免如 2024-1-11 与 2024-11-1 拼接后相同
		String mflag=String.valueOf(myear)+"-"+mmonth+"-"+mday;
		String dflag=String.valueOf(year)+"-"+month+"-"+day;
		// 查询日期为当天时取当前小时，否则取该日结束
		if(mflag.equals(dflag)){
				String fmonth=null;
				if(mmonth<10){
					fmonth="0"+mmonth;
				}else{
					fmonth=String.valueOf(mmonth);
				}
				String fday=null;
				if(mday<10){
					fday="0"+mday;
				}else{
					fday=String.valueOf(mday);
				}
				String fhour=null;
				// Hours 1 to 9 gain a leading zero, 10 to 23 stay as they are, and hour 0 is
				// written as the single digit "0".
				if(mhour==0){
					fhour=String.valueOf(mhour);
				}else if(mhour==0||mhour<10){
					fhour="0"+mhour;
				}else{
					fhour=String.valueOf(mhour);
				}
				// For example, month 3, day 5 at hour 14 gives the year followed by "030514".
				timeflag=String.valueOf(year)+fmonth+fday+fhour;
				System.out.println(timeflag);
		}else{
				String fmonth=null;
				if(month<10){
					fmonth="0"+month;
				}else{
					fmonth=String.valueOf(month);
				}
				String fday=null;
				if(day<10){
					fday="0"+day;
				}else{
					fday=String.valueOf(day);
				}
				String fhour=null;
				// Here the hour is always 24, so the last branch runs and the flag ends in "24",
				// marking the end of the requested day.
				if(hour==0){
					fhour=String.valueOf(hour);
				}else if(hour==0||hour<10){
					fhour="0"+hour;
				}else{
					fhour=String.valueOf(hour);
				}
				timeflag=String.valueOf(year)+fmonth+fday+fhour;
				System.out.println(timeflag);
		}	
		return timeflag;
	}

}
