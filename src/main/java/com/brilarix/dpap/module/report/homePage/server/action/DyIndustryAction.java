/*
 * Backs an industry report page. The init action loads six industry lists from the industry
 * service, three of them for the fixed unit "月", plus a delivery-number summary for the current
 * date from a second service. Three change actions each reload one of those unit-dependent lists
 * for the unit the page sends in chooseUnit. Every service call is in its own try block and each
 * list is first set to an empty list, so a failed query leaves that list empty while the action
 * still returns "success".
 */
package com.brilarix.dpap.module.report.homePage.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.homePage.server.service.IDyIndustryService;
import com.brilarix.dpap.module.report.homePage.share.vo.IndustryDataEntry;
import com.brilarix.dpap.module.report.secHomePage.server.service.ISecHomePageService;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DyIndustryAction extends AbstractAction{

	private static final long serialVersionUID = 1L;
	/**
	 * These lists and chooseUnit are public as well as having accessors, so code holding the
	 * action can change them without going through the setters.
	 */
	public List<IndustryDataEntry> indClinetRatioList;
	public List<IndustryDataEntry> indEfficiencyRangList;
	public List<IndustryDataEntry> indOutOrderNumList;
	public List<IndustryDataEntry> indInOrderNumList;
	public List<IndustryDataEntry> indHoseoutList;
	public List<IndustryDataEntry> indDpPersentList;
	/**
	 * Unit chosen on the page for the three change actions; it is never defaulted, so a missing
	 * value reaches the service as null.
	 */
	public String chooseUnit;
	
	/**
	 * Not reset before its query, so it keeps its earlier value when queryDelNumSummary fails.
	 */
	private DelNumSummaryEntity delNumSummary;
	private ISecHomePageService secHomePageService;
	public IDyIndustryService dyIndustryService;
	
	
	public String initDyIndustry(){
		this.indClinetRatioList = new ArrayList<IndustryDataEntry>();
		try {
			this.indClinetRatioList = this.dyIndustryService.queryClinetRatio();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.delNumSummary = this.secHomePageService.queryDelNumSummary(new Date());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		this.indEfficiencyRangList = new ArrayList<IndustryDataEntry>();
		try {
			// The init path always uses "月"; chooseUnit only matters for the change actions below.
			this.indEfficiencyRangList = this.dyIndustryService.queryEfficiencyRang("月");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		this.indOutOrderNumList = new ArrayList<IndustryDataEntry>();
		try {
			this.indOutOrderNumList = this.dyIndustryService.queryOutOrderNum("月");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		this.indInOrderNumList = new ArrayList<IndustryDataEntry>();
		try {
			this.indInOrderNumList = this.dyIndustryService.queryInOrderNum("月");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		this.indHoseoutList = new ArrayList<IndustryDataEntry>();
		try {
			this.indHoseoutList = this.dyIndustryService.queryHoseout();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		this.indDpPersentList = new ArrayList<IndustryDataEntry>();
		try {
			this.indDpPersentList = this.dyIndustryService.queryDpPersent();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "success";
	}
	
	/**
	 * Reloads only the efficiency list for chooseUnit. The outbound and inbound change actions
	 * follow the same pattern, and none of the three touches the other lists or the summary.
	 */
	public String indEfficiencyRangChange(){
		this.indEfficiencyRangList = new ArrayList<IndustryDataEntry>();
		try {
			this.indEfficiencyRangList = this.dyIndustryService.queryEfficiencyRang(this.chooseUnit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "success";
	}
	
	public String indOutOrderNumberChange(){
		this.indOutOrderNumList = new ArrayList<IndustryDataEntry>();
		try {
			this.indOutOrderNumList = this.dyIndustryService.queryOutOrderNum(this.chooseUnit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "success";
	}
	
	public String indInOrderNumberChange(){
		this.indInOrderNumList = new ArrayList<IndustryDataEntry>();
		try {
			this.indInOrderNumList = this.dyIndustryService.queryInOrderNum(this.chooseUnit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "success";
	}

	public List<IndustryDataEntry> getIndClinetRatioList() {
		return indClinetRatioList;
	}

	public void setIndClinetRatioList(List<IndustryDataEntry> indClinetRatioList) {
		this.indClinetRatioList = indClinetRatioList;
	}

	public List<IndustryDataEntry> getIndEfficiencyRangList() {
		return indEfficiencyRangList;
	}

	public void setIndEfficiencyRangList(
			List<IndustryDataEntry> indEfficiencyRangList) {
		this.indEfficiencyRangList = indEfficiencyRangList;
	}

	public List<IndustryDataEntry> getIndOutOrderNumList() {
		return indOutOrderNumList;
	}

	public void setIndOutOrderNumList(List<IndustryDataEntry> indOutOrderNumList) {
		this.indOutOrderNumList = indOutOrderNumList;
	}

	public List<IndustryDataEntry> getIndInOrderNumList() {
		return indInOrderNumList;
	}

	public void setIndInOrderNumList(List<IndustryDataEntry> indInOrderNumList) {
		this.indInOrderNumList = indInOrderNumList;
	}

	
	public List<IndustryDataEntry> getIndHoseoutList() {
		return indHoseoutList;
	}


	public void setIndHoseoutList(List<IndustryDataEntry> indHoseoutList) {
		this.indHoseoutList = indHoseoutList;
	}


	public List<IndustryDataEntry> getIndDpPersentList() {
		return indDpPersentList;
	}


	public void setIndDpPersentList(List<IndustryDataEntry> indDpPersentList) {
		this.indDpPersentList = indDpPersentList;
	}


	public String getChooseUnit() {
		return chooseUnit;
	}

	public void setChooseUnit(String chooseUnit) {
		this.chooseUnit = chooseUnit;
	}
	
	/**
	 * Because every call to this service is inside a try block catching Exception, a missing
	 * service ends each action with empty lists rather than an error.
	 */
	public void setDyIndustryService(IDyIndustryService dyIndustryService) {
		this.dyIndustryService = dyIndustryService;
	}

	public DelNumSummaryEntity getDelNumSummary() {
		return delNumSummary;
	}

	public void setDelNumSummary(DelNumSummaryEntity delNumSummary) {
		this.delNumSummary = delNumSummary;
	}

	/**
	 * Injection point for the summary service, called only by initDyIndustry.
	 */
	public void setSecHomePageService(ISecHomePageService secHomePageService) {
		this.secHomePageService = secHomePageService;
	}
	
}
