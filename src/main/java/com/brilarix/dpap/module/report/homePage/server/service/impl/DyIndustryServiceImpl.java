/*
 * Builds per-industry lists for the home-page report by calling the DAO, then pads each list so
 * every industry the DAO knows about appears, with zero for the missing ones. Queries are keyed by
 * a time flag from makeFlag, built from the current clock as year, month, day and hour. Monthly
 * variants pass only the part of the flag after its first eight characters, plus a start time at
 * midnight on the first day of the current month. queryDpPersent merges two DAO lists into
 * per-industry percentages. The DAO must be injected through the setter before any query method
 * runs, because every path uses it.
 */
package com.brilarix.dpap.module.report.homePage.server.service.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IDyIndustryDao;
import com.brilarix.dpap.module.report.homePage.server.service.IDyIndustryService;
import com.brilarix.dpap.module.report.homePage.share.homePage.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.homePage.share.vo.IndustryDataEntry;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DyIndustryServiceImpl implements IDyIndustryService {
	
	/**
	 * Injected DAO that supplies both the raw per-industry rows and the full industry name list
	 * used for padding.
	 */
	private IDyIndustryDao dyIndustryDao;
	
	public IDyIndustryDao getDyIndustryDao() {
		return dyIndustryDao;
	}
	public void setDyIndustryDao(IDyIndustryDao dyIndustryDao) {
		this.dyIndustryDao = dyIndustryDao;
	}
	/**
	 * 补充缺少的行业，数量置0
	 * @param listIndustry
	 */
	private void completionDyIndustry(List<IndustryDataEntry> listIndustry) {
		List<String> allIndustry = dyIndustryDao.queryAllIndustry();
		// Nothing is padded when either list is null or when the input already has at least as
		// many entries as there are industries. The input list is changed in place.
		if(null!=allIndustry&&null!=listIndustry&&allIndustry.size()>listIndustry.size()){
			for (IndustryDataEntry industryData : listIndustry) {
				// Each remove drops one matching name, so only industries absent from the result
				// remain to be added with a zero number.
				allIndustry.remove(industryData.getIndustryName());
			}
			for (String industryName : allIndustry) {
				IndustryDataEntry industryData = new IndustryDataEntry();
				industryData.setIndustryName(industryName);
				industryData.setNumber(0.00);
				listIndustry.add(industryData);
			}
		}
	} 
	/***
	 * 查询当日活跃客户行业性质
	 * @return 
	 */
	@Override
	public List<IndustryDataEntry> queryClinetRatio(){
		List<IndustryDataEntry> listIndustry = dyIndustryDao.queryClinetRatio();
		completionDyIndustry(listIndustry);
		return listIndustry;
	}

	/**
	 * 电子运单--查询各行业客户当天发货物量
	 * @return
	 */
	@Override
	public List<IndustryDataEntry> queryOutOrderNum(String unit) {

		List<IndustryDataEntry> listIndustry = new ArrayList<IndustryDataEntry>();
		String flag = null;
		
		try {
			
			flag = makeFlag();
			
			// Only the exact unit "日" takes the daily query with the full flag. Any other value,
			// including null, takes the monthly query.
			if("日".equals(unit)){
				
				listIndustry = dyIndustryDao.queryOutOrderNum(flag);
				
			}else{
				
				BussinessTimePeriodVo timePeriodVo = transformationDate2("MONTH");
				// The first eight characters are the four-digit year, month and day, so this
				// passes only the hour part, for example "15".
				timePeriodVo.setFlag(flag.substring(8));
				listIndustry = dyIndustryDao.queryOutOrderNumMonth(timePeriodVo);
			}
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// If the DAO call is skipped by the exception, the empty list is padded, so every industry
		// is returned with zero.
		completionDyIndustry(listIndustry);
		return listIndustry;
	}

	/**
	 * 电子运单--查询各行业客户当天到件量
	 * @return
	 */
	@Override
	public List<IndustryDataEntry> queryInOrderNum(String unit) {
		List<IndustryDataEntry> listIndustry = new ArrayList<IndustryDataEntry>();
		String flag = null;
		
		try {
			flag = makeFlag();
			
			if("日".equals(unit)){
				
				listIndustry = dyIndustryDao.queryInOrderNum(flag);
				
			}else{
				
				// Same monthly window and hour flag as the outgoing-volume query.
				BussinessTimePeriodVo timePeriodVo = transformationDate2("MONTH");
				timePeriodVo.setFlag(flag.substring(8));
				listIndustry = dyIndustryDao.queryInOrderNumMonth(timePeriodVo);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		completionDyIndustry(listIndustry);
		return listIndustry;
	}
	
	
	/**
	 * 产生查询时间标志
	 * @return
	 * @throws ParseException 
	 */
	public static String makeFlag() throws ParseException{
		// 获取当前日期和时间信息
		Calendar current = Calendar.getInstance();
		// 获取系统信息 - 年份
		int myear = current.get(Calendar.YEAR);
		// 获取月份,Calendar中月份从0开始，因此 +1
		int mmonth = current.get(Calendar.MONTH) + 1;
		// 获取月份中的第几天
		int mday = current.get(Calendar.DAY_OF_MONTH);
		// 获取当前小时
		int mhour = current.get(Calendar.HOUR_OF_DAY);
		// 拼接时间标志
		String timeflag = null;
		String fmonth = null;
		// Month and day are zero-padded to two digits, for example month 3 becomes "03", so the
		// flag has fixed positions.
		if(mmonth < 10){
			fmonth = "0" + mmonth;
		}else{
			fmonth = String.valueOf(mmonth);
		}
		String fday = null;
		if(mday < 10){
			fday = "0" + mday;
		}else{
			fday = String.valueOf(mday);
		}
		String fhour = null;
		if((mhour!=0) && (mhour < 10)){
			fhour = "0" + mhour;
		}else{
			fhour = String.valueOf(mhour);
		}
		timeflag = String.valueOf(myear) + fmonth + fday + fhour;
		return timeflag;
	}
	
	/**
	 * Returns a period whose start is midnight on the first of the current month for "MONTH", or
	 * midnight yesterday for "DAY". Any other status leaves the start time unset.
	 */
	private BussinessTimePeriodVo transformationDate2(String status){
		BussinessTimePeriodVo timePeriodVo=new BussinessTimePeriodVo();
		  Calendar c = Calendar.getInstance();
		  c.setTime(new Date());
		   
		   //将时分秒毫秒置0
		   c.set(Calendar.MINUTE, 0);
		   c.set(Calendar.SECOND, 0);
		   c.set(Calendar.MILLISECOND, 0);
		   c.set(Calendar.HOUR_OF_DAY, 0);
		   if(status.equals("MONTH")){
			   // Milliseconds were already cleared above. This call only moves the day to the
			   // month's first day.
			   c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.getActualMinimum(Calendar.DAY_OF_MONTH), 0, 0, 0);
			   timePeriodVo.setStartTime(c.getTime());
		   }else if(status.equals("DAY")){
			   c.add(Calendar.DAY_OF_MONTH, -1);
			   timePeriodVo.setStartTime(c.getTime());
		   }
		   return timePeriodVo;
	}

	/**
	 * 查询当日发货重量行业分布
	 */
	@Override
	public List<IndustryDataEntry> queryHoseout() {
		
		List<IndustryDataEntry> listIndustry = new ArrayList<IndustryDataEntry>();
		String flag = null;
		try {
			flag = makeFlag();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The DAO is called with whatever flag was produced, and the result is padded like the
		// other queries.
		listIndustry = dyIndustryDao.queryHoseout(flag);
		completionDyIndustry(listIndustry);
		return listIndustry;
	}

	/**
	 * 大客户拓展渗透率行业分布
	 */
	@Override
	public List<IndustryDataEntry> queryDpPersent() {
		
		List<IndustryDataEntry> listIndustry = new ArrayList<IndustryDataEntry>();
		List<IndustryDataEntry> listDPIndustry = new ArrayList<IndustryDataEntry>();
		String flag = null;
		try {
			flag = makeFlag();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		listDPIndustry = dyIndustryDao.queryDpPersent(flag);//所有大客户信息，行业和数量
		listIndustry = dyIndustryDao.queryPersent(flag);//所有客户信息，行业和数量
		// Rows are indexed by industry name. A later row with the same name replaces an earlier
		// one.
		Map<String, IndustryDataEntry> map = new HashMap<String, IndustryDataEntry>();
		if(listIndustry.size() > 0){
			for (IndustryDataEntry common : listIndustry) {
				map.put(common.getIndustryName(), common);
			}
		}
		
		List<IndustryDataEntry> industryList = new ArrayList<IndustryDataEntry>();
		IndustryDataEntry dPIndustry,industry;
		for(int i=0; i<listDPIndustry.size(); i++){
			dPIndustry = listDPIndustry.get(i);
			
			String key = dPIndustry.getIndustryName();
			industry = map.get(key);
			if(null != industry){
				// The big-customer share is a percentage rounded to two decimals. For example, 30
				// of 120 gives 25.00. A zero on either side yields 0.
				if(industry.getNumber() > 0.00 && dPIndustry.getNumber() > 0.00){
					DecimalFormat df = new DecimalFormat("0.00");
					dPIndustry.setNumber(Double.valueOf(df.format(dPIndustry.getNumber() / industry.getNumber() * 100)));//计算大客户占比
				}else{
					dPIndustry.setNumber(0.00);
					
				}
				// Matched industries are removed, so after the loop the map holds only industries
				// with no big-customer row.
				map.remove(key);
			}else{
				// An industry that has big customers but no overall row is reported as 100.
				dPIndustry.setNumber(100.0);
			}
			industryList.add(dPIndustry);
		}
		
		if(map.size() > 0){
			for (Map.Entry<String, IndustryDataEntry> entry : map.entrySet()) {
				IndustryDataEntry common = entry.getValue();
				IndustryDataEntry industry2 = new IndustryDataEntry();
				// Leftover industries with an overall count of zero get 100, and those with a
				// positive count get 0.
				if(common.getNumber() == 0.00){
					industry2.setNumber(100.00);
				}else{
					industry2.setNumber(0.00);
				}
				industry2.setIndustryName(common.getIndustryName());
				industryList.add(industry2);
			}
		}
		
		// Sorted by IndustryDataEntry's own ordering, then reversed to give descending order.
		// Padding happens afterwards, so padded industries are appended unsorted at the end.
		Collections.sort(industryList);	
		Collections.reverse(industryList);
		completionDyIndustry(industryList);
		
		return industryList;
	}
	/**
	 * 快递员效率范围行业分布
	 */
	@Override
	public List<IndustryDataEntry> queryEfficiencyRang(String unit) {
		List<IndustryDataEntry> listIndustry = new ArrayList<IndustryDataEntry>();
		String flag = null;
		try {
			flag = makeFlag();
			if("日".equals(unit)){
				
				listIndustry = dyIndustryDao.querySingleNumber(flag);
				
			}else{
				
				BussinessTimePeriodVo timePeriodVo = transformationDate2("MONTH");
				timePeriodVo.setFlag(flag.substring(8));
				listIndustry = dyIndustryDao.querySingleNumberMonth(timePeriodVo);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Sorted in natural order, not reversed, before padding, so zero-filled industries follow
		// the sorted rows.
		Collections.sort(listIndustry);
		completionDyIndustry(listIndustry);
		return listIndustry;
	}
	
}
