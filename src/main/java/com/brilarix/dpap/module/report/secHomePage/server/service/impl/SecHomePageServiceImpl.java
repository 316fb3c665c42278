/*
 * Turns a Date and a unit string into query parameters for the injected DAO and post-processes
 * what it returns for a warehouse real-time home page. Most methods derive an hour flag with
 * SecHomePageHelp.makeFlag and a minute mark with getMinuteFlag, and choose a day or month query
 * by comparing the unit with "日". Trend methods pad sparse DAO rows into a fixed series of hour or
 * day slots. The efficiency method merges two result sets keyed by warehouse code. The only state
 * is the DAO, which must be set through the setter before any query runs.
 */
package com.brilarix.dpap.module.report.secHomePage.server.service.impl;

import com.brilarix.dpap.module.report.secHomePage.server.dao.ISecHomePageDao;
import com.brilarix.dpap.module.report.secHomePage.server.service.ISecHomePageService;
import com.brilarix.dpap.module.report.secHomePage.server.util.SecHomePageHelp;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelEfficiencyEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelLackNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DeliveryNumMapEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DeliveryStatusNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.PeopleEfficiencyEntity;
import com.brilarix.dpap.module.report.secHomePage.share.vo.DeliveryStatusNumVo;
import com.brilarix.dpap.module.report.secHomePage.share.vo.QueryDelTrendVo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecHomePageServiceImpl implements ISecHomePageService{
	
	
	/**
	 * Hours covered by the shortage trend window, and the number of slots that window is padded
	 * to.
	 */
	private static final int TWELVE = 12;
	//dao注入
	private ISecHomePageDao secHomePageDao;
	/**
	 * 获取主要出发仓出发情况
	 */
	@Override
	public DeliveryStatusNumEntity queryMainDelStatusNum(Date date, String unit) {
		
		//创建查询条件对象
		DeliveryStatusNumVo delStatusNumVo=new DeliveryStatusNumVo();
		
		//查询的分钟标识
		delStatusNumVo.setMark(SecHomePageHelp.getMinuteFlag(date));
		
		//查询的时间标识
        delStatusNumVo.setFlag(SecHomePageHelp.makeFlag(date));
		
		//以天为单位，统计指标
		if("日".equals(unit)){
			// Only the exact string "日" selects the daily query; any other unit, including null,
			// falls through to the monthly one.
			return secHomePageDao.queryMainDelStatusNum(delStatusNumVo);	
		}else{
		//以月度为单位，计算指标
			return secHomePageDao.queryMainDelStatusNumMonth(delStatusNumVo);
		}
	}
	/**
	 * 获取各区域一段出发量
	 */
	@Override
	public List<DeliveryStatusNumEntity> queryAreaDelStatusNum(Date date, String unit) {
		
		//创建查询条件对象
		DeliveryStatusNumVo delStatusNumVo=new DeliveryStatusNumVo();
		
		//查询的分钟标识
		delStatusNumVo.setMark(SecHomePageHelp.getMinuteFlag(date));
				
		//查询的时间标识
		delStatusNumVo.setFlag(SecHomePageHelp.makeFlag(date));
		
		//以天为单位，统计指标
		if("日".equals(unit)){
			// Same unit dispatch as queryMainDelStatusNum: anything but "日" takes the monthly
			// query.
			return secHomePageDao.queryAreaDelStatusNum(delStatusNumVo);	
		}else{
		//以月度为单位，计算指标
			return secHomePageDao.queryAreaDelStatusNumMonth(delStatusNumVo);
		}
		
	}
	
	
	//dao set方法注入
	public void setSecHomePageDao(ISecHomePageDao secHomePageDao) {
		// Every query method dereferences this DAO, so this setter has to run before the service
		// is used.
		this.secHomePageDao = secHomePageDao;
	}
	
	

	/**
	 * 查询出发量的门店分布
	 */
	@Override
	public List<DeliveryNumMapEntity> queryDelNumMap(Date date, String unit) {
		
		//查询参数实体类
		DeliveryStatusNumVo delStatusVo=new DeliveryStatusNumVo();
		//获取查询所需要的时间
		long mark = SecHomePageHelp.getMinuteFlag(date);
		// The hour flag and the minute mark are both taken from the same date, so the two DAO
		// filters refer to one moment.
		String flag =SecHomePageHelp.makeFlag(date);
		delStatusVo.setFlag(flag);
		delStatusVo.setMark(mark);
		List<DeliveryNumMapEntity>  delNumMapList=new ArrayList<DeliveryNumMapEntity>();
		// The empty ArrayList created above is replaced by whichever DAO result this branch
		// returns.
		if("日".equals(unit)){
			delNumMapList=secHomePageDao.queryDelNumMapByDay(delStatusVo);
		}else{
			delNumMapList=secHomePageDao.queryDelNumMapByMonth(delStatusVo);
		}
		// Sorting by the entity's natural order and then reversing yields descending order. The
		// list is sorted in place.
		Collections.sort(delNumMapList);
		Collections.reverse(delNumMapList);;
		return delNumMapList;
	}
	
	

	/**
	 * 查询一段出发量汇总数据
	 */
	@Override
	public DelNumSummaryEntity queryDelNumSummary(Date date) {
		
		//查询的时间标识
        String flag =SecHomePageHelp.makeFlag(date);
        
        //获取之前的一个小时的id，用来获取上个小时之前的统计数据
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        // Calendar is lenient by default, so at hour 0 this rolls back to 23:00 of the previous
        // day instead of failing.
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY)-1);
        String flagBefore=SecHomePageHelp.makeFlag(calendar.getTime());
        
		//保留两位小数的格式
		DecimalFormat df=new DecimalFormat("0.00");
		
		//获取分钟粒度的时间，来查询最新一次的实时最细粒度的数据
		Long mark = SecHomePageHelp.getMinuteFlag(date);
		
		//创建查询参数对象
		DeliveryStatusNumVo delStatusVo=new DeliveryStatusNumVo();
		
		//查询的时间标识
		delStatusVo.setFlag(flag);
		
		//查询的分钟标识
		delStatusVo.setMark(mark);
		
		//1、获取最新一次分钟级别的汇总信息，包括：出发量、完成出发量、完成率
		DelNumSummaryEntity delNumSummary1= secHomePageDao.queryMinuDelNum(delStatusVo);
		// With no minute-level row, an empty entity with a "0" rate is returned, and the hourly
		// fields below can still fill it.
		if(null==delNumSummary1){
			delNumSummary1=new DelNumSummaryEntity();
			delNumSummary1.setMinuPercent("0");
		}else{
			//获取出发完成率
			if(delNumSummary1.getMinuOutNum()>0){
				// The finished count divided by the total is formatted with two decimals as a
				// fraction, not multiplied by 100.
				delNumSummary1.setMinuPercent(df.format(delNumSummary1.getMinuOutFinishNum()/delNumSummary1.getMinuOutNum()));
			}else{
				// A total of zero is reported as fully complete ("1") rather than dividing by
				// zero.
				delNumSummary1.setMinuPercent("1");
			}
		}
		
		//2、根据时间id获取汇总的信息，包括：出发量、完成出发量
		List<String> flagList=new ArrayList<String>();
		// Order is current hour, then previous hour, and the DAO receives both flags in one call.
		flagList.add(flag);
		flagList.add(flagBefore);
		//2.1 获取当日累计数据
		List<DelNumSummaryEntity> delNumSumList=secHomePageDao.queryDelNumList(flagList);
		
		//计算上个小时的出发数据
		if(null!=delNumSumList){
			//计算结果只有一个小时,并且获取的小时是当前的小时，则转换为都取当前一个小时的值即可，上个小时的值为0
 			if(delNumSumList.size()==1&&flag.equals(delNumSumList.get(0).getFlag())){
				// Only the current hour came back, so its cumulative figures are used directly. If
				// the single row is the previous hour, the hourly fields are left as the minute
				// query set them.
				delNumSummary1.setOutNum(delNumSumList.get(0).getOutNum());
				delNumSummary1.setOutFinishNum(delNumSumList.get(0).getOutFinishNum());
			}
			// Two rows are taken as cumulative totals and the hourly figure is row 1 minus row 0.
			// For example, 1500 minus 1200 gives 300, which relies on the DAO returning the
			// earlier hour first.
			if(delNumSumList.size()==2){
				delNumSummary1.setOutNum(delNumSumList.get(1).getOutNum()-delNumSumList.get(0).getOutNum());
				delNumSummary1.setOutFinishNum(delNumSumList.get(1).getOutFinishNum()-delNumSumList.get(0).getOutFinishNum());
				//如果上面统计1小时的数据是负数，说明之前的统计有误，则替换为0
				if(delNumSummary1.getOutFinishNum()<0){
					// A negative difference is clamped to zero instead of being reported.
					delNumSummary1.setOutFinishNum(0.0);
				}
				if(delNumSummary1.getOutNum()<0){
					delNumSummary1.setOutNum(0.0);
				}
			}
		}
		return delNumSummary1;
	}

	@Override
	public List<DelNumSummaryEntity> queryDelTrendList(Date date, String unit) {
		
		
		//创建查询参数对象
		QueryDelTrendVo queryDelTrendVo=new QueryDelTrendVo();
		List<DelNumSummaryEntity> delNumSumTrendList=new ArrayList<DelNumSummaryEntity>();
		
		// The series ends at the current hour flag for both units; only the start flag differs.
		String flag =SecHomePageHelp.makeFlag(date);
		queryDelTrendVo.setEndFlag(flag);
		
		Calendar calendar=Calendar.getInstance();
		calendar.setTime(date);
		
		//获取一段时间的小时时间格式
		List<String> listStr=null;
		if("日".equals(unit)){
			// The start is one day back, and the lenient Calendar carries across month boundaries.
			calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)-1);
			String flagBefore=SecHomePageHelp.makeFlag(calendar.getTime());
			queryDelTrendVo.setBeginFlag(flagBefore);
			
			delNumSumTrendList=secHomePageDao.queryDelDayTrendList(queryDelTrendVo);
			
			//数量正好是24小时的直接返回
			if(null!=delNumSumTrendList&&delNumSumTrendList.size()==24){
				// A full 24-row result is returned untouched, skipping the re-keying and ordering
				// below.
				return delNumSumTrendList;
			}
			//获取小时时间的格式
			listStr = SecHomePageHelp.makeHourFormat(date, 24);
		}else if("月".equals(unit)){
			// The start is thirty days back, giving the monthly series its range.
			calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)-30);
			String flagBefore=SecHomePageHelp.makeFlag(calendar.getTime());
			queryDelTrendVo.setBeginFlag(flagBefore);
			
			delNumSumTrendList=secHomePageDao.queryDelMonthTrendList(queryDelTrendVo);
		//数量正好是30天的直接返回
			if(null!=delNumSumTrendList&&delNumSumTrendList.size()==30){
				// A full 30-row result is returned without padding.
				return delNumSumTrendList;
			}
			//获取天时间的格式
			listStr = SecHomePageHelp.makeDayFormat(date, 30);
		}
		
		
		// Rows are re-keyed by flag, so duplicate flags keep the last row and flags outside the
		// expected slots are dropped.
		HashMap<String,DelNumSummaryEntity> delNumSumTrendMap=new HashMap<String,DelNumSummaryEntity>();
		
		for(DelNumSummaryEntity delNumSum:delNumSumTrendList){
			delNumSumTrendMap.put(delNumSum.getFlag(), delNumSum);
		}
		
		DelNumSummaryEntity temp;
		List<DelNumSummaryEntity> list=new ArrayList<DelNumSummaryEntity>();
		// The output follows the slot order from makeHourFormat or makeDayFormat, not the DAO's
		// order.
		for(String str:listStr){
			temp = delNumSumTrendMap.get(str);
			if(null==temp){
				temp=new DelNumSummaryEntity();
				temp.setFlag(str);
				// A missing slot gets only a flag and an outNum of 0.0; its other fields stay
				// unset.
				temp.setOutNum(0.0);
			}
			list.add(temp);
		}
		return list;
	}

	@Override
	public List<DelLackNumEntity> queryDelLackNumTrendList(Date date) {
		//创建查询参数对象
		QueryDelTrendVo queryDelTrendVo=new QueryDelTrendVo();
		
		//获取分钟标识
		Long mark=SecHomePageHelp.getMinuteFlag(date);
		
		//获取小时标识
		String flag =SecHomePageHelp.makeFlag(date);
		
		queryDelTrendVo.setEndFlag(flag);
		queryDelTrendVo.setMark(mark);
		
		Calendar calendar=Calendar.getInstance();
		calendar.setTime(date);
		
		// The window starts twelve hours before the date, and the lenient Calendar rolls into the
		// previous day when needed.
		calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY)-TWELVE);
		String flagBefore=SecHomePageHelp.makeFlag(calendar.getTime());
		queryDelTrendVo.setBeginFlag(flagBefore);
		
		List<DelLackNumEntity> delLackTrendList=secHomePageDao.queryDelLackNumTrendList(queryDelTrendVo);
		
		//获取小时时间的格式
		List<String> listStr = SecHomePageHelp.makeHourFormat(date, TWELVE);
		// With no rows at all, every one of the twelve slots is filled with zero shortage values.
		if(null==delLackTrendList||delLackTrendList.size()==0){
			delLackTrendList=new ArrayList<DelLackNumEntity>();
			for(String str:listStr){
				DelLackNumEntity delLackNum=new DelLackNumEntity();
				delLackNum.setAllLackNum(0.0);
				delLackNum.setDayLackNum(0.0);
				delLackNum.setFlag(str);
				delLackTrendList.add(delLackNum);
			}
		}else{
			// Padding and reordering happen only when fewer than twelve rows come back. Twelve or
			// more are returned as the DAO gave them.
			if(delLackTrendList.size()<TWELVE){
				HashMap<String,DelLackNumEntity> delLackTrendMap=new HashMap<String,DelLackNumEntity>();
				List<DelLackNumEntity> delList=new ArrayList<DelLackNumEntity>();
				for(DelLackNumEntity temp1:delLackTrendList){
					delLackTrendMap.put(temp1.getFlag(), temp1);
				}
				//补齐一段时间所有的小时信息
				for(String str:listStr){
					DelLackNumEntity delLackNum = delLackTrendMap.get(str);
					if(null==delLackNum){
						delLackNum=new DelLackNumEntity();
						delLackNum.setFlag(str);
						delLackNum.setAllLackNum(0.0);
						delLackNum.setDayLackNum(0.0);
					}
					delList.add(delLackNum);
				}
				// The rebuilt list has exactly one entry per hour slot, in slot order.
				return delList;
			}
		}
		// Either the all-zero list built above or the DAO's unmodified list.
		return delLackTrendList;
	}

	@Override
	public List<PeopleEfficiencyEntity> queryPeopleEffiList() {
		List<PeopleEfficiencyEntity> peopleEffList=new ArrayList<PeopleEfficiencyEntity>();
		// The preallocated list is discarded, and the DAO's result is returned as is.
		peopleEffList = secHomePageDao.queryPeopleEffiList();
		return peopleEffList;
	}
	@Override
	public List<DelEfficiencyEntity> queryDelEfficiencyList(Date date) {
		
		
        // The departure query filters by hour flag and minute mark, while the order-count query
        // uses only the day string.
        String flag =SecHomePageHelp.makeFlag(date);
        
		String dateStr=SecHomePageHelp.dayFormat(date);
		
		//获取分钟粒度的时间，来查询最新一次的实时最细粒度的数据
		Long mark = SecHomePageHelp.getMinuteFlag(date);
		
		
		//查询参数实体类
		DeliveryStatusNumVo delStatusVo=new DeliveryStatusNumVo();
		
		//查询的时间标识
				delStatusVo.setFlag(flag);
				
				//查询的分钟标识
				delStatusVo.setMark(mark);
		//计算单量
		List<DelEfficiencyEntity> delEffList=secHomePageDao.queryDelEfficiencyList(dateStr);
		
		//计算出发量
		List<DelEfficiencyEntity> delEffList2=secHomePageDao.queryDelEfficiencyList2(delStatusVo);
		
		//将delEffList2转换成map结构
		
		Map<String,DelEfficiencyEntity> delEffMap2=new HashMap<String,DelEfficiencyEntity>();
		
		// Keyed by warehouse code, so duplicate codes keep the last entry.
		for(DelEfficiencyEntity delEff:delEffList2){
			delEffMap2.put(delEff.getWarehouseCode(), delEff);
		}
		
		//数据格式转换
		DelEfficiencyEntity delEff2 ;
		
		DecimalFormat df=new DecimalFormat("0");
		
		// Each order row is matched to its departure row. Where none exists, or the total or the
		// finished count is zero, the departure rate is "0".
		for(DelEfficiencyEntity delEff:delEffList){
			delEff2=delEffMap2.get(delEff.getWarehouseCode());
			if(null!=delEff2){
				if(0.0==delEff2.getOutNum().doubleValue()){
					delEff.setOutEfficiency("0");
				}else{
					if(delEff2.getOutFinishNum().doubleValue()==0.0){
						delEff.setOutEfficiency("0");
					}else{
						// Expressed as a whole-number percentage: 45 finished out of 60 gives
						// 75.0, formatted as "75" (DecimalFormat uses half-even rounding).
						delEff.setOutEfficiency(df.format(delEff2.getOutFinishNum().doubleValue()*100.0/delEff2.getOutNum().doubleValue()));
					}
				}
			}
			else{
				delEff.setOutEfficiency("0");
			}
			// Matched codes are removed so that only warehouses with departure data but no order
			// row remain.
			delEffMap2.remove(delEff.getWarehouseCode());
			// Order count divided by delCount, rounded to an integer: 300 over 4 gives "75".
			delEff.setDelEfficiency(df.format(delEff.getDelNum().doubleValue()/delEff.getDelCount().longValue()));
		}
		
		// Leftover warehouses are appended with an order efficiency of "0" and a departure rate
		// computed the same way as above.
		if(delEffMap2.size()>0){
			for(Map.Entry<String, DelEfficiencyEntity> map:delEffMap2.entrySet()){
				DelEfficiencyEntity delEfficiency=new DelEfficiencyEntity();
				delEfficiency.setWarehouseCode(map.getValue().getWarehouseCode());
				delEfficiency.setWarehouseName(map.getValue().getWarehouseName());
				delEfficiency.setDelEfficiency("0");
				if(0.0==map.getValue().getOutNum().doubleValue()){
					delEfficiency.setOutEfficiency("0");
				}else{
					if(map.getValue().getOutFinishNum().doubleValue()==0.0){
						delEfficiency.setOutEfficiency("0");
					}else{
						delEfficiency.setOutEfficiency(df.format(map.getValue().getOutFinishNum().doubleValue()*100.0/map.getValue().getOutNum().doubleValue()));
					}
				}
				delEffList.add(delEfficiency);
			}
		}
		
		// Descending by the entity's natural order, with appended warehouses included in the sort.
		Collections.sort(delEffList);
		Collections.reverse(delEffList);;
		
		return delEffList;
	}
	
}
