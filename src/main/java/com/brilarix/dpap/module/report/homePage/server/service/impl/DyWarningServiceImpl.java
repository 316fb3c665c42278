/*
 * Builds the home-page warning panels by pulling rows from the injected IDyWarningDao and turning
 * them into short, ordered lists of entries. Most queries key their DAO calls on an hour-level
 * time flag from makeFlag. The time-window queries also take a BussinessTimePeriodVo from
 * transformationDate2, covering yesterday, the end of last month or the last 28 days. Turnover
 * rates first average stock per warehouse code, then divide outbound flow by that average. Deal
 * percentages and warning data compare today's figure per code with a 28-day figure, keep ten
 * entries and attach a short warehouse name through one DAO lookup per entry.
 */
package com.brilarix.dpap.module.report.homePage.server.service.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IDyWarningDao;
import com.brilarix.dpap.module.report.homePage.server.service.IDyWarningService;
import com.brilarix.dpap.module.report.homePage.share.homePage.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.CommonRequestEntityVo;
import com.brilarix.dpap.module.report.homePage.share.vo.LackOrderEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.OverdueProportionEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.TurnoverRateEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WarningDataEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WhDealPercentEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WhSaturationEntry;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state besides the DAO reference, so every call recomputes its flag and time window from
 * the current clock.
 */
public class DyWarningServiceImpl implements IDyWarningService{
	
	private IDyWarningDao dyWarningDao;
	
	public IDyWarningDao getDyWarningDao() {
		return dyWarningDao;
	}

	/**
	 * Must be called before any query method; the query methods use the DAO without a null check.
	 */
	public void setDyWarningDao(IDyWarningDao dyWarningDao) {
		this.dyWarningDao = dyWarningDao;
	}

	//第二部分
	@Override
	public List<LackOrderEntry> queryLackOrder() {
		List<LackOrderEntry> lackList=new ArrayList<LackOrderEntry>();
		List<LackOrderEntry> lackOrderList=new ArrayList<LackOrderEntry>();
		try {
			String flag=makeFlag();
			lackList=dyWarningDao.queryLackOrder(flag);
			// Keeps at most the first 10 rows in DAO order; copying the subList view into a new
			// list detaches the result from the DAO's list.
			if(lackList.size()>10){
				lackOrderList.addAll(lackList.subList(0, 10));
			}else{
				lackOrderList.addAll(lackList.subList(0, lackList.size()));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return lackOrderList;
	}
	@Override
	public List<TurnoverRateEntry> queryTurnoverRate(String unit) {
		List<TurnoverRateEntry> turnoverList=new ArrayList<TurnoverRateEntry>();
		String status="MONTH";
		// Only the exact string "日" selects daily figures; any other unit, including null, falls
		// back to monthly.
		if("日".equals(unit)){
			status = "DAY";
		}
		// For DAY the period starts yesterday at midnight; for MONTH it starts on the last day of
		// the previous month at midnight.
		BussinessTimePeriodVo timePeriodVo=transformationDate2(status);//获取时间
		String flag=null;
		try {
			flag = makeFlag();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		List<CommonRequestEntityVo> dateList=new ArrayList<CommonRequestEntityVo>();
		List<CommonRequestEntityVo> invenList=new ArrayList<CommonRequestEntityVo>();
		// Both branches send the same period and flag to queryInventory; only the flow query
		// differs, queryOutMoveDay versus queryOutMoveMonth.
		if("DAY".equals(status)){
			timePeriodVo.setFlag(flag);
			dateList=dyWarningDao.queryOutMoveDay(timePeriodVo);//flowRate
			invenList=dyWarningDao.queryInventory(timePeriodVo);//inventoryDuration
			turnoverList=queryTurnoverRate(timePeriodVo,dateList,invenList);
		}else{//月统计
			timePeriodVo.setFlag(flag);
			dateList=dyWarningDao.queryOutMoveMonth(timePeriodVo);//flowRate
			invenList=dyWarningDao.queryInventory(timePeriodVo);//inventoryDuration
			turnoverList=queryTurnoverRate(timePeriodVo,dateList,invenList);
		}
		List<TurnoverRateEntry> turnoverRateList=new ArrayList<TurnoverRateEntry>();
		// Keeps the first 7 entries of the list as ordered by TurnoverRateEntry's own ordering.
		if(turnoverList.size()>7){
			turnoverRateList.addAll(turnoverList.subList(0, 7));
		}else{
			turnoverRateList.addAll(turnoverList.subList(0, turnoverList.size()));
		}
		
		return turnoverRateList;
	}

	/**
	 * Averages stock per warehouse code from the inventory rows, hands those averages to
	 * queryTurnoverRate2 to turn flow rows into percentages, then sorts with TurnoverRateEntry's
	 * natural ordering.
	 */
	private List<TurnoverRateEntry> queryTurnoverRate(
			BussinessTimePeriodVo timePeriodVo,
			List<CommonRequestEntityVo> dateList,
			List<CommonRequestEntityVo> invenList) {
		List<TurnoverRateEntry> turnoverList=new ArrayList<TurnoverRateEntry>();
		String flag=timePeriodVo.getFlag();
		List<CommonRequestEntityVo> list=new ArrayList<CommonRequestEntityVo>();
		Map<String, CommonRequestEntityVo> map = new HashMap<String, CommonRequestEntityVo>();
		// Rows with a null name are dropped; rows whose flag matches the current flag go to list,
		// all others are indexed by code in map, where a later row with the same code replaces an
		// earlier one.
		if(null!=invenList&&invenList.size()>0){//存本月数据putTwoMap
			for(CommonRequestEntityVo common:invenList){
				if(common.getName()!=null&&common.getFlag().equals(flag)){
					    list.add(common);
				}else if(common.getName()!=null&&!common.getFlag().equals(flag)){
					map.put(common.getCode(), common);
				}
			}
		}
		Map<String, CommonRequestEntityVo> stMap=new HashMap<String, CommonRequestEntityVo>();
		// stMap is filled only when at least one current-flag row exists; otherwise it stays empty
		// even if map holds other rows, and every flow row then takes queryTurnoverRate2's
		// missing-stock branch.
		if(list.size()>0){
			for(CommonRequestEntityVo common :list){
				CommonRequestEntityVo commonRequest=new CommonRequestEntityVo();
				String key=common.getCode();
				CommonRequestEntityVo num=map.get(key);
				commonRequest.setCode(key);
				commonRequest.setName(common.getName());
				// Averages the current and the other-flag value, e.g. current 100 and other 60
				// give 80; if the other value is missing or zero, half the current value is used,
				// e.g. 100 gives 50.
				if(null!=num&&num.getNumber()!=0){
					commonRequest.setNumber((num.getNumber()+common.getNumber())/2);
				}else{
					commonRequest.setNumber(common.getNumber()/2);
				}
				stMap.put(key, commonRequest);
				// Removing matched codes leaves map with only the codes that have no current-flag
				// row.
				map.remove(key);
			}
			if(map.size()>0){
				for(Map.Entry<String, CommonRequestEntityVo> entry:map.entrySet()){
					CommonRequestEntityVo common=entry.getValue();
					CommonRequestEntityVo commonVo=new CommonRequestEntityVo();
					commonVo.setCode(common.getCode());
					commonVo.setName(common.getName());
					// Codes seen only in other-flag rows get half their value, as if the current
					// value were zero.
					commonVo.setNumber(common.getNumber()/2);
					stMap.put(common.getCode(), commonVo);
				}
			}
		}
		queryTurnoverRate2(dateList, stMap, turnoverList);
		Collections.sort(turnoverList);//升序
		return turnoverList;
	}

	/**
	 * Appends one entry per flow row to turnoverList and consumes stMap: each matched code is
	 * removed, so afterwards stMap holds only codes with stock but no flow row.
	 */
	private void queryTurnoverRate2(List<CommonRequestEntityVo> dateList,
			Map<String, CommonRequestEntityVo> stMap,
			List<TurnoverRateEntry> turnoverList) {
		if(null!=dateList&&dateList.size()>0){
			for(CommonRequestEntityVo common:dateList){
				TurnoverRateEntry turnoverRate=new TurnoverRateEntry();
				String key=common.getCode();
				CommonRequestEntityVo num=stMap.get(key);
				if(null!=num&&num.getNumber()!=0){
					DecimalFormat df =new DecimalFormat("0.00");
					// Flow divided by average stock as a percentage with two decimals, e.g. flow
					// 40 over stock 80 gives "50.00%".
					turnoverRate.setPercent(df.format((common.getNumber()/num.getNumber())*100)+"%");
				}else{
					// A missing or zero stock figure is reported as full turnover.
					turnoverRate.setPercent("100.00%");
				}
				stMap.remove(key);
				turnoverRate.setWareHouseName(common.getName());
				turnoverList.add(turnoverRate);
			}
		}
		if(stMap.size()>0){	
			for(Map.Entry<String, CommonRequestEntityVo> entry:stMap.entrySet()){
				TurnoverRateEntry turnoverRate=new TurnoverRateEntry();
				CommonRequestEntityVo common=entry.getValue();
				// Leftover codes had no flow: zero stock counts as "100.00%", any other stock as
				// "0.00%".
				if(common.getNumber()==0){
					turnoverRate.setPercent("100.00%");
				}else{
					turnoverRate.setPercent("0.00%");
				}
				turnoverRate.setWareHouseName(common.getName());
				turnoverList.add(turnoverRate);
			}
		}
	}
	
	/**
	 * 截取日期返回flag
	 * @return
	 * @throws ParseException
	 */
	public static String makeFlag() throws ParseException{
		// Concatenates a four-digit year, two-digit month, two-digit day and the hour of day from
		// the default-zone clock, e.g. March 5 at 14:xx gives the year followed by "030514";
		// callers take substring(8) to get the hour part.
		Calendar current=Calendar.getInstance();
		int myear=current.get(Calendar.YEAR);//获取年
		int mmonth=current.get(Calendar.MONTH)+1;//获取月
		int mday=current.get(Calendar.DATE);//获取日
		int mhour=current.get(Calendar.HOUR_OF_DAY);//获取点
		String timeflag=null;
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
		if(mhour==0||mhour>=10){
				fhour=String.valueOf(mhour);
		}else{
			fhour="0"+mhour;
		}
		timeflag=String.valueOf(myear)+fmonth+fday+fhour;
		return timeflag;
	}
	
	/**
	 * 获取一个月之内的时间
	 * @param status
	 * @return
	 */
	private BussinessTimePeriodVo transformationDate2(String status){
		// The returned period carries only the fields its status sets; an unrecognised status
		// yields a period with no times.
		BussinessTimePeriodVo timePeriodVo = new BussinessTimePeriodVo();
		Calendar calendar= Calendar.getInstance();
		calendar.setTime(new Date());
		// Every branch starts from today at midnight in the default time zone.
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		if(status.equals("MONTH")){
			// E.g. from any day in March this lands in February and is then moved to February's
			// last day, so the start is that day at midnight.
			calendar.add(Calendar.MONTH, -1);
			int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
			calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), maxDay, 0, 0, 0);
			// The yyyy-MM-dd format and parse round trip keeps only the date; a parse failure
			// leaves startTime unset.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			String time = format.format(calendar.getTime());
			try {
				timePeriodVo.setStartTime(format.parse(time));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else if(status.equals("DAY")){
			// DAY sets only a start time, yesterday at midnight.
			calendar.add(Calendar.DATE, -1);
			timePeriodVo.setStartTime(calendar.getTime());
		}else if(status.equals("MOVE")){
			timePeriodVo.setEndTime(calendar.getTime());
			// MOVE ends today at midnight and starts 28 days earlier; a day-of-year of zero or
			// below rolls back into the previous year because Calendar is lenient by default.
			calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR)-28);
			timePeriodVo.setStartTime(calendar.getTime());
		}
		return timePeriodVo;
	}

	//第三部分
	@Override
	public List<OverdueProportionEntry> queryOverdue() {
		String flag=null;
		try {
			flag = makeFlag();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		List<OverdueProportionEntry> overDueList=new ArrayList<OverdueProportionEntry>();
		// The DAO list replaces the empty initial list and is cut to its first 10 rows in DAO
		// order.
		overDueList=dyWarningDao.queryOverdue(flag);
		List<OverdueProportionEntry> listOverDue=new ArrayList<OverdueProportionEntry>();
		if(overDueList.size()>10){
			listOverDue.addAll(overDueList.subList(0, 10));
		}else{
			listOverDue.addAll(overDueList.subList(0, overDueList.size()));
		}
		return listOverDue;
	}
	@Override
	public List<WhSaturationEntry> queryWhSaturation() {
		List<WhSaturationEntry> whSaturationList=new ArrayList<WhSaturationEntry>();
		List<WhSaturationEntry> saturationList=new ArrayList<WhSaturationEntry>();
		// No time flag is used here; at most the first 8 rows in DAO order are returned.
		saturationList=dyWarningDao.queryWhSaturation();
		if(saturationList.size()>8){
			whSaturationList.addAll(saturationList.subList(0, 8));
		}else{
			whSaturationList.addAll(saturationList.subList(0, saturationList.size()));
		}
		return whSaturationList;
	}
	@Override
	public List<WhDealPercentEntry> queryWhDealPercent() {
		List<WhDealPercentEntry> listWhDeal=new ArrayList<WhDealPercentEntry>();
		List<CommonRequestEntityVo> listCommon=new ArrayList<CommonRequestEntityVo>();
		List<CommonRequestEntityVo> list=new ArrayList<CommonRequestEntityVo>();
		// The window is the 28 days ending today at midnight; its flag becomes the hour digits of
		// the current flag, e.g. "14" at 14:xx.
		BussinessTimePeriodVo timePeriodVo=transformationDate2("MOVE");
		String flag=null;
		try {
			flag = makeFlag();
			String str=flag.substring(8);
			timePeriodVo.setFlag(str);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The current-data query gets the full flag, while the 28-day query gets the period
		// carrying only the hour part.
		listCommon=dyWarningDao.queryWhDealPercent(flag);//获取当前时间的所有数据
		list=dyWarningDao.queryWhDealPercentMonth(timePeriodVo);
		Map<String ,CommonRequestEntityVo> map=new HashMap<String ,CommonRequestEntityVo>();
		// Indexes the 28-day rows by code; a duplicate code keeps the last row.
		if(list.size()>0){
			for(CommonRequestEntityVo commonRequest:list){
				map.put(commonRequest.getCode(), commonRequest);
			}
		}
		DecimalFormat df =new DecimalFormat("0.00");
		if(listCommon.size()>0){
			for(CommonRequestEntityVo commonRequest:listCommon){
				WhDealPercentEntry whDealPercent=new WhDealPercentEntry();
				Double num=commonRequest.getNumber2();
				String key=commonRequest.getCode();
				CommonRequestEntityVo common=map.get(key);
				// A code with no 28-day row gets a new empty entry so the same arithmetic runs
				// against its number2.
				if(null==common){
					common=new CommonRequestEntityVo();
				}
				// dealPercent is today's number2 minus the 28-day number2, e.g. 30 and 12.5 give
				// 17.5; diffData holds the same difference as the text "17.50", and
				// monthAverageData is 12.5 after rounding to two decimals.
				if(common.getNumber2()==0){
					whDealPercent.setDealPercent(commonRequest.getNumber2());
				}else{
					whDealPercent.setDealPercent(commonRequest.getNumber2()-common.getNumber2());
				}
				// Removing the code leaves map with only codes that have a 28-day row but no
				// current row.
				map.remove(key);
				whDealPercent.setDiffData(df.format(num-common.getNumber2()));
				whDealPercent.setWhFullName(commonRequest.getName());
				whDealPercent.setWareHouseCode(key);
				whDealPercent.setTodayData(commonRequest.getNumber2());
				whDealPercent.setMonthAverageData(Double.valueOf(df.format(common.getNumber2())));
				listWhDeal.add(whDealPercent);
			}
		}
		if(map.size()>0){
			for(Map.Entry<String ,CommonRequestEntityVo> entry:map.entrySet()){
				CommonRequestEntityVo common=entry.getValue();
				WhDealPercentEntry whDealPercent=new WhDealPercentEntry();
				// Codes missing from the current data count today as 0, so their deal percent is
				// the negated 28-day value.
				if(common.getNumber2()==0){
					whDealPercent.setDealPercent(0.00);
				}else{
					whDealPercent.setDealPercent(0-common.getNumber2());
				}
				whDealPercent.setDiffData(df.format(0-common.getNumber2()));
				whDealPercent.setWhFullName(common.getName());
				whDealPercent.setWareHouseCode(common.getCode());
				whDealPercent.setTodayData(0.00);
				whDealPercent.setMonthAverageData(Double.valueOf(df.format(common.getNumber2())));
				listWhDeal.add(whDealPercent);
			}
		}
		List<WhDealPercentEntry> whDealPercentList=new ArrayList<WhDealPercentEntry>();
		Collections.sort(listWhDeal, new Comparator<WhDealPercentEntry>(){
				@Override
				public int compare(WhDealPercentEntry o1, WhDealPercentEntry o2) {
					if(o1.getDealPercent()>o2.getDealPercent()){
						return -1;//降序
					}else if(Double.valueOf(o1.getDealPercent()).equals(o2.getDealPercent())){
							return 0;
					}else{
						return 1;
					}
				}
		});
		// After the descending sort, the last 10 entries are the ones with the lowest deal
		// percents.
		if(listWhDeal.size()>10){
			whDealPercentList.addAll(listWhDeal.subList(listWhDeal.size()-10, listWhDeal.size()));//截取最后10个数
		}else{
			whDealPercentList.addAll(listWhDeal.subList(0, listWhDeal.size()));
		}
		List<WhDealPercentEntry> listWhDealPercent=new ArrayList<WhDealPercentEntry>();
		// Walking backwards reverses the order, so the result runs from the lowest deal percent
		// upward, e.g. 5, 3, 1 come out as 1, 3, 5; each entry is changed in place, getting the
		// first short name the DAO returns and a dealPercent rounded to two decimals.
		for(int i=whDealPercentList.size()-1;i>=0;i--){
			List<String> shortNameList=dyWarningDao.queryWareHouseCode(whDealPercentList.get(i).getWareHouseCode());
			WhDealPercentEntry whDealPercent=new WhDealPercentEntry();
			whDealPercent=whDealPercentList.get(i);
			if(null!=shortNameList&&shortNameList.size()>0){
				whDealPercent.setWareHouseName(shortNameList.get(0));
			}
			whDealPercent.setDealPercent(Double.valueOf(df.format(whDealPercent.getDealPercent())));
			listWhDealPercent.add(whDealPercent);
		}
		return listWhDealPercent;
	}
	@Override
	public List<WarningDataEntry> queryWarningData() {
		List<WarningDataEntry> listWarning=new ArrayList<WarningDataEntry>();
		List<CommonRequestEntityVo> listCommon=new ArrayList<CommonRequestEntityVo>();
		List<CommonRequestEntityVo> list=new ArrayList<CommonRequestEntityVo>();
		String flag=null;
		BussinessTimePeriodVo timePeriodVo=transformationDate2("MOVE");//获取最近28天
		try {
			flag = makeFlag();
			String str=flag.substring(8);
			timePeriodVo.setFlag(str);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		listCommon=dyWarningDao.queryWarning(flag);//获取当前时间的所有数据
		// The 28-day query is sent the flag "24"; only the current-data query uses the full hour
		// flag.
		timePeriodVo.setFlag("24");
		list=dyWarningDao.queryWarningMonth(timePeriodVo);
		Map<String ,CommonRequestEntityVo> map=new HashMap<String ,CommonRequestEntityVo>();
		if(list.size()>0){
			for(CommonRequestEntityVo commonRequest:list){
				map.put(commonRequest.getCode(), commonRequest);
			}
		}
		DecimalFormat df =new DecimalFormat("0.00");
		if(listCommon.size()>0){
			for(CommonRequestEntityVo commonRequest:listCommon){
				WarningDataEntry warningData=new WarningDataEntry();
				// num is today's value for the code; the 28-day row with the same code, or an
				// empty entry when absent, supplies the average.
				Double num=commonRequest.getNumber();
				String key=commonRequest.getCode();
				CommonRequestEntityVo common=map.get(key);
				if(null==common){
					common=new CommonRequestEntityVo();
				}
				// compareData is the percentage change from the 28-day average to today, rounded
				// to two decimals, e.g. today 15 against average 10 gives 50.0; a zero average
				// gives 100.0 when today is nonzero and 0.0 when both are zero.
				if(common.getNumber()==0&&num!=0){
					warningData.setCompareData(100.00);
				}else if(common.getNumber()==0&&num==0){
					warningData.setCompareData(0.00);
				}else{
					warningData.setCompareData(Double.valueOf(df.format((num-common.getNumber())/common.getNumber()*100)));
				}
				map.remove(key);
				warningData.setWhFullName(commonRequest.getName());
				warningData.setWareHouseCode(key);
				warningData.setTodayData(num);
				warningData.setMonthAverageData(Double.valueOf(df.format(common.getNumber())));
				listWarning.add(warningData);
			}
		}
		if(map.size()>0){
			for(Map.Entry<String ,CommonRequestEntityVo> entry:map.entrySet()){
				CommonRequestEntityVo common=entry.getValue();
				WarningDataEntry whDealPercent=new WarningDataEntry();
				// Codes with no current data count today as 0, so a nonzero average gives -100.0
				// and a zero average gives 0.0.
				if(common.getNumber()==0){
					whDealPercent.setCompareData(0.00);
				}else{
					whDealPercent.setCompareData(Double.valueOf(df.format((0-(common.getNumber()))/common.getNumber()*100)));
				}
				whDealPercent.setWhFullName(common.getName());
				whDealPercent.setWareHouseCode(common.getCode());
				whDealPercent.setTodayData(0.00);
				whDealPercent.setMonthAverageData(Double.valueOf(df.format(common.getNumber())));
				listWarning.add(whDealPercent);
			}
		}
		List<WarningDataEntry> listWarningData=new ArrayList<WarningDataEntry>();
		queryWarningData2(listWarning, listWarningData);
		return listWarningData;
	}

	/**
	 * Sorts the combined list from largest to smallest compareData, keeps the first 10, attaches
	 * each one's short name and appends them in that order to listWarningData, which the caller
	 * supplies.
	 */
	private void queryWarningData2(List<WarningDataEntry> listWarning,
			List<WarningDataEntry> listWarningData) {
		Collections.sort(listWarning, new Comparator<WarningDataEntry>(){
			@Override
			public int compare(WarningDataEntry o1, WarningDataEntry o2) {
				if(o1.getCompareData()>o2.getCompareData()){
					return -1;//降序
				}else if(Double.valueOf(o1.getCompareData()).equals(o2.getCompareData())){
						return 0;
				}else{
					return 1;
				}
			}
		});
		List<WarningDataEntry> warninglist=new ArrayList<WarningDataEntry>();
		if(listWarning.size()>10){
			warninglist.addAll(listWarning.subList(0, 10));
		}else{
			warninglist.addAll(listWarning.subList(0, listWarning.size()));
		}
		for(WarningDataEntry warning:warninglist){
			// One DAO lookup per kept entry; when it returns nothing, the short name is left
			// unchanged.
			List<String> shortNameList=dyWarningDao.queryWareHouseCode(warning.getWareHouseCode());
			if(null!=shortNameList&&shortNameList.size()>0){
				warning.setWareHouseName(shortNameList.get(0));
			}
			listWarningData.add(warning);
		}
	}
	
}
