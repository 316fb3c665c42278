/*
 * Serves per-client dashboard data. It builds request objects from today's date or the current
 * hour, passes them to the injected DAO and reshapes the rows it returns. Many queries first turn
 * the client name into a code through clientCode. The four trend methods turn sparse daily rows
 * into a fixed seven-slot series, and the efficiency lists are capped at ten rows. The delivery
 * summary combines a per-minute row with the difference between two hourly rows. The only shared
 * state is the DAO field.
 */
package com.brilarix.dpap.module.report.homePage.server.service.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IDyClientInfoDao;
import com.brilarix.dpap.module.report.homePage.server.service.IDyClientInfoService;
import com.brilarix.dpap.module.report.homePage.share.domain.BaseClientInfoEntry;
import com.brilarix.dpap.module.report.homePage.share.homePage.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.CommonRequestEntityVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.InOutDataEntry;
import com.brilarix.dpap.module.report.homePage.share.homePage.TrendDateEntityVo;
import com.brilarix.dpap.module.report.homePage.share.vo.CityValueMap;
import com.brilarix.dpap.module.report.homePage.share.vo.CoolItemEfficiencyEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.HotItemEfficiencyEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WoreHoseTimeData;
import com.brilarix.dpap.module.report.secHomePage.server.util.SecHomePageHelp;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;
import com.brilarix.dpap.module.report.secHomePage.share.vo.WarehouseQueryVo;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DyClientInfoServiceImpl implements IDyClientInfoService {
	
	
	/**
	 * Assigned only through setDyClientInfoDao and dereferenced by every query method, so the
	 * setter has to run before the first query.
	 */
	private IDyClientInfoDao dyClientInfoDao; 
	
	@Override
	public List<String> queryClientInfo() {
		// Today's date as a yyyy-MM-dd string is the only filter handed to the DAO.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(new Date());
		List<String> list = new ArrayList<String>();
		List<String> stlist = new ArrayList<String>();
		list = dyClientInfoDao.queryClientInfo(time);
		// The fixed sample name always goes first and any copy of it from the DAO is skipped, so
		// it appears exactly once, at index 0; other names keep DAO order, duplicates included.
		stlist.add("示例客户");
		for(String st : list){
			if(!"示例客户".equals(st)){
				stlist.add(st);
			}
		}
		return stlist;
	}
	
	
	public IDyClientInfoDao getDyClientInfoDao() {
		return dyClientInfoDao;
	}


	public void setDyClientInfoDao(IDyClientInfoDao dyClientInfoDao) {
		this.dyClientInfoDao = dyClientInfoDao;
	}


	@Override
	public BaseClientInfoEntry querybaseClientInfo(String client) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(new Date());
		CommonRequestEntityVo commonRequest = new CommonRequestEntityVo();
		commonRequest.setName(client);
		commonRequest.setTime(time);
		List<BaseClientInfoEntry> baseClientInfoList = new ArrayList<BaseClientInfoEntry>();
		baseClientInfoList = dyClientInfoDao.querybaseClientInfo(commonRequest);
		BaseClientInfoEntry baseClientInfoEntry = new BaseClientInfoEntry();
		// Rebuilt on every call; it maps the industry codes stored in userClass to their display
		// labels.
		Map<String, String> map = new HashMap<String, String>();
	
			map.put("AUTOPARTS", "汽配行业");
			map.put("BEAUTYMAKEUP", "美妆行业");
			map.put("CLOTHING", "服装鞋帽");
			map.put("HOMEAPPLIANCE", "家电行业");
			map.put("HOUSEHOLD", "家居行业");
			map.put("MATERNAL", "母婴行业");
			map.put("WINE", "酒类行业");
		
		// Only the first DAO row is used. A code missing from the map leaves userClass as
		// returned, and no rows gives a fresh empty entry rather than null.
		if(null != baseClientInfoList && baseClientInfoList.size()>0){
			baseClientInfoEntry = baseClientInfoList.get(0);
			String className = map.get(baseClientInfoEntry.getUserClass());
			if(null != className){
				baseClientInfoEntry.setUserClass(className);
			}
			
		}
		return baseClientInfoEntry;
	}
	
	//7天前的时间
		public static Date  beginTimeStr() {
			// Starts from today's midnight and steps back seven days. Calendar is lenient by
			// default, so a day-of-month below 1 rolls into the previous month: day 3 minus 7 is
			// -4 and resolves there. The trend methods format the result as their begin date.
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			calendar.set(Calendar.HOUR_OF_DAY,0);
			calendar.set(Calendar.MINUTE,0);
			calendar.set(Calendar.SECOND,0);
			calendar.set(Calendar.MILLISECOND,0);
			calendar.set(Calendar.DATE, calendar.get(Calendar.DATE )-7);
			return calendar.getTime();
		}
		
	/**
	 * Returns the first code the DAO finds for the name, or null when there is none; callers pass
	 * a null code on unchanged.
	 */
	private String clientCode(String client){
		List<String> clientCodeList = new ArrayList<String>();
		clientCodeList =dyClientInfoDao.queryClientCode(client);
		String clientCode = null;
		if(null != clientCodeList && clientCodeList.size()>0){
			clientCode = clientCodeList.get(0);
		}
		return clientCode;
	}


	@Override
	public List<Double> inOrderTrendCountList(String client) {
		//根据code查询
		String clientCode = clientCode(client);
		// The same formatter later parses time back into today's midnight for the day arithmetic
		// below.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(new Date());
		List<InOutDataEntry> outDataList =new ArrayList<InOutDataEntry>();
		TrendDateEntityVo trendDateEntityVo = new TrendDateEntityVo();
		// The range runs from seven days ago to today, both as date strings.
		trendDateEntityVo.setBeginTime(sdf.format(beginTimeStr()));
		trendDateEntityVo.setEndTime(time);
		trendDateEntityVo.setName(clientCode);
		outDataList = dyClientInfoDao.inOrderTrendCountList(trendDateEntityVo);
		List<Double> outDataStore = new ArrayList<Double>();
		// Null or no rows gives seven zeros, one to six rows go through gap filling, and exactly
		// seven rows are copied. More than seven rows matches neither branch and returns an empty
		// list.
		if(null != outDataList&&outDataList.size() != 0){
		if(outDataList.size() > 0 && outDataList.size() < 7){
			for(int i=0; i < outDataList.size(); i++){
			     Date date1= outDataList.get(i).getTime();
			     try {
					// Whole days between today's midnight and the row's date; the integer division
					// drops any partial day.
					int days=(int) ((sdf.parse(time).getTime() - date1.getTime()) / (1000*3600*24));
					// For rows in ascending date order, one to seven days before today, each value
					// lands at index 7 - days, so index 0 is seven days ago and index 6 is
					// yesterday. Example: rows 5 and 2 days ago. Row 0 gives 5+0≠7, so two zeros
					// are added and the value goes to index 2. Row 1 gives 7-2-3 = 2 more zeros,
					// and the value goes to index 5.
					if(days + i == 7){
						outDataStore.add(outDataList.get(i).getCountOrders());
					}else{
						int num = 0;
						if(outDataStore.size()>0){
							// Zeros still needed before this value: target index 7 - days minus
							// the slots already filled.
							num = 7 - days  - outDataStore.size();
						}else{
							num = 7 - days;
						}
					
						for(int j=0; j < num; j++){
							outDataStore.add(0d);
						}
						outDataStore.add(outDataList.get(i).getCountOrders());
					}
					
				}catch (ParseException e) {
					// A failed parse only prints the trace, and that row's value and its leading
					// zeros are not added; the padding below still brings the list up to seven.
					e.printStackTrace();
				}
			}
			
			// Fills the slots after the last row, e.g. a list of six after yesterday-less data
			// gets one trailing zero.
			if(outDataStore.size() < 7){
				int num = outDataStore.size();
				for(int m=0; m < 7-num; m++){
					outDataStore.add(0d);
				}
			}
		}else if(outDataList.size() == 7){
			for(InOutDataEntry outDataEntry: outDataList){
				outDataStore.add(outDataEntry.getCountOrders());
			}
		}
		}else{
			// Seven zeros keep the series the same length as in the other branches.
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
		}
		return outDataStore;
	}


	@Override
	public List<Double> inOrderTrendNumList(String client) {
		// Same seven-slot algorithm as inOrderTrendCountList, fed by the DAO's
		// inOrderTrendNumList; values are still read through getCountOrders.
		String clientCode = clientCode(client);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(new Date());
		List<InOutDataEntry> outDataList =new ArrayList<InOutDataEntry>();
		TrendDateEntityVo trendDateEntityVo = new TrendDateEntityVo();
		trendDateEntityVo.setBeginTime(sdf.format(beginTimeStr()));
		trendDateEntityVo.setEndTime(time);
		trendDateEntityVo.setName(clientCode);
		outDataList = dyClientInfoDao.inOrderTrendNumList(trendDateEntityVo);
		List<Double> outDataStore = new ArrayList<Double>();
		if(null != outDataList&&outDataList.size() != 0){
		if(outDataList.size() > 0 && outDataList.size() < 7){
			for(int i=0; i < outDataList.size(); i++){
			     Date date1= outDataList.get(i).getTime();
			     try {
					int days=(int) ((sdf.parse(time).getTime() - date1.getTime()) / (1000*3600*24));
					if(days + i == 7){
						outDataStore.add(outDataList.get(i).getCountOrders());
					}else{
						int num = 0;
						if(outDataStore.size()>0){
							num = 7 - days  - outDataStore.size();
						}else{
							num = 7 - days;
						}
					
						for(int j=0; j < num; j++){
							outDataStore.add(0d);
						}
						outDataStore.add(outDataList.get(i).getCountOrders());
					}
					
				}catch (ParseException e) {
					e.printStackTrace();
				}
			}
			
			if(outDataStore.size() < 7){
				int num = outDataStore.size();
				for(int m=0; m < 7-num; m++){
					outDataStore.add(0d);
				}
			}
		}else if(outDataList.size() == 7){
			for(InOutDataEntry outDataEntry: outDataList){
				outDataStore.add(outDataEntry.getCountOrders());
			}
		}
		}else{
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
		}
		return outDataStore;
	}


	@Override
	public List<Double> outOrderTrendCountList(String client) {
		// Same seven-slot algorithm as inOrderTrendCountList, fed by outOrderTrendCountList.
		String clientCode = clientCode(client);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(new Date());
		List<InOutDataEntry> outDataList =new ArrayList<InOutDataEntry>();
		TrendDateEntityVo trendDateEntityVo = new TrendDateEntityVo();
		trendDateEntityVo.setBeginTime(sdf.format(beginTimeStr()));
		trendDateEntityVo.setEndTime(time);
		trendDateEntityVo.setName(clientCode);
		outDataList = dyClientInfoDao.outOrderTrendCountList(trendDateEntityVo);
		List<Double> outDataStore = new ArrayList<Double>();
		if(null != outDataList&&outDataList.size() != 0){
		if(outDataList.size() > 0 && outDataList.size() < 7){
			for(int i=0; i < outDataList.size(); i++){
			     Date date1= outDataList.get(i).getTime();
			     try {
					int days=(int) ((sdf.parse(time).getTime() - date1.getTime()) / (1000*3600*24));
					if(days + i == 7){
						outDataStore.add(outDataList.get(i).getCountOrders());
					}else{
						int num = 0;
						if(outDataStore.size()>0){
							num = 7 - days  - outDataStore.size();
						}else{
							num = 7 - days;
						}
					
						for(int j=0; j < num; j++){
							outDataStore.add(0d);
						}
						outDataStore.add(outDataList.get(i).getCountOrders());
					}
					
				}catch (ParseException e) {
					e.printStackTrace();
				}
			}
			
			if(outDataStore.size() < 7){
				int num = outDataStore.size();
				for(int m=0; m < 7-num; m++){
					outDataStore.add(0d);
				}
			}
		}else if(outDataList.size() == 7){
			for(InOutDataEntry outDataEntry: outDataList){
				outDataStore.add(outDataEntry.getCountOrders());
			}
		}
		}else{
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
		}
		return outDataStore;
	}


	@Override
	public List<Double> outOrderTrendNumList(String client) {
		// Same seven-slot algorithm as inOrderTrendCountList, fed by outOrderTrendNumList; values
		// are read through getCountOrders.
		String clientCode = clientCode(client);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(new Date());
		List<InOutDataEntry> outDataList =new ArrayList<InOutDataEntry>();
		TrendDateEntityVo trendDateEntityVo = new TrendDateEntityVo();
		trendDateEntityVo.setBeginTime(sdf.format(beginTimeStr()));
		trendDateEntityVo.setEndTime(time);
		trendDateEntityVo.setName(clientCode);
		outDataList = dyClientInfoDao.outOrderTrendNumList(trendDateEntityVo);
		List<Double> outDataStore = new ArrayList<Double>();
		if(null != outDataList&&outDataList.size() != 0){
		if(outDataList.size() > 0 && outDataList.size() < 7){
			for(int i=0; i < outDataList.size(); i++){
			     Date date1= outDataList.get(i).getTime();
			     try {
					int days=(int) ((sdf.parse(time).getTime() - date1.getTime()) / (1000*3600*24));
					if(days + i == 7){
						outDataStore.add(outDataList.get(i).getCountOrders());
					}else{
						int num = 0;
						if(outDataStore.size()>0){
							num = 7 - days  - outDataStore.size();
						}else{
							num = 7 - days;
						}
					
						for(int j=0; j < num; j++){
							outDataStore.add(0d);
						}
						outDataStore.add(outDataList.get(i).getCountOrders());
					}
					
				}catch (ParseException e) {
					e.printStackTrace();
				}
			}
			
			if(outDataStore.size() < 7){
				int num = outDataStore.size();
				for(int m=0; m < 7-num; m++){
					outDataStore.add(0d);
				}
			}
		}else if(outDataList.size() == 7){
			for(InOutDataEntry outDataEntry: outDataList){
				outDataStore.add(outDataEntry.getCountOrders());
			}
		}
		}else{
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
			outDataStore.add(0d);
		}
		return outDataStore;
	}

	/**
	 * Concatenates year, month, day and hour into one flag string. Month and day are padded to two
	 * digits, so month 3 gives "03" and day 9 gives "09". Only Boolean.TRUE subtracts six hours,
	 * and null acts like false. The lenient Calendar rolls a negative hour into the previous day,
	 * so hour 2 becomes hour 20 of the day before.
	 */
	public  static String makeFlag(Boolean lastSixHours) throws ParseException{
         Calendar current = Calendar.getInstance();
         if(Boolean.TRUE.equals(lastSixHours)){
        	 current.set(Calendar.HOUR_OF_DAY, current.get(Calendar.HOUR_OF_DAY)-6);
         }
         int myear=current.get(Calendar.YEAR);   
         int mmonth=current.get(Calendar.MONTH)+1;    
         int mday=current.get(Calendar.DAY_OF_MONTH);   
         int mhour=current.get(Calendar.HOUR_OF_DAY);
         String timeflag =null;
         String fmonth =null;
         if(mmonth<10){
        	  fmonth = "0"+mmonth;
         }else{
        	 fmonth=String.valueOf(mmonth);
         }
         String fday =null;
         if(mday<10){
        	fday = "0" + mday;
         }else{
        	 fday  = String.valueOf(mday);
         }
         
         String fhour =null;
         if(mhour == 0 || mhour >= 10 ){
        	 fhour = String.valueOf(mhour);
         }else{
        	fhour = "0"+mhour; 
         }
         timeflag = String.valueOf(myear)+fmonth+fday+fhour;
         return timeflag;
	}

	
	//单仓电器 仓龄时效图
	@Override
	public List<WoreHoseTimeData> initWoreHoseTimeDate(String client) {
		String flag = null;
		try {
			// Flag for the current hour; if the call throws, flag stays null and the request is
			// still sent.
			flag = makeFlag(Boolean.FALSE);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		CommonRequestEntityVo commonRequest = new CommonRequestEntityVo();
		commonRequest.setFlag(flag);
		// The raw client name is sent here, not the code from clientCode.
		commonRequest.setName(client);
		CommonRequestEntityVo commonRequestEntityVo = new CommonRequestEntityVo();
		commonRequestEntityVo = dyClientInfoDao.initWoreHoseTimeDate(commonRequest);
		List<WoreHoseTimeData> appusageData = new ArrayList<WoreHoseTimeData>();
		// Four buckets in fixed order from oldest stock to newest.
		WoreHoseTimeData data1 = new WoreHoseTimeData();
		data1.setName("180天以上");
		WoreHoseTimeData data2 = new WoreHoseTimeData();
		data2.setName("31-180天");
		WoreHoseTimeData data3= new WoreHoseTimeData();
		data3.setName("8-30天");
		WoreHoseTimeData data4= new WoreHoseTimeData();
		data4.setName("七天以内");
		// The DAO returns one aggregate object or null. Null sets all four buckets to zero;
		// otherwise number to number4 fill the buckets in that order.
		if(null == commonRequestEntityVo){
			data1.setValue(0d);
			data2.setValue(0d);
			data3.setValue(0d);
			data4.setValue(0d);
			
		}else{
			data1.setValue(commonRequestEntityVo.getNumber());
			data2.setValue(commonRequestEntityVo.getNumber2());
			data3.setValue(commonRequestEntityVo.getNumber3());
			data4.setValue(commonRequestEntityVo.getNumber4());
		}
		appusageData.add(data1);
		appusageData.add(data2);
		appusageData.add(data3);
		appusageData.add(data4);
		return appusageData;
	}


	@Override
	public List<CoolItemEfficiencyEntry> dyCoolEfficiencyList(String client) {
		// Stays empty, never null, when the DAO returns null or no rows.
		List<CoolItemEfficiencyEntry> coolList = new ArrayList<CoolItemEfficiencyEntry>();
		String clientCode = clientCode(client);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(new Date());
		CommonRequestEntityVo commonRequest = new CommonRequestEntityVo();
		commonRequest.setTime(time);
		commonRequest.setName(clientCode);
		List<CoolItemEfficiencyEntry> coolItemList = new ArrayList<CoolItemEfficiencyEntry>();
		coolItemList=dyClientInfoDao.dyCoolEfficiencyList(commonRequest);
		// Keeps at most ten rows: one to ten rows are copied whole, and eleven or more keep
		// subList(0, 10), i.e. indices 0 to 9, so 15 rows give 10.
		if(null!=coolItemList && coolItemList.size()>0 && coolItemList.size()<11){
			coolList.addAll(coolItemList);
		}else if(null != coolItemList && coolItemList.size()>=11){
			coolList.addAll(coolItemList.subList(0, 10));
		}
		return coolList;
	}


	@Override
	public List<HotItemEfficiencyEntry> dyHotEfficiencyList(String client) {
		String clientCode = clientCode(client);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String time = sdf.format(new Date());
		CommonRequestEntityVo commonRequest = new CommonRequestEntityVo();
		commonRequest.setTime(time);
		commonRequest.setName(clientCode);
		List<HotItemEfficiencyEntry> hotItemList = new ArrayList<HotItemEfficiencyEntry>();
		List<HotItemEfficiencyEntry> hotList = new ArrayList<HotItemEfficiencyEntry>();
		// The DAO result goes into hotList and the capped copy into hotItemList, which is what is
		// returned.
		hotList=dyClientInfoDao.dyHotEfficiencyList(commonRequest);
		// Same ten-row cap as dyCoolEfficiencyList: 1 to 10 rows copied, 11 or more cut to the
		// first ten, none gives an empty list.
		if(null!=hotList && hotList.size()>0 && hotList.size()<11){
			hotItemList.addAll(hotList);
		}else if(null !=hotList && hotList.size()>=11){
			hotItemList.addAll(hotList.subList(0, 10));
		}		
		return hotItemList;
	}


	@Override
	public List<CityValueMap> cityProportionMapList(String client, String type) {
		String clientCode = clientCode(client);
		// A null or empty code skips the query and the method returns null, not an empty list.
		if(null != clientCode && !"".equals(clientCode)){
		String flag = null;
		try {
			// Current-hour flag; it stays null if the call throws.
			flag = makeFlag(Boolean.FALSE);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		CommonRequestEntityVo commonRequest = new CommonRequestEntityVo();
		commonRequest.setFlag(flag);
		commonRequest.setName(clientCode);
		List<CityValueMap> cityList = new ArrayList<CityValueMap>();
		List<CityValueMap> cityValueList = new ArrayList<CityValueMap>();
		// Only the exact string "日" selects the day query. Any other type, null included, queries
		// the current month from transformationDate2, with the code set as the warehouse.
		if("日".equals(type)){
			cityList = dyClientInfoDao.cityProportionMapDay(commonRequest);	
		}else{
			BussinessTimePeriodVo timePeriodVo = transformationDate2(new Date());
			timePeriodVo.setFlag(flag);
			timePeriodVo.setWarehouse(clientCode);
			cityList = dyClientInfoDao.cityProportionMapMonth(timePeriodVo);
		}
		// Each row's name is replaced in place by PrivinceMapCityUtil.getPrivinceName, so the
		// returned objects are the DAO's own rows.
		for(CityValueMap cityValue : cityList){
			cityValue.setName(PrivinceMapCityUtil.getPrivinceName(cityValue.getName()));
			cityValueList.add(cityValue);
		} 
		
		return cityValueList;
		}
		return null;
	}
	
	
	/**
	 * Start is day 1 of the date's month at 00:00 and end is the month's last day at 00:00, not
	 * the end of that day; a 30-day month gives days 1 and 30.
	 */
	private BussinessTimePeriodVo transformationDate2(Date date) {
		BussinessTimePeriodVo timePeriodVo = new BussinessTimePeriodVo();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		// The six-argument set below resets hour, minute and second but not milliseconds, so this
		// line is what clears them.
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.getActualMinimum(Calendar.DATE),0,0,0);
		timePeriodVo.setStartTime(calendar.getTime());
		// getActualMaximum is read while the calendar sits on day 1 of the same month, so February
		// gives 28 or 29.
		calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.getActualMaximum(Calendar.DATE),0,0,0);
		timePeriodVo.setEndTime(calendar.getTime());
		return timePeriodVo;
	}


	@Override
	public DelNumSummaryEntity queryDelNumSummary(String client, Date date) {
		WarehouseQueryVo warehouseQueryVo = new WarehouseQueryVo();
		warehouseQueryVo.setWarehouseName(client);
		String flag = SecHomePageHelp.makeFlag(date);//当前小时
		Calendar calendar = Calendar.getInstance();
		
		calendar.setTime(date);
		// One hour earlier; at hour 0 the lenient Calendar rolls back to hour 23 of the previous
		// day.
		calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY)-1);
		String flagBefore = SecHomePageHelp.makeFlag(calendar.getTime());//上一小时
		DecimalFormat  df   = new DecimalFormat("0.00"); 
		Long mark = SecHomePageHelp.getMinuteFlag(date);
		
		// Mark and flag must be on the VO before the minute query; beginFlag is added only
		// afterwards.
		warehouseQueryVo.setMark(mark);
		warehouseQueryVo.setFlag(flag);
		DelNumSummaryEntity delNumSummary1 = dyClientInfoDao.queryMinuDelNum(warehouseQueryVo);
		// No minute row gives a new entity with percent "0". A positive outgoing count gives
		// finished divided by outgoing, formatted with two decimals. Zero or less gives "1".
		if(null == delNumSummary1){
			delNumSummary1 = new DelNumSummaryEntity();
			delNumSummary1.setMinuPercent("0");
		}else{
			if(delNumSummary1.getMinuOutNum()>0){
				delNumSummary1.setMinuPercent(df.format(delNumSummary1.getMinuOutFinishNum()/delNumSummary1.getMinuOutNum()));
			}else{
				delNumSummary1.setMinuPercent("1");
			}
		}
		
		/**
		 * 一小时
		 */
		warehouseQueryVo.setBeginFlag(flagBefore);
		// The same VO now carries the current flag, the previous-hour beginFlag and the mark.
		List<DelNumSummaryEntity> delNumSumList = dyClientInfoDao.queryDelNumList(warehouseQueryVo);
		if(null != delNumSumList){
			// A single row counts only when its flag is the current hour; otherwise the out counts
			// are left as they were.
			if(delNumSumList.size() == 1){
				if(flag.equals(delNumSumList.get(0).getFlag())){
					delNumSummary1.setOutNum(delNumSumList.get(0).getOutNum());
					delNumSummary1.setOutFinishNum(delNumSumList.get(0).getOutFinishNum());
				}
			}
			// Two rows give the second row's counts minus the first's, e.g. 150 and 120 give 30; a
			// negative difference is clamped to 0.0. Any other row count leaves the counts
			// untouched.
			if(delNumSumList.size() == 2){
				delNumSummary1.setOutNum(delNumSumList.get(1).getOutNum() - delNumSumList.get(0).getOutNum());
				delNumSummary1.setOutFinishNum(delNumSumList.get(1).getOutFinishNum() - delNumSumList.get(0).getOutFinishNum());
				if(delNumSummary1.getOutFinishNum() < 0){
					delNumSummary1.setOutFinishNum(0.0); 
				}
				if(delNumSummary1.getOutNum() < 0){
					delNumSummary1.setOutNum(0.0); 
				}
				
			}
		}
		
		return delNumSummary1;
	}
	

	
	
}
