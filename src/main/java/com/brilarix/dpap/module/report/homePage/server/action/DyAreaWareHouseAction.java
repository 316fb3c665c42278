/*
 * Backs a warehouse-area report page. The init action fills six chart lists from the area
 * warehouse service and a delivery-number summary from a second service, and the page reads all of
 * them through the getters. A second action recomputes only the order-out ratio list for a unit
 * chosen on the page. Both services must be injected through their setters before either action
 * runs, and each action returns "success" whenever it finishes.
 */
package com.brilarix.dpap.module.report.homePage.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.homePage.server.service.IDyAreaWareHouseService;
import com.brilarix.dpap.module.report.homePage.share.vo.AreaOrderNumEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.AreaPercentEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.AreaSaturationEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WoreHoseTimeData;
import com.brilarix.dpap.module.report.secHomePage.server.service.ISecHomePageService;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DyAreaWareHouseAction extends AbstractAction{

	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Order-out ratio series: loaded with the fixed unit "月" at init, then replaced for the chosen
	 * unit by changeUnitOrderSource.
	 */
	private List<WoreHoseTimeData> orderOutRatioList;
	private List<AreaSaturationEntry> areaSaturationList;
	private List<AreaPercentEntry> areaOverProList;
	private List<AreaPercentEntry> brilarixAreaOverProList;
	private List<AreaOrderNumEntry> outAreaOrderNumList;
	private List<AreaOrderNumEntry> inAreaOrderNumList;
	private IDyAreaWareHouseService dyAreaWareHouseService;
	/**
	 * Unit sent by the page for changeUnitOrderSource; it is never defaulted, so a missing value
	 * reaches queryOutRatio as null.
	 */
	private String chooseUnit;
	
	/**
	 * Summary for the current date; it keeps its earlier value, null on a fresh action, when its
	 * query fails.
	 */
	private DelNumSummaryEntity delNumSummary;
	private ISecHomePageService secHomePageService;
	
	
	/**
	 * Loads every list on the page. The six area-service calls are unguarded, so if one throws,
	 * the action ends with that exception and the lists after it are not loaded. Only the summary
	 * query is caught.
	 */
	public String initDyAreaWareHouse(){
		this.orderOutRatioList = new ArrayList<WoreHoseTimeData>();
		// The empty list assigned just above is replaced by whatever the service returns, so on
		// success the field holds the service's own list.
		this.orderOutRatioList = this.dyAreaWareHouseService.queryOutRatio("月");
		
		this.areaSaturationList = new ArrayList<AreaSaturationEntry>();
		this.areaSaturationList = this.dyAreaWareHouseService.queryAreaSaturation();
		
		this.areaOverProList = new ArrayList<AreaPercentEntry>();
		this.areaOverProList = this.dyAreaWareHouseService.queryOverPro();
		
		this.brilarixAreaOverProList = new ArrayList<AreaPercentEntry>();
		this.brilarixAreaOverProList = this.dyAreaWareHouseService.queryAreaOverPro();
		
		this.outAreaOrderNumList = new ArrayList<AreaOrderNumEntry>();
		this.outAreaOrderNumList = this.dyAreaWareHouseService.queryAreaOutOrderNum();
		
		this.inAreaOrderNumList = new ArrayList<AreaOrderNumEntry>();
		this.inAreaOrderNumList = this.dyAreaWareHouseService.queryAreaInOrderNum();
		
		// Guarded on its own so that a failing summary query still lets the action return
		// "success".
		try {
			this.delNumSummary = this.secHomePageService.queryDelNumSummary(new Date());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "success";
	}
	
	/**
	 * Refreshes only the order-out ratio list and leaves every other field as it was.
	 */
	public String changeUnitOrderSource(){
		this.orderOutRatioList = this.dyAreaWareHouseService.queryOutRatio(this.chooseUnit);
		return "success";
	}


	public List<WoreHoseTimeData> getOrderOutRatioList() {
		return orderOutRatioList;
	}


	public void setOrderOutRatioList(List<WoreHoseTimeData> orderOutRatioList) {
		this.orderOutRatioList = orderOutRatioList;
	}


	public List<AreaSaturationEntry> getAreaSaturationList() {
		return areaSaturationList;
	}


	public void setAreaSaturationList(List<AreaSaturationEntry> areaSaturationList) {
		this.areaSaturationList = areaSaturationList;
	}


	public List<AreaPercentEntry> getAreaOverProList() {
		return areaOverProList;
	}


	public void setAreaOverProList(List<AreaPercentEntry> areaOverProList) {
		this.areaOverProList = areaOverProList;
	}


	public List<AreaPercentEntry> getBrilarixAreaOverProList() {
		return brilarixAreaOverProList;
	}


	public void setBrilarixAreaOverProList(
			List<AreaPercentEntry> brilarixAreaOverProList) {
		this.brilarixAreaOverProList = brilarixAreaOverProList;
	}

	public List<AreaOrderNumEntry> getOutAreaOrderNumList() {
		return outAreaOrderNumList;
	}

	public void setOutAreaOrderNumList(List<AreaOrderNumEntry> outAreaOrderNumList) {
		this.outAreaOrderNumList = outAreaOrderNumList;
	}
	
	public List<AreaOrderNumEntry> getInAreaOrderNumList() {
		return inAreaOrderNumList;
	}

	public void setInAreaOrderNumList(List<AreaOrderNumEntry> inAreaOrderNumList) {
		this.inAreaOrderNumList = inAreaOrderNumList;
	}

	/**
	 * Injection point for the area service; both actions dereference it without a null check.
	 */
	public void setDyAreaWareHouseService(
			IDyAreaWareHouseService dyAreaWareHouseService) {
		this.dyAreaWareHouseService = dyAreaWareHouseService;
	}

	public String getChooseUnit() {
		return chooseUnit;
	}

	public void setChooseUnit(String chooseUnit) {
		this.chooseUnit = chooseUnit;
	}

	public DelNumSummaryEntity getDelNumSummary() {
		return delNumSummary;
	}

	public void setDelNumSummary(DelNumSummaryEntity delNumSummary) {
		this.delNumSummary = delNumSummary;
	}

	/**
	 * Injection point for the summary service, which only initDyAreaWareHouse uses.
	 */
	public void setSecHomePageService(ISecHomePageService secHomePageService) {
		this.secHomePageService = secHomePageService;
	}
	
}
