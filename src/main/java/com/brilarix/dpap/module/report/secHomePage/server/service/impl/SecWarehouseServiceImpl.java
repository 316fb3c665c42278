/*
 * Builds warehouse dashboard data for one warehouse at a given moment. Each query method turns the
 * Date into string flags and a minute mark through SecHomePageHelp, puts them with the warehouse
 * name into a WarehouseQueryVo, and passes that to the warehouse DAO. Several methods then reshape
 * the rows: they subtract two cumulative snapshots, turn counts into ratios or percentages with
 * two decimals, or pad a time series so each expected hour or day slot has an entry. Both DAO
 * fields are filled only through their setters, so those must be called before any query method is
 * used.
 */
package com.brilarix.dpap.module.report.secHomePage.server.service.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IPageHomeDao;
import com.brilarix.dpap.module.report.homePage.server.service.impl.PageHomeServiceImpl;
import com.brilarix.dpap.module.report.homePage.server.service.impl.PrivinceMapCityUtil;
import com.brilarix.dpap.module.report.homePage.share.homePage.CommonRequestEntityVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.SaleMapEntity;
import com.brilarix.dpap.module.report.homePage.share.vo.WholeCountryMapEntry;
import com.brilarix.dpap.module.report.secHomePage.server.dao.ISecWarehouseDao;
import com.brilarix.dpap.module.report.secHomePage.server.service.ISecWarehouseService;
import com.brilarix.dpap.module.report.secHomePage.server.util.SecHomePageHelp;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelEfficiencyEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelLackNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DeliveryStatusNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.InventoryDurationEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.PutonStatusNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.vo.WarehouseQueryVo;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 二级首页仓库报表服务类
 * @ClassName SecWarehouseServiceImpl
 */
public class SecWarehouseServiceImpl implements ISecWarehouseService{

	/**
	 * 7天
	 */
	private static final int SEVEN = 7;
	
	
	/**
	 * 6天
	 */
	private static final int SIX = 6;
	

	/**
	 * 12小时
	 */
	private static final int TWELVE = 12;
	
	
	/**
	 * Serves every query in this class except the province list; stays null until
	 * setSecWarehouseDao is called.
	 */
	private ISecWarehouseDao secWarehouseDao;
	
	/**
	 * Used only to load the province list for the country map query.
	 */
	private IPageHomeDao pageHomeDao;
	
	
	/**
	 * 当日份应出库和当日分实际那出库
	 */
	@Override
	public DelNumSummaryEntity queryDelNumSummary(Date date,String warehouseName)  {
		WarehouseQueryVo warehouseQueryVo = new WarehouseQueryVo();
		warehouseQueryVo.setWarehouseName(warehouseName);
		String flag = SecHomePageHelp.makeFlag(date);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Steps the time back one hour to get the start flag of the comparison window. Calendar is
		// lenient by default, so at hour 0 the value -1 rolls back to 23:00 of the previous day.
		calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY)-1);
		String flagBefore = SecHomePageHelp.makeFlag(calendar.getTime());
		
		DecimalFormat df = new DecimalFormat("0.00");
		Long mark = SecHomePageHelp.getMinuteFlag(date);
		warehouseQueryVo.setMark(mark);
		warehouseQueryVo.setFlag(flag);
		// Minute-level snapshot for the current flag and mark; a null result is replaced by an
		// empty entity whose minute ratio is "0".
		DelNumSummaryEntity delNumSummary1 = secWarehouseDao.queryMinuDelNum(warehouseQueryVo);
		
		if(null == delNumSummary1){
			delNumSummary1 = new DelNumSummaryEntity();
			delNumSummary1.setMinuPercent("0");//无分钟出库数据，比例为0
		}else{
			if(delNumSummary1.getMinuOutNum() > 0){
				// Stores a fraction, not a percentage: a ratio of 0.75 is formatted with two
				// decimals as "0.75".
				delNumSummary1.setMinuPercent(df.format(delNumSummary1.getMinuOutFinishNum()/delNumSummary1.getMinuOutNum()));
			}else{
				// When no outbound was planned for the minute, the minute is treated as fully
				// done, so the ratio is "1".
				delNumSummary1.setMinuPercent("1");
			}
		}

		// The list query spans from one hour earlier (beginFlag) up to the current flag, so it
		// returns at most the two cumulative snapshots that are compared below.
		warehouseQueryVo.setBeginFlag(flagBefore);
		List<DelNumSummaryEntity> delNumSumList = secWarehouseDao.queryDelNumList(warehouseQueryVo);
		if(null != delNumSumList){
			//如果只有一条记录
			if(delNumSumList.size() == 1 && flag.equals(delNumSumList.get(0).getFlag())){
				delNumSummary1.setOutNum(delNumSumList.get(0).getOutNum());//应该出库数
				delNumSummary1.setOutFinishNum(delNumSumList.get(0).getOutFinishNum());//实际出库数
			}
			//如果存在两条记录
			if(delNumSumList.size() == 2){
				// Element 1 is treated as the later cumulative total and element 0 as the earlier,
				// so the hour's amount is their difference.
				delNumSummary1.setOutNum(delNumSumList.get(1).getOutNum()-delNumSumList.get(0).getOutNum());//应该出库数
				delNumSummary1.setOutFinishNum(delNumSumList.get(1).getOutFinishNum()-delNumSumList.get(0).getOutFinishNum());//实际出库数
				// A negative difference is clamped to zero; for example 120 earlier and 20 later
				// gives -100, which is stored as 0.0.
				if(delNumSummary1.getOutFinishNum() < 0){
					delNumSummary1.setOutFinishNum(0.0);
				}
				if(delNumSummary1.getOutNum() < 0){
					delNumSummary1.setOutNum(0.0);
				}
			}
		}
		
		// With an empty list or more than two rows, the totals are not touched and only the minute
		// fields are meaningful.
		return delNumSummary1;
	}

	/**
	 * 出库状态数量
	 * @param date
	 * @param warehouseName
	 * @return
	 */

	@Override
	public DeliveryStatusNumEntity queryDelStatusNum(Date date, String warehouseName) {
		
		WarehouseQueryVo warehouseQueryVo = new WarehouseQueryVo();
		warehouseQueryVo.setMark(SecHomePageHelp.getMinuteFlag(date));
		warehouseQueryVo.setFlag(SecHomePageHelp.makeFlag(date));
		warehouseQueryVo.setWarehouseName(warehouseName);
		
				// The DAO result is returned as it is, with no defaulting when it is null.
				return secWarehouseDao.queryMainDelStatusNum(warehouseQueryVo);
	}

	@Override
	public List<DelEfficiencyEntity> queryDelEffiList(Date date, String warehouseName) {
		
		// Keys the query by day through dayFormat, not by the makeFlag value that the other
		// queries use.
		String dateStr = SecHomePageHelp.dayFormat(date);
		
		WarehouseQueryVo warehouseQueryVo = new WarehouseQueryVo();
		warehouseQueryVo.setFlag(dateStr);
		warehouseQueryVo.setWarehouseName(warehouseName);
		
		return secWarehouseDao.queryDelEffiList(warehouseQueryVo);
	}
	
	
	/**
	 * 仓库列表
	 */
	@Override
	public List<String> queryWarehouseList(){
		return secWarehouseDao.queryWarehouseList();
	}
	
	@Override
	public List<WholeCountryMapEntry> queryWholeCountryMapList(Date date,String warehouseName,String chooseDateType) {
		// 返回list
		List<CommonRequestEntityVo> commonRequestList = new ArrayList<CommonRequestEntityVo>();
		List<WholeCountryMapEntry> listWholeCountryMap = new ArrayList<WholeCountryMapEntry>();
		// 获取城市中心列表
		commonRequestList = pageHomeDao.queryProvince();
		String flag = null;
		try {
			// If the flag cannot be parsed, the stack trace is printed and the loop runs with a
			// null flag.
			flag = PageHomeServiceImpl.makeFlag(false);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		//根据日切换的时间点,时间过滤条件
		Date beginDate = PageHomeServiceImpl.gainBeginDate(chooseDateType);
		Date endDate = new Date();
		// 循环读取城市中心
		for (CommonRequestEntityVo commonRequest : commonRequestList) {
			SaleMapEntity saleMapEntity = new SaleMapEntity();
			// 默认循环获取城市中心
			saleMapEntity.setProvince(commonRequest.getName());
			// 前台选择的仓库,时间等条件
			saleMapEntity.setWarehouseName(warehouseName);
			saleMapEntity.setFlag(flag);
			// 服务器时间，（页面选择的类型）一天、一月、一年
			saleMapEntity.setEndDate(endDate);
			// 服务器时间，（页面选择的类型），日,月,年
			saleMapEntity.setBeginDate(beginDate);
			// 地图数据对象
			WholeCountryMapEntry wholeCountryMap = new WholeCountryMapEntry();
			// 查询数据
			wholeCountryMap = secWarehouseDao.queryWholeCountryMapList(saleMapEntity);
			//如果数据满足饼图，曲线世图，需要，没找到数据就找下一个城市
			if(null == wholeCountryMap){
				continue;
			}
			//出发城市名称
			wholeCountryMap.setFromPosition(PrivinceMapCityUtil.getCityName(wholeCountryMap.getFromPosition()));
			//目的城市
			wholeCountryMap.setToPosition(commonRequest.getCityName());
			//list添加一条数据
			listWholeCountryMap.add(wholeCountryMap);
		}
		// 返回list
		return listWholeCountryMap;
	}

	@Override
	public List<InventoryDurationEntity> queryInvDurationList(Date date,String warehouseName) {
		DecimalFormat df = new DecimalFormat("0.00");
		WarehouseQueryVo warehouseQueryVo = new WarehouseQueryVo();
		warehouseQueryVo.setWarehouseName(warehouseName);
		String todayStr = SecHomePageHelp.makeFlag(date);
		
		warehouseQueryVo.setFlag(todayStr);
		// The query window opens seven days back (dayFormat with SEVEN) and ends at today's flag.
		String dateStr = SecHomePageHelp.dayFormat(date,SEVEN);
		
		warehouseQueryVo.setBeginFlag(dateStr);
		List<InventoryDurationEntity> invDurationList = secWarehouseDao.queryInvDurationList(warehouseQueryVo);
		//按照时间日期上升的日期序列
		List<String> listStr = SecHomePageHelp.makeDayFormat(date, SIX);
		listStr.add(todayStr);
		
		HashMap<String, InventoryDurationEntity> invDurationMap = new HashMap<String,InventoryDurationEntity>();
		// Rows are indexed by flag; if two rows share a flag, the later one wins.
		for(InventoryDurationEntity invDura:invDurationList){
			invDurationMap.put(invDura.getFlag(), invDura);
		}
		
		List<InventoryDurationEntity> list = new ArrayList<InventoryDurationEntity>();
		for(String str:listStr){
			InventoryDurationEntity temp = invDurationMap.get(str);
			//判断是否存在，如果存在则放到列表中，否则初始化新的InventoryDurationEntity加入
			if(null != temp){
				if(temp.getSumNum() >0 ){
					// Each share is a percentage of sumNum; for example beforeNum 25 and sumNum
					// 200 give "12.50".
					temp.setBeforePercent(df.format(temp.getBeforeNum()*100/temp.getSumNum()));
					temp.setCurrentPercent(df.format(temp.getCurrentNum()*100/temp.getSumNum()));
					temp.setLongBeforePercent(df.format(temp.getLongBeforeNum()*100/temp.getSumNum()));
					temp.setNearPercent(df.format(temp.getNearNum()*100/temp.getSumNum()));
				}else{
					temp.setBeforePercent("0");
					temp.setCurrentPercent("0");
					temp.setLongBeforePercent("0");
					temp.setNearPercent("0");
				}
				list.add(temp);
				
			}else{
				// A day with no row gets all counts and percentages set to zero, but sumNum is
				// left unset.
				InventoryDurationEntity newTemp = new InventoryDurationEntity();
				newTemp.setFlag(str);
				newTemp.setBeforeNum(0.0);
				newTemp.setBeforePercent("0");
				newTemp.setCurrentNum(0.0);
				newTemp.setCurrentPercent("0");
				newTemp.setLongBeforeNum(0.0);
				newTemp.setLongBeforePercent("0");
				newTemp.setNearNum(0.0);
				newTemp.setNearPercent("0");
				
				list.add(newTemp);
			}
		}
			
		return list;
	}

	@Override
	public List<DelLackNumEntity> queryDelLackNumList(Date date,String warehouseName) {
		WarehouseQueryVo warehouseQueryVo = new WarehouseQueryVo();
		
		Long mark = SecHomePageHelp.getMinuteFlag(date);
		
		String flag = SecHomePageHelp.makeFlag(date);
		
		warehouseQueryVo.setEndFlag(flag);
		warehouseQueryVo.setMark(mark);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Moves the start back twelve hours, with the same lenient rollover across midnight as
		// above.
		calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY)-TWELVE);
		String flagBefore = SecHomePageHelp.makeFlag(calendar.getTime());
		warehouseQueryVo.setBeginFlag(flagBefore);
		
		warehouseQueryVo.setWarehouseName(warehouseName);

		List<DelLackNumEntity> delLackTrendList = secWarehouseDao.queryDelLackNumList(warehouseQueryVo);
		// Twelve hour slots that cover the window; they define both the padding and the output
		// order.
		List<String> listStr = SecHomePageHelp.makeHourFormat(date,TWELVE);
		//如果数据没有或者为空,正常情况下有12条数据，如果没有则填充12个空数据
		if(null == delLackTrendList || delLackTrendList.size()==0){
			delLackTrendList = new ArrayList<DelLackNumEntity>();
			for(String str:listStr){
				DelLackNumEntity delLackNum = new DelLackNumEntity();
				delLackNum.setAllLackNum(0.0);
				delLackNum.setDayLackNum(0.0);
				delLackNum.setFlag(str);
				delLackTrendList.add(delLackNum);
			}
			return delLackTrendList;
		}else if(delLackTrendList.size() < TWELVE){
			//数据有，但是不满12条
			HashMap<String, DelLackNumEntity> delLackTrendMap = new HashMap<String,DelLackNumEntity>();
			List<DelLackNumEntity> delList = new ArrayList<DelLackNumEntity>();
			for(DelLackNumEntity temp:delLackTrendList){
				delLackTrendMap.put(temp.getFlag(), temp);
			}
			DelLackNumEntity delLackNum ;
			for(String str:listStr){
				delLackNum = delLackTrendMap.get(str);
				if(null == delLackNum){
					delLackNum = new DelLackNumEntity();
					delLackNum.setFlag(str);
					delLackNum.setAllLackNum(0.0);
					delLackNum.setDayLackNum(0.0);
				}
				delList.add(delLackNum);
			}
			
			return delList;				
		}else{
			//数据正常，就返回正常数据
			return delLackTrendList;
		}
	}

	@Override
	public PutonStatusNumEntity queryPutonStatusNum(Date date,String warehouseName) {
		WarehouseQueryVo warehouseQueryVo = new WarehouseQueryVo();
		warehouseQueryVo.setMark(SecHomePageHelp.getMinuteFlag(date));
		warehouseQueryVo.setFlag(SecHomePageHelp.makeFlag(date));
		warehouseQueryVo.setWarehouseName(warehouseName);
		return secWarehouseDao.queryPutonStatusNum(warehouseQueryVo);
	}

	@Override
	public List<DelNumSummaryEntity> queryDelTrendNumList(Date date,String warehouseName, String unit) {
		WarehouseQueryVo warehouseQueryVo = new WarehouseQueryVo();
		List<DelNumSummaryEntity> delNumSumTrendList = new ArrayList<DelNumSummaryEntity>();
		
		String flag = SecHomePageHelp.makeFlag(date);
		//当前时间的实际标志
		warehouseQueryVo.setEndFlag(flag);
		warehouseQueryVo.setWarehouseName(warehouseName);
		//计算开始时间
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		List<String> listStr = null;
		//城市出库趋势图，如果选中一天就显示一天的数据，选中一月就显示一月的出库趋势
		
		//一天全部按钮选中
		if("日".equals(unit)){
			// Day mode looks back one calendar day and expects one row per hour.
			calendar.set(Calendar.DATE, calendar.get(Calendar.DATE)-1);
			String flagBefore = SecHomePageHelp.makeFlag(calendar.getTime());
			warehouseQueryVo.setBeginFlag(flagBefore);
			delNumSumTrendList = secWarehouseDao.queryDelDayTrendList(warehouseQueryVo);
			// Exactly 24 rows are returned as they are; otherwise the rows are padded against 24
			// hour slots.
			if(null != delNumSumTrendList && delNumSumTrendList.size() == 24){
				return delNumSumTrendList;
			}else{
				listStr = SecHomePageHelp.makeHourFormat(date,24);
			}
		}else if("月".equals(unit)){
			// Month mode looks back 30 days and expects one row per day.
			calendar.set(Calendar.DATE, calendar.get(Calendar.DATE)-30);
			String flagBefore = SecHomePageHelp.makeFlag(calendar.getTime());
			warehouseQueryVo.setBeginFlag(flagBefore);
			delNumSumTrendList = secWarehouseDao.queryDelMonthTrendList(warehouseQueryVo);
			// Exactly 30 rows are returned as they are; otherwise the rows are padded against 30
			// day slots.
			if(null != delNumSumTrendList && delNumSumTrendList.size() == 30){
				return delNumSumTrendList;
			}else{
				listStr = SecHomePageHelp.makeDayFormat(date,30);
			}
		}
		
		HashMap<String, DelNumSummaryEntity> delNumSumTrendMap = new HashMap<String, DelNumSummaryEntity>();
		
		// Rows are indexed by flag so that each slot can take its own row or a zero row.
		for(DelNumSummaryEntity delNumSum:delNumSumTrendList){
			delNumSumTrendMap.put(delNumSum.getFlag(), delNumSum);
		}
		
		List<DelNumSummaryEntity> list = new ArrayList<DelNumSummaryEntity>();
		for(String str:listStr){
			DelNumSummaryEntity temp = delNumSumTrendMap.get(str);
			if(null == temp){
				// A missing slot gets outNum 0.0, but outFinishNum is left unset.
				temp = new DelNumSummaryEntity();
				temp.setFlag(str);
				temp.setOutNum(0.0);
			}
			list.add(temp);
		}
		
		return list;
	}
	
	/**
	 * Injects the DAO used by every warehouse query; it must be set before those methods run.
	 */
	public void setSecWarehouseDao(ISecWarehouseDao secWarehouseDao) {
		this.secWarehouseDao = secWarehouseDao;
	}
	
	/**
	 * Injects the DAO that supplies provinces to the map query.
	 */
	public void setPageHomeDao(IPageHomeDao pageHomeDao) {
		this.pageHomeDao = pageHomeDao;
	}

}
