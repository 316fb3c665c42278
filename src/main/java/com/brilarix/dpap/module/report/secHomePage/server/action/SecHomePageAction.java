/*
 * Builds the data for a delivery dashboard. Each action method asks ISecHomePageService for one
 * panel's figures for the current date and stores the result in a field exposed by a getter.
 * initSecHomePageData fills every panel with the unit fixed to 日, while changeUnitSecHomePage
 * refreshes only the three panels whose queries take a unit. setSecHomePageService must be called
 * before either method runs. Both methods return SUCCESS whatever the queries do, so a failed
 * query shows only as a null or stale field.
 */
package com.brilarix.dpap.module.report.secHomePage.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.secHomePage.server.service.ISecHomePageService;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelEfficiencyEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelLackNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DeliveryNumMapEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DeliveryStatusNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.PeopleEfficiencyEntity;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 配送次留数仓看配送司机
 */
public class SecHomePageAction extends AbstractAction{

	private static final long serialVersionUID = 1L;
	private Logger logger = Logger.getLogger(SecHomePageAction.class);
	//当前出车配送状况
	private DeliveryStatusNumEntity mainDelStatusNum ;
	//配送实时信息
	private DelNumSummaryEntity delNumSummary;
	//配送丢失趋势list
	private List<DelLackNumEntity> delLackNumList;
	//货量趋势
	private List<DelNumSummaryEntity> delNumTrendList;
	//员工效能list
	private List<PeopleEfficiencyEntity> peopleEffiList;
	//配送数地图
	private List<DeliveryNumMapEntity> deliveryNumMapList;
	//配送队效能
	private List<DelEfficiencyEntity> delEffList;
	//统计单位：日、周、月
	private String unit;
	
	/**
	 * Every action method dereferences this field, so while it is unset each query throws, the
	 * exception is caught, and the target field is left unchanged.
	 */
	private ISecHomePageService secHomePageService;
	
	/**
	 * Each panel loads in its own try block, so one failing query leaves only its own field unset
	 * while the rest still load. The summary is queried first because the status step below reads
	 * it.
	 */
	public String initSecHomePageData() {
		Date businessDate = new Date();
		// Overwrites any unit set through setUnit, so this load is always daily; only
		// changeUnitSecHomePage uses another unit.
		unit="日";
		try {
			delNumSummary = secHomePageService.queryDelNumSummary(businessDate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try{
			mainDelStatusNum = secHomePageService.queryMainDelStatusNum(businessDate,unit);
			// toAllOut is copied only when both queries returned a value; if the summary query
			// threw, delNumSummary keeps whatever value it held before.
			if(null != mainDelStatusNum && null != delNumSummary){
				// With unit 日 the summary's getMinuOutNum figure is used; any other unit takes
				// getOutNumMonth instead.
				if("日".equals(unit)){
					mainDelStatusNum.setToAllOut(delNumSummary.getMinuOutNum());
				}else{
					mainDelStatusNum.setToAllOut(delNumSummary.getOutNumMonth());
				}
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			deliveryNumMapList = secHomePageService.queryDelNumMap(businessDate,unit);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			delLackNumList = secHomePageService.queryDelLackNumTrendList(businessDate);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			delNumTrendList = secHomePageService.queryDelTrendList(businessDate,unit);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			// This is the only query here that takes neither the date nor the unit.
			peopleEffiList = secHomePageService.queryPeopleEffiList();
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			delEffList = secHomePageService.queryDelEfficiencyList(businessDate);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return SUCCESS;
	}
	
	/**
	 * A single try block covers all three queries, so if the status query throws, the map and
	 * trend lists keep their previous values. unit is used exactly as set, with no blank default,
	 * and toAllOut is not copied onto the new status object here.
	 */
	public String changeUnitSecHomePage(){
		try{
			logger.info("修改单位为:"+unit);
			Date businessDate = new Date();
			mainDelStatusNum = secHomePageService.queryMainDelStatusNum(businessDate,unit);
			deliveryNumMapList = secHomePageService.queryDelNumMap(businessDate,unit);
			delNumTrendList = secHomePageService.queryDelTrendList(businessDate,unit);
		}catch(Exception e){
			e.printStackTrace();
		}
		return SUCCESS;
	}

	public DeliveryStatusNumEntity getMainDelStatusNum() {
		return mainDelStatusNum;
	}

	public void setMainDelStatusNum(DeliveryStatusNumEntity mainDelStatusNum) {
		this.mainDelStatusNum = mainDelStatusNum;
	}

	public void setSecHomePageService(ISecHomePageService secHomePageService) {
		this.secHomePageService = secHomePageService;
	}

	public DelNumSummaryEntity getDelNumSummary() {
		return delNumSummary;
	}

	public void setDelNumSummary(DelNumSummaryEntity delNumSummary) {
		this.delNumSummary = delNumSummary;
	}

	public List<DelLackNumEntity> getDelLackNumList() {
		return delLackNumList;
	}

	public void setDelLackNumList(List<DelLackNumEntity> delLackNumList) {
		this.delLackNumList = delLackNumList;
	}

	public List<DelNumSummaryEntity> getDelNumTrendList() {
		return delNumTrendList;
	}

	public void setDelNumTrendList(List<DelNumSummaryEntity> delNumTrendList) {
		this.delNumTrendList = delNumTrendList;
	}

	public List<PeopleEfficiencyEntity> getPeopleEffiList() {
		return peopleEffiList;
	}

	public void setPeopleEffiList(List<PeopleEfficiencyEntity> peopleEffiList) {
		this.peopleEffiList = peopleEffiList;
	}

	public List<DeliveryNumMapEntity> getDeliveryNumMapList() {
		return deliveryNumMapList;
	}

	public void setDeliveryNumMapList(
			List<DeliveryNumMapEntity> deliveryNumMapList) {
		this.deliveryNumMapList = deliveryNumMapList;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public List<DelEfficiencyEntity> getDelEffList() {
		return delEffList;
	}

	public void setDelEffList(List<DelEfficiencyEntity> delEffList) {
		this.delEffList = delEffList;
	}

	
	
	

}
