/*
 * Computes the home-page dynamic warehouse figures. Each public method builds a request object
 * from the warehouse name and a time value read from the current clock, calls the injected DAO,
 * and turns the result into display strings, percentages or fixed-shape lists. The only shared
 * state is the DAO reference, which every query method dereferences, so it must be set before any
 * query runs. Time values come from three helpers: makeFlag gives a year-month-day-hour flag,
 * transformationDate2 gives a day or whole-month period, and beginTimeStr gives midnight seven
 * days back. Several methods replace a null or empty DAO result with zeros so that charts keep
 * their shape.
 */
package com.brilarix.dpap.module.report.homePage.server.service.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IDyWarehouseDao;
import com.brilarix.dpap.module.report.homePage.server.service.IDyWarehouseService;
import com.brilarix.dpap.module.report.homePage.share.homePage.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.CommonRequestEntityVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.InOutDataEntry;
import com.brilarix.dpap.module.report.homePage.share.homePage.TrendDateEntityVo;
import com.brilarix.dpap.module.report.homePage.share.vo.InOrOutDataEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.UserEfficiencyEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WoreHoseTimeData;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 首页动态库存Service
 * 调用Dao读取数据，计算后返回
 */
public class DyWarehouseServiceImpl implements IDyWarehouseService{
	
	//首页动态库存Dao
	private IDyWarehouseDao dyWarehouseDao;

	public IDyWarehouseDao getDyWarehouseDao() {
		return dyWarehouseDao;
	}

	/**
	 * Injection point for the DAO; no query method checks it for null, so it must be called before
	 * any of them.
	 */
	public void setDyWarehouseDao(IDyWarehouseDao dyWarehouseDao) {
		this.dyWarehouseDao = dyWarehouseDao;
	}

	/*
	 * 首页动态库存：今日出入库统计
	 * @param warehouse
	 * @return InOrOutDataEntry
	 */
	@Override
	public InOrOutDataEntry queryInOrOutData(String warehouse) {
		
		String flag = null;
		//查询sql参数，true为当前时间减6小时，false为当前时间
		try {
			// The shown body of makeFlag does no parsing, so this catch only satisfies the
			// declared checked exception; if it ever fired, flag would stay null and be sent as
			// is.
			flag = makeFlag(false);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
	    //定义入参
		CommonRequestEntityVo commonRequestEntity = new CommonRequestEntityVo();
		commonRequestEntity.setName(warehouse);
		// Here the hour flag goes into the time field, while the other flag-based queries in this
		// class pass it through setFlag.
		commonRequestEntity.setTime(flag);
		
		//入库数据集合
		InOutDataEntry inDataEntry = new InOutDataEntry();
		// The freshly built entry is discarded and replaced by the DAO result, which may be null;
		// the null branch below fills every inbound field with zeros.
		inDataEntry = dyWarehouseDao.findInData(commonRequestEntity);
		//出库数据集合
		InOutDataEntry outDataEntry = new InOutDataEntry();
		outDataEntry = dyWarehouseDao.findOutData(commonRequestEntity);
		
		//出入库信息实体
		InOrOutDataEntry inOrOutData = new InOrOutDataEntry();
				
		/*
		 * 出入库 信息实体赋值
		 * 数据库未命中时全部置0
		 * 分母为0时记为100%，分子为0时记为0%
		 */
		
		if(null != inDataEntry){
			
			inOrOutData.setInCount(inDataEntry.getCountOrders().toString());
			/*
			 * 入库量百分比
			 * 已完成/总额=百分比
			 */
			if(0 == inDataEntry.getCountOrders()){
				// The total is checked before the finished count, so a zero total gives "100%"
				// even when nothing is finished, while a missing row gives "0%" in the else branch
				// below.
				inOrOutData.setInCountPercent("100%");
			}else{
				if(0 == inDataEntry.getFinishedOrders()){
					inOrOutData.setInCountPercent("0%");
				}else{
					// Example: if this ratio is 0.5, num*100 is 50.0 and the "0.00" pattern yields
					// "50.00%"; the pattern always prints two decimals and at least one integer
					// digit.
					double num = inDataEntry.getFinishedOrders()/inDataEntry.getCountOrders();
				    DecimalFormat df = new DecimalFormat("0.00");
				    inOrOutData.setInCountPercent(df.format(num*100) + "%");
				}
			}
			
			inOrOutData.setInNum(inDataEntry.getCountNum().toString());
			/*
			 * 入库金额百分比
			 * 已完成/总额=百分比
			 */
			if(0 == inDataEntry.getCountNum()){
				// Same rule as the order count, applied to the amount fields: zero total gives
				// "100%", zero finished gives "0%", otherwise finished/total as a two-decimal
				// percentage.
				inOrOutData.setInNumPercent("100%");
			}else{
				if(0 == inDataEntry.getFinishedNum()){
					inOrOutData.setInNumPercent("0%");
				}else{
					double num = inDataEntry.getFinishedNum()/inDataEntry.getCountNum();
				    DecimalFormat df = new DecimalFormat("0.00");
				    inOrOutData.setInNumPercent(df.format(num*100) + "%");
				}
			}
			
		}else{
			// A missing row sets count "0" and percent "0%", unlike a present row whose total is
			// zero, which reports "100%".
			inOrOutData.setInCount(0 + "");
			inOrOutData.setInCountPercent("0%");
			
			inOrOutData.setInNum(0 + "");
			inOrOutData.setInNumPercent("0%");
		}
		
		
		// The outbound side repeats the inbound rules field for field, using the out setters.
		if(null != outDataEntry){
			
			inOrOutData.setOutCount(outDataEntry.getCountOrders().toString());
			/*
			 * 出库量百分比
			 * 已完成/总额=百分比
			 */
			if(0 == outDataEntry.getCountOrders()){
				inOrOutData.setOutCountPercent("100%");
			}else{
				if(0 == outDataEntry.getFinishedOrders()){
					inOrOutData.setOutCountPercent("0%");
				}else{
					double num = outDataEntry.getFinishedOrders()/outDataEntry.getCountOrders();
			        DecimalFormat df = new DecimalFormat("0.00");
				    inOrOutData.setOutCountPercent(df.format(num*100) + "%");
				}
			}
			
			inOrOutData.setOutNum(outDataEntry.getCountNum().toString());
			/*
			 * 出库金额百分比
			 * 已完成/总额=百分比
			 */
			if(0 == outDataEntry.getCountNum()){
				inOrOutData.setOutNumPercent("100%");
			}else{
				if(0 == outDataEntry.getFinishedNum()){
					inOrOutData.setOutNumPercent("0%");
				}else{
					double num = outDataEntry.getFinishedNum()/outDataEntry.getCountNum();
			        DecimalFormat df = new DecimalFormat("0.00");
				    inOrOutData.setOutNumPercent(df.format(num*100) + "%");
				}
			}
			
		}else{
			inOrOutData.setOutCount(0 + "");
			inOrOutData.setOutCountPercent("0%");
			
			inOrOutData.setOutNum(0 + "");
			inOrOutData.setOutNumPercent("0%");
		}
		
		return inOrOutData;
	}
	
	/*
	 * 首页动态库存：出入库人效
	 * @param warehouse
	 * @param type
	 * @return List<UserEfficiencyEntry>
	 */
	@Override
	public List<UserEfficiencyEntry> queryUserEfficiency(String warehouse, String type) {
		Date bussinessDate = new Date();
		String status = "MONTH";
		// Only the exact string "日" selects the one-day window; any other value, null included,
		// falls back to the current month.
		if("日".equals(type)){
			status = "DAY";
		}
		BussinessTimePeriodVo timePeriodVo = transformationDate2(bussinessDate, status);
		// The warehouse name travels in the period object's flag field for this query.
		timePeriodVo.setFlag(warehouse);
		List<UserEfficiencyEntry> whEfficiencyList = dyWarehouseDao.refreshEfficiencyDate(timePeriodVo);
		//取前五条记录
		int start = 0;
		int limit = 5;
		// More than five rows returns the first five (indexes 0 to 4) as a subList view of the DAO
		// list; one to five rows return the list itself; a null or empty result returns null, not
		// an empty list.
		if(whEfficiencyList != null && whEfficiencyList.size() > 0 && whEfficiencyList.size() > limit){
			return whEfficiencyList.subList(start, limit);
		}else if(whEfficiencyList != null && whEfficiencyList.size() > 0 && whEfficiencyList.size() <= limit){
			return whEfficiencyList;
		}else{
			return null;
		}
	}
	
	/**
	 * Builds the query period from a date and a status string; only "MONTH" and "DAY" set the
	 * times, any other status leaves both start and end unset.
	 */
	private BussinessTimePeriodVo transformationDate2(Date date, String status) {
		BussinessTimePeriodVo timePeriodVo = new BussinessTimePeriodVo();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		// Clearing milliseconds here matters because the six-argument Calendar.set below resets
		// year through second but leaves MILLISECOND untouched.
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		if(status.equals("MONTH")){
			// Start is midnight of day 1 of the current month; the end below is midnight at the
			// start of the month's last day, found from the calendar's actual maximum, so in a
			// 30-day month the period runs from day 1 00:00 to day 30 00:00.
			calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),calendar.getActualMinimum(Calendar.DAY_OF_MONTH),0,0,0);
			timePeriodVo.setStartTime(calendar.getTime());
			calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),calendar.getActualMaximum(Calendar.DAY_OF_MONTH),0,0,0);
			timePeriodVo.setEndTime(calendar.getTime());
		}else if(status.equals("DAY")){
			// Day window: end is today's midnight and start is yesterday's midnight, so it covers
			// exactly the previous full day.
			timePeriodVo.setEndTime(calendar.getTime());
			calendar.add(Calendar.DAY_OF_MONTH, -1);
			timePeriodVo.setStartTime(calendar.getTime());
		}
		return timePeriodVo;
	}
	
	//返回年月日时组成的时间标记，str为true时取6小时前
	public static String makeFlag(Boolean str) throws ParseException {
		
		Calendar current = Calendar.getInstance();
		
		// Boolean.TRUE.equals treats null as false, so a null argument gives the current hour.
		if(Boolean.TRUE.equals(str)) {
			// Calendar is lenient by default, so a negative hour rolls back into the previous day:
			// at hour 3 this sets -3, which becomes 21:00 of yesterday with day, month and year
			// recomputed on the next get.
			current.set(Calendar.HOUR_OF_DAY, current.get(Calendar.HOUR_OF_DAY) - 6);
		}
		
		int myear = current.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so one is added before padding.
		int mmonth = current.get(Calendar.MONTH) + 1;
		int mday = current.get(Calendar.DAY_OF_MONTH);
		int mhour = current.get(Calendar.HOUR_OF_DAY);
		
		String timeflag = null;
		String fmonth = null;
		
		if(mmonth < 10) {
			fmonth = "0" + mmonth;
		}else { 
			fmonth = String.valueOf(mmonth);
	    }
		String fday = null;
		if(mday<10) {
			fday = "0" + mday;
		}else { 
			fday = String.valueOf(mday);
	    }
		String fhour = null;
		//0点不补零
		if(mhour != 0 && mhour < 10) {
			fhour = "0" + mhour;
		}else { 
			fhour = String.valueOf(mhour);
	    }
		//组合
		timeflag = String.valueOf(myear) + fmonth + fday + fhour;
				
		return timeflag;
				
	}
	
	/*
	 * 首页动态库存：待上架包裹数&待出库包裹数
	 * @param warehouse
	 * @return String
	 */
	@Override
	public String queryExtendedInventory(String warehouse) {
		
		String flag = null;
		//查询sql参数，当前时间
		try {
			flag = makeFlag(false);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		//定义入参
		CommonRequestEntityVo commonRequestEntity = new CommonRequestEntityVo();
		// Unlike queryInOrOutData, the hour flag is passed through setFlag here.
		commonRequestEntity.setFlag(flag);
		commonRequestEntity.setName(warehouse);
		
		// Whatever string the DAO returns, null included, is passed back unchanged.
		String extendedInventory = dyWarehouseDao.queryExtendedInventory(commonRequestEntity);
		
		//返回extendedInventory
		return extendedInventory;
	
	}

	/*
	 * 首页动态库存：当前库存
	 * @param warehouse
	 * @return String
	 */
	@Override
	public String queryCurrentInventory(String warehouse) {
		
		String flag = null;
		//查询sql参数，当前时间
		try {
			flag = makeFlag(false);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		//定义入参
		CommonRequestEntityVo commonRequestEntity = new CommonRequestEntityVo();
		commonRequestEntity.setFlag(flag);
		commonRequestEntity.setName(warehouse);
		
		Double currentInventory = dyWarehouseDao.queryCurrentInventory(commonRequestEntity);
		// A missing inventory value is reported as "0".
		if (null == currentInventory) {
			return 0 + "";
		}
		// A pattern of only '#' prints no fraction digits and no grouping, so the value is rounded
		// with DecimalFormat's default half-even mode: 1234.5 gives "1234" and 1235.5 gives
		// "1236".
		DecimalFormat df = new DecimalFormat("################");
		
		return df.format(currentInventory);
	
	}

	/*
	 * 首页动态库存：容器饱和度
	 * @param warehouse
	 * @return String
	 */
	@Override
	public String querySaturation(String warehouse) {
		//定义入参
		CommonRequestEntityVo commonRequestEntity = new CommonRequestEntityVo();
		
		// The DAO takes the bare warehouse name here and returns the request type reused as a
		// holder, with the used amount in number2 and the total in number.
		commonRequestEntity = dyWarehouseDao.querySaturation(warehouse);
		
		if(null != commonRequestEntity){
			// Example: a ratio of 0.25 is formatted as "25.00%"; a missing row returns "0" with no
			// percent sign.
			double num = commonRequestEntity.getNumber2()/commonRequestEntity.getNumber();
			DecimalFormat df = new DecimalFormat("0.00");
			return df.format(num*100) + "%";
		}else{
			return 0 + "";
		}
	}

	/*
	 * 首页动态库存：按天数区间统计
	 * @param warehouse
	 * @return List<WoreHoseTimeData>
	 */
	@Override
	public List<WoreHoseTimeData> initAppusageData(String warehouse) {
		
		List<WoreHoseTimeData> appusageData = new ArrayList<WoreHoseTimeData>();
		
		//查询结果
		CommonRequestEntityVo commonRequest = new CommonRequestEntityVo();
		
		String flag = null;
		//查询sql参数，当前时间
		try {
			flag = makeFlag(false);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		//定义入参
		CommonRequestEntityVo commonRequestEntity = new CommonRequestEntityVo();
		commonRequestEntity.setFlag(flag);
		commonRequestEntity.setName(warehouse);
		
		// The DAO result reuses the request type as a holder whose four number fields are the four
		// age buckets, read in order number, number2, number3, number4.
		commonRequest = dyWarehouseDao.initAppusageData(commonRequestEntity);
		
		WoreHoseTimeData data1 = new WoreHoseTimeData();
		data1.setName("七天以内");
		WoreHoseTimeData data2 = new WoreHoseTimeData();
		data2.setName("8-30天");
		WoreHoseTimeData data3 = new WoreHoseTimeData();
		data3.setName("31-180天");
		WoreHoseTimeData data4 = new WoreHoseTimeData();
		data4.setName("180天以上");
		// With no DAO row every bucket is set to 0.0, so the chart still receives four labelled
		// entries.
		if(null == commonRequest){
			data1.setValue(0.00);
			data2.setValue(0.00);
			data3.setValue(0.00);
			data4.setValue(0.00);
		}else{
			// Each bucket is rounded to a whole number by the '#'-only pattern and parsed back, so
			// 12.7 becomes "13" and then 13.0; the values keep no fraction.
			DecimalFormat df = new DecimalFormat("################");
			data1.setValue(Double.valueOf(df.format(commonRequest.getNumber())));
			data2.setValue(Double.valueOf(df.format(commonRequest.getNumber2())));
			data3.setValue(Double.valueOf(df.format(commonRequest.getNumber3())));
			data4.setValue(Double.valueOf(df.format(commonRequest.getNumber4())));
		}
		
		// The four entries are always added in the same bucket order, from the youngest to the
		// oldest age range.
		appusageData.add(data1);
		appusageData.add(data2);
		appusageData.add(data3);
		appusageData.add(data4);
		
		return appusageData;
	}


	/*
	 * 首页动态库存：客户单量
	 * @param warehouse
	 * @param type
	 * @return List<WoreHoseTimeData>
	 */
	@Override
	public List<WoreHoseTimeData> initCustomerQuantity(String warehouse, String type) {
		// The date is used only by the month branch to build the current-month period.
		Date bussinessDate = new Date();
		String flag = null;
		//查询sql参数，当前时间
		try {
			flag = makeFlag(false);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		List<WoreHoseTimeData> woreHoseTimeList = new ArrayList<WoreHoseTimeData>();
		// "日" queries by the hour flag and warehouse name; any other type queries the whole
		// current month, from day 1 to the last day at midnight, with the flag and warehouse on
		// the period object.
		if("日".equals(type)){
			CommonRequestEntityVo commonRequestEntity = new CommonRequestEntityVo();
			commonRequestEntity.setFlag(flag);
			commonRequestEntity.setName(warehouse);
			woreHoseTimeList = dyWarehouseDao.initCustomerQuantityDay(commonRequestEntity);
		}else{
			String status = "MONTH";
			BussinessTimePeriodVo timePeriodVo = transformationDate2(bussinessDate, status);
			timePeriodVo.setFlag(flag);
			timePeriodVo.setWarehouse(warehouse);
			woreHoseTimeList = dyWarehouseDao.initCustomerQuantityMonth(timePeriodVo);
		}
		// The DAO list is returned as is, so a null result reaches the caller unchanged.
		return woreHoseTimeList;
	}

	/*
	 * 首页动态库存：出库单单量趋势
	 * @param warehouse
	 * @return List<Long>
	 */
	@Override
	public List<Long> initOutOrderTrend(String warehouse) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Today's date as yyyy-MM-dd; it is the query end and is parsed back below to get today's
		// midnight for the day-difference calculation.
		String time = sdf.format(new Date());
		//定义集合
		List<InOutDataEntry> outDataList = new ArrayList<InOutDataEntry>();
		TrendDateEntityVo trendDateEntityVo = new TrendDateEntityVo();
		//查询 出库订单单量
		trendDateEntityVo.setBeginTime(sdf.format(beginTimeStr()));
		trendDateEntityVo.setEndTime(time);
		trendDateEntityVo.setWarehouse(warehouse);
		outDataList = dyWarehouseDao.initOutOrderTrend(trendDateEntityVo);
		//定义一个返回值集合
		List<Long> outDataStore = new ArrayList<Long>();
		if(null != outDataList && outDataList.size() != 0){
			if(outDataList.size() > 0 && outDataList.size() < 7){
				for(int i=0; i<outDataList.size(); i++){
					Date date1 = outDataList.get(i).getTime();
					try {
						// days is the whole number of days from the row's date to today's
						// midnight, truncated toward zero; a row at midnight seven days ago gives
						// 7.
						int days=(int) ((sdf.parse(time).getTime()-date1.getTime())/(1000*3600*24));
						// Slot index 7 - days holds a row, so slot 0 is seven days ago and slot 6
						// is yesterday; the rows are expected in ascending date order. Example:
						// rows 5 and 2 days ago give [0,0,v0] after the first row (num = 7 - 5),
						// then num = 7 - 2 - 3 = 2 adds [0,0,v1], and the tail padding below
						// completes [0,0,v0,0,0,v1,0].
						if(days + i == 7) {//数据日期与当日的天数差 加上当前循环 与 7天的天数差比对
							outDataStore.add(outDataList.get(i).getCountOrders().longValue());
						}else {
							int num = 0;
							if(outDataStore.size() > 0){
								num = 7 - days - outDataStore.size();
							}else{
								num = 7 - days;
							}
							//缺失的日期补0
							for(int j=0; j<num; j++){
								outDataStore.add(0L);
							}
							outDataStore.add(outDataList.get(i).getCountOrders().longValue());
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
				// Pads the trailing days that had no row so the result always has seven entries
				// after the gap filling above.
				if(outDataStore.size() < 7){
					int num = outDataStore.size();
					for(int m=0; m<7-num; m++){
						outDataStore.add(0L);
					}
				}
			}else if(outDataList.size() > 0 && outDataList.size() == 7){
				for(InOutDataEntry outDataEntry : outDataList){
					outDataStore.add(outDataEntry.getCountOrders().longValue());
				}
			}
		}else{
			// A null or empty DAO result yields seven zeros, one per day of the window.
			outDataStore.add(0L);outDataStore.add(0L);outDataStore.add(0L);
			outDataStore.add(0L);outDataStore.add(0L);outDataStore.add(0L);
			outDataStore.add(0L);
		}
		
		return outDataStore;
	}

	/*
	 * 首页动态库存：入库订单单量趋势
	 * @param warehouse
	 * @return List<Long>
	 */
	@Override
	public List<Long> initInOrderTrend(String warehouse) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String  time = sdf.format(new Date());
		//定义集合
		List<InOutDataEntry> inDataList = new ArrayList<InOutDataEntry>();
		TrendDateEntityVo trendDateEntityVo = new TrendDateEntityVo();
		//查询 入库订单单量
		trendDateEntityVo.setBeginTime(sdf.format(beginTimeStr()));
		trendDateEntityVo.setEndTime(time);
		trendDateEntityVo.setWarehouse(warehouse);
		// Uses the same seven-day window and slot placement as the outbound trend.
		inDataList = dyWarehouseDao.initInOrderTrend(trendDateEntityVo);
		//定义一个返回值集合
		List<Long> inDataStore = new ArrayList<Long>();
		if(null != inDataList && inDataList.size() != 0){
			if(inDataList.size() > 0 && inDataList.size() < 7){
				for(int i=0; i<inDataList.size(); i++){
					Date date1 = inDataList.get(i).getTime();
					try {
						// Example: rows 7 and 3 days ago: the first matches at once (7 + 0 = 7)
						// giving [v0]; the second gets num = 7 - 3 - 1 = 3 zeros and its value,
						// [v0,0,0,0,v1], and the tail padding adds two zeros.
						int days=(int) ((sdf.parse(time).getTime()-date1.getTime())/(1000*3600*24));
						if(days + i == 7) {//数据日期与当日的天数差 加上当前循环 与 7天的天数差比对
							inDataStore.add(inDataList.get(i).getCountOrders().longValue());
						}else {
							int num = 0;
							if(inDataStore.size() > 0){
								num = 7 - days - inDataStore.size();
							}else{
								num = 7 - days;
							}
							//缺失的日期补0
							for(int j=0; j<num; j++){
								inDataStore.add(0L);
							}
							inDataStore.add(inDataList.get(i).getCountOrders().longValue());
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
				if(inDataStore.size() < 7){
					int num = inDataStore.size();
					for(int m=0; m<7-num; m++){
						inDataStore.add(0L);
					}
				}
			}else if(inDataList.size() == 7){
				for(InOutDataEntry inDataEntry : inDataList){
					inDataStore.add(inDataEntry.getCountOrders().longValue());
				}
			}
		}else{
			inDataStore.add(0L);inDataStore.add(0L);inDataStore.add(0L);
			inDataStore.add(0L);inDataStore.add(0L);inDataStore.add(0L);
			inDataStore.add(0L);
		}
		
		return inDataStore;
	}
	
	//返回7天前的0点
	public static Date beginTimeStr(){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// Lenient Calendar rolls a day of zero or below into the previous month: on the 3rd this
		// sets day -4, which after a 31-day month becomes the 27th, seven days back.
		calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)-7);
		return calendar.getTime();
	}
	
	/*
	 * 首页动态库存：入库已完成量/金额
	 * @param warehouse
	 * @param type
	 * @return List<Double>
	 */
	@Override
	public List<Double> initInOrderFinished(String warehouse, String type) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//格式化时间
		String time = sdf.format(new Date());
		//获取当前小时
		Calendar current = Calendar.getInstance();
		// HOUR_OF_DAY is 0 to 23 and sets the result length; at hour 0 every path below returns an
		// empty list.
		int mhour = current.get(Calendar.HOUR_OF_DAY);
    	//定义入参
		CommonRequestEntityVo commonRequestEntity = new CommonRequestEntityVo();
		commonRequestEntity.setName(warehouse);
		// These hourly queries get the date as yyyy-MM-dd through setTime, not the hour flag.
		commonRequestEntity.setTime(time);
		//查询结果集合
		List<WoreHoseTimeData> warehouseList = new ArrayList<WoreHoseTimeData>();
		//返回值集合
    	List<Double> list = new ArrayList<Double>();
    	//判断根据单进入不同接口
    	if("单".equals(type)){
    		warehouseList = dyWarehouseDao.initInOrderFinished(commonRequestEntity);
    	}else{
    		warehouseList = dyWarehouseDao.initInOrderFinishedUnit(commonRequestEntity);
    	}
    	if(null != warehouseList && warehouseList.size() != 0){
    		if(warehouseList.size() > 0 && warehouseList.size() < mhour){
				Map<String, Double> map = new HashMap<String, Double>();
				for(WoreHoseTimeData warehouseData : warehouseList){
					// Each row is keyed by its name with the first eight characters dropped, and
					// that key is matched against two-digit hours below; a name shorter than eight
					// characters makes substring throw StringIndexOutOfBoundsException, and rows
					// sharing a key keep only the last value.
					map.put(warehouseData.getName().substring(8), warehouseData.getValue());
				}
				// Fills hours 1 to mhour with keys "01", "02", up to "10" and beyond; a key "00"
				// is never read. Example: at hour 4 with one row keyed "02" the result is [0.0, v,
				// 0.0, 0.0].
				for(int i=1; i<=mhour; i++){
					String fhour = null;//转化
					if(i < 10) {
						fhour = "0" + i;
					}else { 
						fhour = String.valueOf(i);
				    }
					if(map.size() > 0){
						Double object=map.get(fhour);
						if(null == object){
							list.add(0.00);
						}else{
							list.add(object);
						}
					}
				}
			}else if(warehouseList.size() > 0 && warehouseList.size() == mhour){
				for(WoreHoseTimeData woreHoseeData : warehouseList){
					list.add(woreHoseeData.getValue());
				}
			}
    	}else{
    		// A null or empty result yields one 0.0 per elapsed hour.
    		for(int i=0; i<mhour; i++){
    			list.add(0.00);
			}
    	}
		return list;
	}

	/*
	 * 首页动态库存：入库累计完成量/金额
	 * @param warehouse
	 * @param type
	 * @return List<Double>
	 */
	@Override
	public List<Double> initInOrderSum(String warehouse, String type) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//格式化时间
		String time = sdf.format(new Date());
		//获取当前小时
		Calendar current = Calendar.getInstance();
		int mhour = current.get(Calendar.HOUR_OF_DAY);
    	//定义入参
		CommonRequestEntityVo commonRequestEntity = new CommonRequestEntityVo();
		commonRequestEntity.setName(warehouse);
		commonRequestEntity.setTime(time);
		//查询结果集合
		List<WoreHoseTimeData> warehouseList = new ArrayList<WoreHoseTimeData>();
		//返回值集合
    	List<Double> list = new ArrayList<Double>();
    	//判断根据单进入不同接口
    	if("单".equals(type)){
    		// "单" selects the cumulative order-count query, any other type the cumulative Unit
    		// query; the rows go through the same hour-key filling as initInOrderFinished.
    		warehouseList = dyWarehouseDao.initInOrderSum(commonRequestEntity);
    	}else{
    		warehouseList = dyWarehouseDao.initInOrderSumUnit(commonRequestEntity);
    	}
    	if(null != warehouseList && warehouseList.size() != 0){
    		if(warehouseList.size() > 0 && warehouseList.size() < mhour){
				Map<String, Double> map = new HashMap<String, Double>();
				for(WoreHoseTimeData warehouseData : warehouseList){
					// Keys again drop the first eight characters of each row name; the shaping
					// below matches initInOrderFinished exactly.
					map.put(warehouseData.getName().substring(8), warehouseData.getValue());
				}
				for(int i=1; i<=mhour; i++){
					String fhour = null;//转化
					if(i < 10) {
						fhour = "0" + i;
					}else { 
						fhour = String.valueOf(i);
				    }
					if(map.size() > 0){
						Double object=map.get(fhour);
						if(null == object){
							list.add(0.00);
						}else{
							list.add(object);
						}
					}
				}
			}else if(warehouseList.size() > 0 && warehouseList.size() == mhour){
				for(WoreHoseTimeData woreHoseeData : warehouseList){
					list.add(woreHoseeData.getValue());
				}
			}
    	}else{
    		// With no rows, mhour zeros are returned so the cumulative chart spans every elapsed
    		// hour.
    		for(int i=0; i<mhour; i++){
    			list.add(0.00);
			}
    	}
		return list;
	}

	/*
	 * 首页动态库存：出库完成量/金额
	 * @param warehouse
	 * @param type
	 * @return List<Double>
	 */
	@Override
	public List<Double> initOutOrderFinished(String warehouse, String type) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//格式化时间
		String time = sdf.format(new Date());
		//获取当前小时
		Calendar current = Calendar.getInstance();
		int mhour = current.get(Calendar.HOUR_OF_DAY);
    	//定义入参
		CommonRequestEntityVo commonRequestEntity = new CommonRequestEntityVo();
		commonRequestEntity.setName(warehouse);
		commonRequestEntity.setTime(time);
		//查询结果集合
		List<WoreHoseTimeData> warehouseList = new ArrayList<WoreHoseTimeData>();
		//返回值集合
    	List<Double> list = new ArrayList<Double>();
    	//判断根据单进入不同接口
    	if("单".equals(type)){
    		// "单" selects the outbound order-count query; any other type selects the outbound Unit
    		// query.
    		warehouseList = dyWarehouseDao.initOutOrderFinished(commonRequestEntity);
    	}else{
    		warehouseList = dyWarehouseDao.initOutOrderFinishedUnit(commonRequestEntity);
    	}
    	if(null != warehouseList && warehouseList.size() != 0){
    		if(warehouseList.size() > 0 && warehouseList.size() < mhour){
				Map<String, Double> map = new HashMap<String, Double>();
				for(WoreHoseTimeData warehouseData : warehouseList){
					// Same hour keying as the inbound methods: the name minus its first eight
					// characters must equal a two-digit hour to be picked up.
					map.put(warehouseData.getName().substring(8), warehouseData.getValue());
				}
				for(int i=1; i<=mhour; i++){
					String fhour = null;//转化
					if(i < 10) {
						fhour = "0" + i;
					}else { 
						fhour = String.valueOf(i);
				    }
					if(map.size() > 0){
						Double object=map.get(fhour);
						if(null == object){
							list.add(0.00);
						}else{
							list.add(object);
						}
					}
				}
			}else if(warehouseList.size() > 0 && warehouseList.size() >= mhour){
				for(WoreHoseTimeData woreHoseeData : warehouseList){
					list.add(woreHoseeData.getValue());
				}
			}
    	}else{
    		// No rows: one 0.0 for each hour elapsed today.
    		for(int i=0; i<mhour; i++){
    			list.add(0.00);
			}
    	}
		return list;
	}

	/*
	 * 首页动态库存：出库累计完成量/金额
	 * @param warehouse
	 * @param type
	 * @return List<Double>
	 */
	@Override
	public List<Double> initOutOrderSum(String warehouse, String type) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//格式化时间
		String time = sdf.format(new Date());
		//获取当前小时
		Calendar current = Calendar.getInstance();
		int mhour = current.get(Calendar.HOUR_OF_DAY);
    	//定义入参
		CommonRequestEntityVo commonRequestEntity = new CommonRequestEntityVo();
		commonRequestEntity.setName(warehouse);
		commonRequestEntity.setTime(time);
		//查询结果集合
		List<WoreHoseTimeData> warehouseList = new ArrayList<WoreHoseTimeData>();
		//返回值集合
    	List<Double> list = new ArrayList<Double>();
    	//判断根据单进入不同接口
    	if("单".equals(type)){
    		// "单" selects the cumulative outbound order-count query, otherwise the cumulative
    		// outbound Unit query.
    		warehouseList = dyWarehouseDao.initOutOrderSum(commonRequestEntity);
    	}else{
    		warehouseList = dyWarehouseDao.initOutOrderSumUnit(commonRequestEntity);
    	}
    	if(null != warehouseList && warehouseList.size() != 0){
			if(warehouseList.size() > 0 && warehouseList.size() < mhour){
				Map<String, Double> map = new HashMap<String, Double>();
				for(WoreHoseTimeData warehouseData : warehouseList){
					map.put(warehouseData.getName().substring(8), warehouseData.getValue());
				}
				// Walks hours 1 to mhour and takes each hour's value from the map, or 0.0 where no
				// row has that hour key.
				for(int i=1; i<=mhour; i++){
					String fhour = null;//转化
					if(i < 10) {
						fhour = "0" + i;
					}else { 
						fhour = String.valueOf(i);
				    }
					if(map.size() > 0){
						Double object=map.get(fhour);
						if(null == object){
							list.add(0.00);
						}else{
							list.add(object);
						}
					}
				}
			}else if(warehouseList.size() > 0 && warehouseList.size() >= mhour){
				for(WoreHoseTimeData woreHoseeData : warehouseList){
					list.add(woreHoseeData.getValue());
				}
			}
    	}else{
    		// A null or empty result yields mhour zeros, and none at hour 0.
    		for(int i=0; i<mhour; i++){
    			list.add(0.00);
			}
    	}
		return list;
	}
	
}
