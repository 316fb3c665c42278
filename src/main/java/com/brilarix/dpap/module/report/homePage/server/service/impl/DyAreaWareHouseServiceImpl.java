/*
 * Builds the per-region lists behind a regional warehouse dashboard: outbound ratio, warehouse
 * saturation, overload percentage and inbound/outbound order completion. Each query method asks
 * the injected DAO for rows keyed by region, reshapes or computes percentages where needed, then
 * loads the full list of region short names and pads the result with zero-valued entries for
 * regions the query returned nothing for. Most queries are scoped by a time flag from makeFlag,
 * the current local time as year, month, day and hour digits. The DAO must be set through the
 * setter before any query method runs.
 */
package com.brilarix.dpap.module.report.homePage.server.service.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IDyAreaWareHouseDao;
import com.brilarix.dpap.module.report.homePage.server.service.IDyAreaWareHouseService;
import com.brilarix.dpap.module.report.homePage.share.homePage.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.homePage.share.vo.AreaOrderNumEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.AreaPercentEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.AreaSaturationEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WoreHoseTimeData;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 大区部大屏，service实现层
 */
public class DyAreaWareHouseServiceImpl implements IDyAreaWareHouseService {

	/**
	 * Data source for every query; each public method dereferences it without a null check, so it
	 * has to be injected first.
	 */
	private IDyAreaWareHouseDao dyAreaWareHouseDao;
	
	

	public IDyAreaWareHouseDao getDyAreaWareHouseDao() {
		return dyAreaWareHouseDao;
	}

	public void setDyAreaWareHouseDao(IDyAreaWareHouseDao dyAreaWareHouseDao) {
		this.dyAreaWareHouseDao = dyAreaWareHouseDao;
	}


	/**
	 * 大区部，近期出仓率
	 */
	@Override
	public List<WoreHoseTimeData> queryOutRatio(String unit) {
		List<WoreHoseTimeData> listHouse = new ArrayList<WoreHoseTimeData>();
		String  flag = null;
		try {
			// The flag is the current hour's key, so results reflect the hour the request is
			// served in.
			flag = makeFlag();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Only the exact string "日" selects the daily query; any other unit, including null, falls
		// through to the month-to-date query.
		if("日".equals(unit)){
			listHouse = dyAreaWareHouseDao.queryOutRatio(flag);
		}else{
			// The month period starts at midnight on the first day of the current month and
			// carries the same hour flag.
			BussinessTimePeriodVo timePeriodVo = transformationDate2("MONTH");
			timePeriodVo.setFlag(flag);
			listHouse = dyAreaWareHouseDao.queryOutRatioMonth(timePeriodVo);
		}
		//构造大区名称
		List<String> allAreaShortName = dyAreaWareHouseDao.allAreaShortName();
		
		// Padding runs only when there are more region names than result rows, so a result at
		// least as long as the name list is returned unchanged.
		if(null != listHouse &&  allAreaShortName != null && allAreaShortName.size() > listHouse.size()){
			for (WoreHoseTimeData woreHose : listHouse) {
				// Removing each returned name leaves just the regions with no row; remove drops
				// only the first matching name.
				allAreaShortName.remove(woreHose.getName());
			}
			// Missing regions are appended after the queried rows with a value of 0.0.
			for (String str : allAreaShortName) {
				WoreHoseTimeData woreHoseTime = new WoreHoseTimeData();
				woreHoseTime.setName(str) ;
				woreHoseTime.setValue(0.0) ;
				listHouse.add(woreHoseTime) ;
			}
		}
		
		return listHouse;
	
	}
	
	
	/*
	 * 获取查询条件，格式YYYYMMddHH
	 */
	
	public static String makeFlag() throws ParseException {
			// Month, day and hour are built separately so that single-digit values below 10 get a
			// leading zero; for example month 3 becomes "03".
			Calendar current = Calendar.getInstance();
			int myear = current.get(Calendar.YEAR);
			int mmonth = current.get(Calendar.MONTH) + 1;
			int mday = current.get(Calendar.DATE);
			int mhour = current.get(Calendar.HOUR_OF_DAY);
			String timeflag = null;
			// 拼装月份
			String fmonth = null;
			if (mmonth < 10) {
				fmonth = "0" + mmonth;
			} else {
				fmonth = String.valueOf(mmonth);
			}
			// 拼装天数
			String fday = null;
			if (mday < 10) {
				fday = "0" + mday;
			} else {
				fday = String.valueOf(mday);
			}
			// 拼装小时
			String fhour = null;
			if (mhour == 0) {
				fhour = String.valueOf(mhour);
			} else if (mhour < 10) {
				fhour = "0" + mhour;
			} else {
				fhour = String.valueOf(mhour);
			}
			// Concatenation order is year, month, day, hour, giving a ten-character key when every
			// part has two digits.
			timeflag = String.valueOf(myear) + fmonth + fday + fhour;
			return timeflag;

		}
	
	/**
	 * Builds a period holding only a start time truncated to midnight; "MONTH" moves it to day one
	 * of the current month, "DAY" to yesterday, and any other status leaves the start time unset.
	 */
	private BussinessTimePeriodVo transformationDate2(String status) {
		BussinessTimePeriodVo timePeriodVo = new BussinessTimePeriodVo() ;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.set(Calendar.HOUR_OF_DAY, 0);// 重置时分秒
		if (status.equals("MONTH")) {
			// getActualMinimum of DAY_OF_MONTH is 1, so this sets the first of the month at
			// 00:00:00 while keeping the year and month.
			calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.getActualMinimum(calendar.DAY_OF_MONTH), 0, 0, 0);
			timePeriodVo.setStartTime(calendar.getTime()) ;	
		}else if(status.equals("DAY")){
			// Subtracting one day after truncation gives yesterday at midnight, and Calendar rolls
			// back across month and year ends.
			calendar.add(Calendar.DAY_OF_MONTH, -1);
			timePeriodVo.setStartTime(calendar.getTime()) ;	
		}
		return 	timePeriodVo ;		
	}
			
	/**
	 * 大区部,大区仓库饱和度
	 */
	@Override
	public List<AreaSaturationEntry> queryAreaSaturation() {
		List<AreaSaturationEntry> listAreaSaturation = new ArrayList<AreaSaturationEntry>();
		List<AreaSaturationEntry> areaSaturationList = new ArrayList<AreaSaturationEntry>();
		listAreaSaturation = dyAreaWareHouseDao.queryAreaSaturation();
		for (AreaSaturationEntry areaSaturationEntry : listAreaSaturation) {
			// A bare "%" means the stored percentage had no number in front, so it is shown as
			// "0%".
			if("%".equals(areaSaturationEntry.getSaturationPercent())){
				areaSaturationEntry.setSaturationPercent("0%");
			}
			areaSaturationList.add(areaSaturationEntry);
		}
		//构造大区名称
		List<String> allAreaShortName = dyAreaWareHouseDao.allAreaShortName();
		
		if(null != areaSaturationList &&  allAreaShortName != null && allAreaShortName.size() > areaSaturationList.size()){
			for (AreaSaturationEntry areaPercent : areaSaturationList) {
				allAreaShortName.remove(areaPercent.getAreaName());
			}
			for (String str : allAreaShortName) {
				AreaSaturationEntry ap = new AreaSaturationEntry();
				ap.setAreaName(str) ;
				ap.setSaturationPercent("0") ;
				// Missing regions are inserted at index 0, so they appear before the queried rows,
				// and their value "0" has no percent sign.
				areaSaturationList.add(0, ap) ;
			}
		}
		return areaSaturationList;
	}

	/**
	 * 大区部，大区超负荷百分比
	 */
	@Override
	public List<AreaPercentEntry> queryOverPro() {

		List<AreaPercentEntry> listAreaPercent = new ArrayList<AreaPercentEntry>();
		List<AreaPercentEntry> areaPercentList = new ArrayList<AreaPercentEntry>();
		String flag = null;
		try {
			flag = makeFlag();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// 大区部超负荷的仓库数/大区总共仓库数量
		listAreaPercent = dyAreaWareHouseDao.queryOverPro(flag);
		// Each DAO row carries the overloaded warehouse count in percent and the total in sumNum;
		// a new entry is built from them rather than editing the row.
		if (null != listAreaPercent && listAreaPercent.size() > 0) {
			for (AreaPercentEntry area : listAreaPercent) {
				AreaPercentEntry areaPercent = new AreaPercentEntry();
				areaPercent.setAreaName(area.getAreaName());
				// Zero on either side gives 0 and avoids dividing by zero.
				if (area.getPercent() != 0 && area.getSumNum() != 0) {
					DecimalFormat df = new DecimalFormat("0.00");
					// For example 3 overloaded of 8 gives 37.5, formatted as "37.50" and parsed
					// back to 37.5, rounding to two decimals.
					areaPercent.setPercent(Double.valueOf(df.format((area.getPercent() / area.getSumNum()) * 100)));
				} else {
					areaPercent.setPercent(0d);
				}
				areaPercentList.add(areaPercent);
			}
		}
		// 排序
		Collections.sort(areaPercentList);
		//构造大区名称
		List<String> allAreaShortName = dyAreaWareHouseDao.allAreaShortName();
		
		// Zero-percent padding is inserted at the front after sorting, so padded regions lead the
		// list regardless of the sort order.
		if(null != areaPercentList &&  allAreaShortName != null && allAreaShortName.size() > areaPercentList.size()){
			for (AreaPercentEntry areaPercent : areaPercentList) {
				allAreaShortName.remove(areaPercent.getAreaName());
			}
			for (String str : allAreaShortName) {
				AreaPercentEntry ap = new AreaPercentEntry();
				ap.setAreaName(str) ;
				ap.setPercent(0D) ;
				areaPercentList.add(0, ap) ;
			}
		}
		return areaPercentList;
	}
	 
	/**
	 * 大区部，大区超负荷百分比
	 */
	@Override
	public List<AreaPercentEntry> queryAreaOverPro() {
		// Here the overloaded counts and the per-region totals come from two separate queries that
		// are joined by region name through eachPercentMap.
		List<AreaPercentEntry> listDpPercent = new ArrayList<AreaPercentEntry>();
		List<AreaPercentEntry> listEachPercent = new ArrayList<AreaPercentEntry>();
		List<AreaPercentEntry> listPercent = new ArrayList<AreaPercentEntry>();
		Map<String,Double > eachPercentMap = new HashMap<String,Double>();
		String flag = null;
		try {
			flag = makeFlag();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// 大区部超负荷的仓库数
		listDpPercent = dyAreaWareHouseDao.queryDpAreaOverPro(flag);
		// 大区总共仓库数量
		listEachPercent = dyAreaWareHouseDao.queryEachAreaOverPro(flag);
		if(null != listEachPercent ){
			for (AreaPercentEntry ap : listEachPercent) {
				// Totals are keyed by region name; a repeated name keeps the last total seen.
				eachPercentMap.put(ap.getAreaName(), ap.getPercent()) ;
			}
		}

		if (null != listDpPercent && listDpPercent.size() > 0) {

			for (AreaPercentEntry areaPercent : listDpPercent) {
				AreaPercentEntry area = new AreaPercentEntry();
				// A null or zero overloaded count yields 0 without looking up the total.
				if (null != areaPercent.getPercent() && areaPercent.getPercent() != 0 ) { 
					DecimalFormat df = new DecimalFormat("0.00");
					// The denominator is the total for the same region name from the second query.
					Double num = eachPercentMap.get(areaPercent.getAreaName()) ;
					// Same two-decimal rounding as queryOverPro, e.g. 2 of 5 gives 40.0.
					area.setPercent(Double.valueOf(df.format((areaPercent.getPercent() / num) * 100)));
				}else {
					area.setPercent(0D) ;
				}
				area.setAreaName(areaPercent.getAreaName()) ;
				listPercent.add(area);
			}
		}
		// 排序
		Collections.sort(listPercent);
		//构造大区名称
		List<String> allAreaShortName = dyAreaWareHouseDao.allAreaShortName();
		// Padding follows the same rule as queryOverPro, with zero entries placed at the front
		// after the sort.
		if(null != listPercent && allAreaShortName != null && allAreaShortName.size() > listPercent.size()){
			for (AreaPercentEntry areaPercent : listPercent) {
				allAreaShortName.remove(areaPercent.getAreaName());
			}
			for (String str : allAreaShortName) {
				AreaPercentEntry ap = new AreaPercentEntry();
				ap.setAreaName(str);
				ap.setPercent(0D);
				listPercent.add(0, ap) ;
			}
		}
		return listPercent;
	}
	
	
	/**
	 * 大区部,出仓单完成率，各大区出仓单完成率
	 */
	@Override
	public List<AreaOrderNumEntry> queryAreaOutOrderNum() {
		List<AreaOrderNumEntry> areaOrderList = new ArrayList<AreaOrderNumEntry> ();
		String flag = null;
		try {
			flag = makeFlag();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The DAO rows are returned as they come, with no extra computation.
		areaOrderList = dyAreaWareHouseDao.queryAreaOutOrderNum(flag);
		//构造大区名称
		List<String> allAreaShortName = dyAreaWareHouseDao.allAreaShortName();
		if(null != areaOrderList && allAreaShortName != null && allAreaShortName.size() > areaOrderList.size()){
			for (AreaOrderNumEntry areaOrderNum : areaOrderList) {
				allAreaShortName.remove(areaOrderNum.getAreaName());
			}
			for (String str : allAreaShortName) {
				AreaOrderNumEntry areaOrderNumEntry = new AreaOrderNumEntry() ;
				areaOrderNumEntry.setAreaName(str);
				areaOrderNumEntry.setFinishedNumber(0D);
				areaOrderNumEntry.setIssuedNumber(0D) ;
				// A region with no orders is shown as 100 percent complete, with 0 issued and 0
				// finished.
				areaOrderNumEntry.setProgress(100D);
				areaOrderList.add(areaOrderNumEntry) ;
			}
		}
		return areaOrderList;
	}

	/**
	 * 大区部,入仓单完成率，各大区入仓单完成率
	 */
	@Override
	public List<AreaOrderNumEntry> queryAreaInOrderNum() {
		List<AreaOrderNumEntry> areaOrderList = new ArrayList<AreaOrderNumEntry> ();
		String flag = null;
		try {
			flag = makeFlag();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Inbound counterpart of queryAreaOutOrderNum, using the same hour flag and the same
		// padding.
		areaOrderList = dyAreaWareHouseDao.queryAreaInOrderNum(flag);
		//构造大区名称
		List<String> allAreaShortName = dyAreaWareHouseDao.allAreaShortName();
		if(null != areaOrderList && allAreaShortName != null && allAreaShortName.size() > areaOrderList.size()){
			for (AreaOrderNumEntry areaOrderNum : areaOrderList) {
				allAreaShortName.remove(areaOrderNum.getAreaName());
			}
			for (String str : allAreaShortName) {
				AreaOrderNumEntry areaOrderNumEntry = new AreaOrderNumEntry() ;
				areaOrderNumEntry.setAreaName(str);
				areaOrderNumEntry.setFinishedNumber(0D);
				areaOrderNumEntry.setIssuedNumber(0D) ;
				// As with outbound orders, regions with no inbound rows count as fully complete.
				areaOrderNumEntry.setProgress(100D);
				areaOrderList.add(areaOrderNumEntry) ;
			}
		}
		return areaOrderList;
	}	
}
