/*
 * Serves the figures for a home-page dashboard by turning the current date or an hour flag into
 * query keys, calling the injected IPageHomeDao and reshaping the rows it returns. The trend
 * methods and initShareCarrierData ask for the range from midnight seven days ago (beginTimeStr)
 * up to today's date string. They turn sparse per-day rows into a fixed seven-slot list, padding
 * days that have no row with zeros. Hourly figures use makeFlag, whose six-hour step back gives
 * the inventory series and the labels from invDataStoreTitle the same starting hour. pageHomeDao
 * is the only state kept, and setPageHomeDao must run before any method that queries.
 */
package com.brilarix.dpap.module.report.homePage.server.service.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IPageHomeDao;
import com.brilarix.dpap.module.report.homePage.server.service.IPageHomeService;
import com.brilarix.dpap.module.report.homePage.share.homePage.CommonRequestEntityVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.InOutDataEntry;
import com.brilarix.dpap.module.report.homePage.share.homePage.SaleMapEntity;
import com.brilarix.dpap.module.report.homePage.share.homePage.ShareCarrierEntity;
import com.brilarix.dpap.module.report.homePage.share.homePage.TrendDateEntityVo;
import com.brilarix.dpap.module.report.homePage.share.vo.WholeCountryMapEntry;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageHomeServiceImpl implements IPageHomeService {

	// 首页DAO
	public IPageHomeDao pageHomeDao;

	
	
	public IPageHomeDao getPageHomeDao() {
		return pageHomeDao;
	}

	/**
	 * Injection point for the DAO; every query method dereferences pageHomeDao without a null
	 * check.
	 */
	public void setPageHomeDao(IPageHomeDao pageHomeDao) {
		this.pageHomeDao = pageHomeDao;
	}


	@Override
	public InOutDataEntry findInData() {
		
		// Only the calendar date is sent, so every call on the same day passes the DAO the same
		// key.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(new Date());
		InOutDataEntry inDataEntry = new InOutDataEntry();
		// Whatever the DAO returns, null included, reaches the caller unchanged; the entry built
		// on the line above is replaced.
		inDataEntry=pageHomeDao.findInData(time);
		
		return inDataEntry;
	}

	@Override
	public InOutDataEntry findOutData() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(new Date());
		InOutDataEntry outDataEntry = new InOutDataEntry();
		// Same as findInData, but through the DAO's outbound query.
		outDataEntry=pageHomeDao.findOutData(time);
		return outDataEntry;
	}

	@Override
	public List<Long> inOrderTrendDate() {
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(new Date());
		List<InOutDataEntry> inDataList = new ArrayList<InOutDataEntry>();
		TrendDateEntityVo trendDateEntityVo = new TrendDateEntityVo();
		// Both ends of the range are formatted as yyyy-MM-dd, so the time of day is dropped from
		// the query.
		trendDateEntityVo.setBeginTime(sdf.format(beginTimeStr()));
		trendDateEntityVo.setEndTime(time);
		inDataList=pageHomeDao.inOrderTrendDate(trendDateEntityVo);
		List<Long> inDataStore = new ArrayList<Long>();
		// No rows at all still gives the chart seven points, all zero.
		if(null==inDataList||inDataList.size()==0){
			inDataStore.add(0L);
			inDataStore.add(0L);
			inDataStore.add(0L);
			inDataStore.add(0L);
			inDataStore.add(0L);
			inDataStore.add(0L);
			inDataStore.add(0L);
			
		} else {
			// Slot k of the result stands for the day 7 - k days before today, and each row is put
			// in its slot by first adding zeros for any gap; this relies on the rows coming in
			// date order.
			if(inDataList.size()>0&&inDataList.size()<7){
				for(int i =0;i<inDataList.size();i++){
					Date date1 = inDataList.get(i).getTime();
					try {
						// Whole days between today's midnight and the row's time, by integer
						// division of the millisecond gap by 86,400,000.
						int days = (int)((sdf.parse(time).getTime()-date1.getTime())/(24*3600*1000));
						// days + i == 7 means the row already falls in the next free slot, e.g. a
						// first row dated seven days ago goes straight into slot 0.
						if(days+i==7){
							inDataStore.add(inDataList.get(i).getCountOrders().longValue());
						}else{
							int num = 0;
							if(inDataStore.size()>0){
								// Zeros needed before this row are its slot index 7 - days minus
								// what is stored: with [0,0,c] stored for 5 days ago, a row 3 days
								// ago adds 7 - 3 - 3 = 1 zero, then its count lands in slot 4.
								num = 7-days-inDataStore.size();
							}else {
								// With nothing stored yet, the slot index 7 - days is the number
								// of leading zeros; a row 5 days ago gets two.
								num = 7-days;
							}
							for(int j=0;j<num;j++){
								inDataStore.add(0L);
							}
							inDataStore.add(inDataList.get(i).getCountOrders().longValue());
						}
					} catch (ParseException e) {
						// A parse failure is only printed, and that row is left out of the series.
						e.printStackTrace();
					}
				}
				// Days after the last row are filled with zeros up to seven entries.
				if(inDataStore.size()>0 && inDataStore.size()<7){
					int num = inDataStore.size();
					for(int m=0;m<(7-num);m++){
						inDataStore.add(0L);
					}
				}
			} else if(inDataList.size()>0&&inDataList.size()==7) {
				for (InOutDataEntry inDataEntry : inDataList) {
					inDataStore.add(inDataEntry.getCountOrders().longValue());
				}
			}
		}
		return inDataStore;
	}
	
	
	@Override
	public List<Long> outOrderTrendDate() {
		// Same slot layout as inOrderTrendDate, built from the DAO's outbound trend rows.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(new Date());
		List<InOutDataEntry> outDataList = new ArrayList<InOutDataEntry>();
		TrendDateEntityVo trendDateEntityVo = new TrendDateEntityVo();
		trendDateEntityVo.setBeginTime(sdf.format(beginTimeStr()));
		trendDateEntityVo.setEndTime(time);
		outDataList=pageHomeDao.outOrderTrendDate(trendDateEntityVo);
		List<Long> outDataStore = new ArrayList<Long>();
		if(null==outDataList||outDataList.size()==0){
			outDataStore.add(0L);
			outDataStore.add(0L);
			outDataStore.add(0L);
			outDataStore.add(0L);
			outDataStore.add(0L);
			outDataStore.add(0L);
			outDataStore.add(0L);
		} else {
			if(outDataList.size()>0&&outDataList.size()<7){
				for(int i =0;i<outDataList.size();i++){
					Date date1 = outDataList.get(i).getTime();
					try {
						int days = (int)((sdf.parse(time).getTime()-date1.getTime())/(24*3600*1000));
						if(days+i==7){
							outDataStore.add(outDataList.get(i).getCountOrders().longValue());
						}else{
							int num = 0;
							if(outDataStore.size()>0){
								num = 7-days-outDataStore.size();
							}else {
								num = 7-days;
							}
							for(int j=0;j<num;j++){
								outDataStore.add(0L);
							}
							outDataStore.add(outDataList.get(i).getCountOrders().longValue());
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
				// This pad has no size > 0 guard, so a pass that stored nothing still ends with
				// seven zeros.
				if(outDataStore.size()<7){
					int num = outDataStore.size();
					for(int m=0;m<(7-num);m++){
						outDataStore.add(0L);
					}
				}
			} else if(outDataList.size()>0&&outDataList.size()==7) {
				for (InOutDataEntry outDataEntry : outDataList) {
					outDataStore.add(outDataEntry.getCountOrders().longValue());
				}
			}
		}
		return outDataStore;
	}

	
	/**
	 * Midnight today in the default time zone, moved back seven days; setting DATE below 1 relies
	 * on the lenient Calendar, e.g. on the 3rd after a 30-day month DATE becomes -4 and resolves
	 * to the 26th of that month.
	 */
	public static Date beginTimeStr() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		// 当天开始时间
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.set(Calendar.DATE, calendar.get(Calendar.DATE)-7);
		return calendar.getTime();
	}
	
	/**
	 * 获取当前小时（可回退六小时）的唯一标识
	 */
	public static String makeFlag(Boolean backSixHours) throws ParseException {
		Calendar current = Calendar.getInstance();
		if(Boolean.TRUE.equals(backSixHours)){
			// The hour can go negative; the lenient Calendar rolls it into the previous day, so at
			// 03:xx the flag is for 21:00 of the day before, date included.
			current.set(Calendar.HOUR_OF_DAY, current.get(Calendar.HOUR_OF_DAY) - 6);
		}
		int myear = current.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, hence + 1.
		int mmonth = current.get(Calendar.MONTH) + 1;
		int mday = current.get(Calendar.DAY_OF_MONTH);
		int mhour = current.get(Calendar.HOUR_OF_DAY);
		String timeflag = null;

		String fmonth = null;
		if (mmonth < 10) {
			fmonth = "0" + mmonth;
		} else {
			fmonth = String.valueOf(mmonth);
		}

		String fday = null;
		if (mday < 10) {
			fday = "0" + mday;
		} else {
			fday = String.valueOf(mday);
		}

		String fhour = null;
		// Hours 1 to 9 get a leading zero but hour 0 stays "0", so a midnight flag is one
		// character shorter than the usual four-digit year plus two digits each for month, day and
		// hour.
		if (mhour != 0 && mhour < 10) {
			fhour = "0" + mhour;
		} else {
			fhour = String.valueOf(mhour);
		}

		// Example: hour 9 on the 5th of the seventh month gives the year followed by "07", "05"
		// and "09".
		timeflag = String.valueOf(myear) + fmonth + fday + fhour;
		return timeflag;
	}
	
	/**
	 * 前七天的时效达成率冗余方法
	 * 
	 * @param shareList
	 * @param shareCarrierList
	 * @return
	 */
	public List<String> initShareCarrierData2(
			List<ShareCarrierEntity> shareList,
			List<ShareCarrierEntity> shareCarrierList) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(new Date());
		List<String> shareCarrierDateList = new ArrayList<String>();
		// Totals are keyed by their exact Date, so a subset row finds its total only when both
		// times match to the millisecond; a repeated date keeps the last total put.
		Map<Date, Object> map = new HashMap<Date, Object>();
		DecimalFormat df = new DecimalFormat("0.0");
		// 将list转换为map
		for (ShareCarrierEntity shareCarrier : shareList) {
			map.put(shareCarrier.getTime(), shareCarrier);
		}
		// 解析
		for (int i = 0; i < shareCarrierList.size(); i++) {
			// 分组到百分制的订单数
			ShareCarrierEntity shareCarrierEntity = shareCarrierList.get(i);
			// 记录日期
			Date date1 = shareCarrierList.get(i).getTime();
			// 全部订单数据
			ShareCarrierEntity object = (ShareCarrierEntity) map.get(date1);
			// days stays 0 if the parse fails.
			int days = 0;
			try {
				days = (int) ((sdf.parse(time).getTime() - date1.getTime()) / (24 * 3600 * 1000));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (null == object) {
				// With no total for this date, 7 - (days + i) zeros are added, e.g. row i = 1
				// dated 4 days ago adds two, and the row's own value is not added.
				int num = 7 - (days + i);
				for (int j = 0; j < num; j++) {
					shareCarrierDateList.add("0");
				}
			} else {
				// A zero count on either side adds one "0" and no gap padding.
				if (shareCarrierEntity.getOrderNum() == 0 || object.getOrderNum() == 0) {
					shareCarrierDateList.add("0");
				} else {
					// The share becomes a percentage with one decimal: 45 of 60 gives 0.75,
					// formatted as "75.0".
					double num = (double) shareCarrierEntity.getOrderNum()/ (double) object.getOrderNum();
					if (days + i == 7) {
						shareCarrierDateList.add(df.format(num * 100));
					} else {
						int n = 0;
						if (shareCarrierDateList.size() > 0) {
							n = 7 - days - shareCarrierDateList.size();
						} else {
							n = 7 - days;
						}
						for (int j = 0; j < n; j++) {
							shareCarrierDateList.add("0");
						}
						shareCarrierDateList.add(df.format(num * 100));
					}
				}
			}
		}
		// Pads the end with "0" until there are seven entries; a longer list is left as it is.
		if (shareCarrierDateList.size() < 7) {
			int num = shareCarrierDateList.size();
			for (int m = 0; m < (7 - num); m++) {
				shareCarrierDateList.add("0");
			}
		}
		return shareCarrierDateList;
	}

	@Override
	public List<String> initShareCarrierData() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(new Date());
		List<ShareCarrierEntity> shareCarrierList = new ArrayList<ShareCarrierEntity>();
		List<ShareCarrierEntity> shareList = new ArrayList<ShareCarrierEntity>();
		TrendDateEntityVo trendDateEntityVo = new TrendDateEntityVo();
		trendDateEntityVo.setBeginTime(sdf.format(beginTimeStr()));
		trendDateEntityVo.setEndTime(time);
		// Subset counts and total counts for the same seven-day range; they are paired by date in
		// initShareCarrierData2, and by position when there are seven subset rows.
		shareCarrierList = pageHomeDao.initShareCarrierData(trendDateEntityVo);
		shareList = pageHomeDao.shareCarrierData(trendDateEntityVo);
		List<String> shareCarrierDateList = new ArrayList<String>();
		DecimalFormat df = new DecimalFormat("0.0");
		// No subset rows give seven "0" entries, whatever the totals hold.
		if (null == shareCarrierList || shareCarrierList.size() == 0) {
			shareCarrierDateList.add("0");
			shareCarrierDateList.add("0");
			shareCarrierDateList.add("0");
			shareCarrierDateList.add("0");
			shareCarrierDateList.add("0");
			shareCarrierDateList.add("0");
			shareCarrierDateList.add("0");
			return shareCarrierDateList;
		} else if (shareCarrierList.size() > 0 && shareList.size() > 0
				&& shareCarrierList.size() < 7) {
			// Fewer than seven subset rows may leave gaps, so the date-aware helper places them;
			// shareList must not be null here, since size() is called on it.
			shareCarrierDateList = initShareCarrierData2(shareList,
					shareCarrierList);
			return shareCarrierDateList;
		} else if (shareCarrierList.size() > 0 && shareList.size() > 0
				&& shareCarrierList.size() == 7) {
			// Seven rows are paired index by index with shareList, which must then hold at least
			// seven entries.
			for (int i = 0; i < shareCarrierList.size(); i++) {
				ShareCarrierEntity shareCarrierEntity = shareCarrierList.get(i);
				ShareCarrierEntity object = shareList.get(i);
				if (object.getOrderNum() == 0) {
					double num = 0.0;
					// A zero total gives "0.0" here, while the helper writes "0" for the same
					// case.
					shareCarrierDateList.add(String.valueOf(num));
				} else {
					double num = (double) shareCarrierEntity.getOrderNum()/ (double) object.getOrderNum();
					shareCarrierDateList.add(df.format(num * 100));
				}
			}
			return shareCarrierDateList;
		}
		// Reached when there are no totals or more than seven subset rows; the list is then empty.
		return shareCarrierDateList;
	}

	@Override
	public String initShareCarrier() {
		String flag = null;
		try {
			// Current hour, without the six-hour shift; if creating the flag throws, the DAO is
			// queried with null.
			flag = makeFlag(false);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		ShareCarrierEntity shareCarrierEntity = new ShareCarrierEntity();
		shareCarrierEntity = pageHomeDao.initShareCarrier(flag);
		if (null != shareCarrierEntity) {
			// A null entity and a null count both come back as "0".
			return String.valueOf(null==shareCarrierEntity.getOrderNum()?0:shareCarrierEntity
					.getOrderNum());
		}
		return "0";
	}

	@Override
	public List<String> initInventoryDate() {
		List<String> list = new ArrayList<String>();
		try {
			// Six hours back, the same starting hour that invDataStoreTitle labels.
			String flag = makeFlag(true);
			List<CommonRequestEntityVo> commonRequestList = new ArrayList<CommonRequestEntityVo>();
			commonRequestList = pageHomeDao.initInventoryDate(flag);
			// A pattern of only optional digits prints whole numbers with no grouping; fractions
			// are rounded half-even, so 12.5 gives "12" and 13.5 gives "14".
			DecimalFormat df = new DecimalFormat("################");
			if (null != commonRequestList) {
				for (CommonRequestEntityVo commonRequest : commonRequestList) {
					list.add(df.format(commonRequest.getNumber()));
				}
				if (commonRequestList.size() < 7) {
					// 7 - size zeros are inserted at the front, so four values become three zeros
					// and then the four; more than seven values stay as they are, and a null list
					// gives an empty result.
					for (int i = 7; i > commonRequestList.size(); i--) {
						list.add(0, "0");
					}
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public CommonRequestEntityVo initWoreHoseTimeDate() {
		CommonRequestEntityVo commonRequest = new CommonRequestEntityVo();
		try {
			String flag = makeFlag(true);
			// The DAO's result for the six-hours-back flag is returned; the blank vo built above
			// is returned only when creating the flag throws.
			commonRequest = pageHomeDao.initWoreHoseTimeDate(flag);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return commonRequest;
	}

	@Override
	public Double initInventoryPercent() {
		CommonRequestEntityVo commonRequest = new CommonRequestEntityVo();
		commonRequest = pageHomeDao.initInventoryPercent();
		DecimalFormat df = new DecimalFormat("0.00");
		// A null vo from the DAO, or a zero in either number, gives 0.0.
		if (null != commonRequest
				&& 0.0 != commonRequest.getNumber2()
				&& 0.0 != commonRequest.getNumber()) {
			double num = (double) commonRequest.getNumber2()/ (double) commonRequest.getNumber();
			// number2 as a percentage of number, rounded to two decimals and parsed back: 3 of 8
			// gives 0.375, then "37.50", then 37.5.
			return Double.valueOf(df.format(num * 100));
		}
		return 0.0;
	}

	@Override
	public List<String> invDataStoreTitle() {
		List<String> sList = new ArrayList<String>();
		Calendar current = Calendar.getInstance();
		// Six hours back, rolled into the previous day by the lenient Calendar, so at 03:xx the
		// labels start at 21.
		current.set(Calendar.HOUR_OF_DAY, current.get(Calendar.HOUR_OF_DAY) - 6);
		int mhour = current.get(Calendar.HOUR_OF_DAY);
		sList.add(mhour+"点");
		for(int i=1;i<7;i++){
			++mhour;
			// Only values above 24 wrap, so the hour after 23 is labelled 24: starting at 21 the
			// labels are 21, 22, 23, 24, 1, 2, 3.
			if(mhour>24){
				int nn = mhour-24;
				sList.add(nn+"点");
			}else{
				sList.add(mhour+"点");
			}
		}
		return sList;
	}

	@Override
	public List<String> queryWarehouse() {
		List<String> list =new ArrayList<String>();
		// Passes the DAO's list through as it is, null included.
		list=pageHomeDao.queryWarehouse();
		return list;
	}
	
	/**
	 * 查询全国地图
	 */
	@Override
	public List<WholeCountryMapEntry> wholeCountryMap(String chooseCity,
			String chooseUnit, String chooseDateType) {
		List<CommonRequestEntityVo> commonRequestList = new ArrayList<CommonRequestEntityVo>();
		List<WholeCountryMapEntry> listWholeCountryMap = new ArrayList<WholeCountryMapEntry>();
		// One map entry is looked up per province row, and provinces without a result are skipped,
		// so the output can be shorter than this list.
		commonRequestList = pageHomeDao.queryProvince();
		String flag = null;
		try {
			// Current hour, not shifted; if creating the flag throws, every query gets a null
			// flag.
			flag = makeFlag(false);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The range runs from the start chosen by chooseDateType up to the moment of the call.
		Date beginDate=gainBeginDate(chooseDateType);
		Date endDate=new Date();
		for (CommonRequestEntityVo commonRequest : commonRequestList) {
			SaleMapEntity saleMapEntity = new SaleMapEntity();
			saleMapEntity.setProvince(commonRequest.getName());
			saleMapEntity.setWarehouseName(chooseCity);
			saleMapEntity.setFlag(flag);
			saleMapEntity.setEndDate(endDate);
			saleMapEntity.setBeginDate(beginDate);
			WholeCountryMapEntry wholeCountryMap = new WholeCountryMapEntry();
			// Only the exact string "单" selects queryWholeCountryMap; any other value, null
			// included, goes to queryWholeCountryMapByUnit.
			if ("单".equals(chooseUnit)) {
				wholeCountryMap = pageHomeDao
					.queryWholeCountryMap(saleMapEntity);
				if(null==wholeCountryMap){
					continue;
				}
			} else {
				wholeCountryMap = pageHomeDao
						.queryWholeCountryMapByUnit(saleMapEntity);
				if(null==wholeCountryMap){
					continue;
				}
			}
			// The DAO's fromPosition becomes a city name through PrivinceMapCityUtil, or null when
			// no key matches; the target is the province row's own city name.
			wholeCountryMap.setFromPosition(PrivinceMapCityUtil
					.getCityName(wholeCountryMap.getFromPosition()));
			wholeCountryMap.setToPosition(commonRequest.getCityName());
			listWholeCountryMap.add(wholeCountryMap);
		}
		return listWholeCountryMap;
	}
	
	
	/**
	 * Starts at midnight today; "月" moves to the 1st of this month, and "周" sets DAY_OF_WEEK to 1
	 * (Calendar.SUNDAY) within the week as the default locale defines it. Any other value, null
	 * included, keeps today.
	 */
	public static Date gainBeginDate(String chooseDateType) {
		Calendar begin = Calendar.getInstance();
		begin.set(Calendar.HOUR_OF_DAY, 0);
		begin.set(Calendar.MINUTE, 0);
		begin.set(Calendar.SECOND, 0);
		begin.set(Calendar.MILLISECOND, 0);
		if ("月".equals(chooseDateType)) {
			begin.set(Calendar.DATE, 1);
		} else if ("周".equals(chooseDateType)) {
			begin.set(Calendar.DAY_OF_WEEK, 1);
		}
		return begin.getTime();
	}
}
