/*
 * Backs a per-client dashboard from one injected client-info service. For a single client name it
 * gathers base info, a delivery summary, inbound and outbound order count and quantity trends,
 * warehouse time data, two category efficiency lists and a city distribution. Three actions share
 * these fields: init applies defaults and loads everything, the client-change action reloads
 * almost everything for a newly chosen name, and the unit-change action reloads only the city
 * distribution. Each service call has its own try block, so one failing query leaves its field at
 * a freshly assigned empty value while the rest still load.
 */
package com.brilarix.dpap.module.report.homePage.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.homePage.server.service.IDyClientInfoService;
import com.brilarix.dpap.module.report.homePage.share.domain.BaseClientInfoEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.CityValueMap;
import com.brilarix.dpap.module.report.homePage.share.vo.CoolItemEfficiencyEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.HotItemEfficiencyEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WoreHoseTimeData;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 大域客户信息Action
 */
public class DyClientInfoAction extends AbstractAction{

	private static final long serialVersionUID = 1L;
	private Logger log = Logger.getLogger(DyClientInfoAction.class);
	
	private BaseClientInfoEntry baseClientInfo ;
	private List<String> dyClientInfoList;		//大域客户信息
	private List<Double> inOrderTrendCountList; //大域客户入库订单票数趋势
	private List<Double> inOrderTrendNumList; 	//大域客户入库订单件数趋势
	private List<Double> outOrderTrendCountList;//大域客户出库订单票数走势
	private List<Double> outOrderTrendNumList; 	//大域客户出库订单件数趋势
	private List<WoreHoseTimeData> appusageData; //仓储时间统计数据
	private List<CoolItemEfficiencyEntry> dyCoolEfficiencyList;//大域客户酷品类效率统计数据
	private List<HotItemEfficiencyEntry> dyHotEfficiencyList;//大域客户热品类效率统计数据
	private List<CityValueMap> cityProportionMapList;//大域客户各城市分布统计数据
	/**
	 * Client whose data every query uses; the page sets it, and initDyClientInfo substitutes a
	 * fixed name when it is blank.
	 */
	private String clientInfoName;
	/**
	 * Time unit for the city distribution. initDyClientInfo defaults it to "月" when blank, while
	 * changeUnitClientInfoMap uses it exactly as sent.
	 */
	private String chooseUnit;
	
	/**
	 * Delivery summary for the client on the current date. It is not reset before its query, so a
	 * failure keeps the earlier value.
	 */
	private DelNumSummaryEntity delNumSummary;
	
	private IDyClientInfoService dyClientInfoService;
	
	/**
	 *大域客户信息页面初始化
	 */
	public String initDyClientInfo(){
		// Defaults are applied before any query because every call below takes clientInfoName.
		// StringUtils.isBlank treats null, empty and whitespace-only names alike.
		if(StringUtils.isBlank(this.clientInfoName)){
			this.clientInfoName="百诚电器";
		}
		if(StringUtils.isBlank(this.chooseUnit)){
			this.chooseUnit="月";
		}
		// Each field is set to an empty value before its guarded call, so a thrown exception
		// leaves the page an empty result rather than a stale or null one. For example, if
		// queryClientInfo fails, dyClientInfoList ends with size 0.
		this.dyClientInfoList = new ArrayList<String>();
		try {
			this.dyClientInfoList = this.dyClientInfoService.queryClientInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.delNumSummary = this.dyClientInfoService.queryDelNumSummary(this.clientInfoName,new Date());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		this.log.info("initDyClientInfo");
		// The empty entry is the fallback for base info when querybaseClientInfo throws.
		this.baseClientInfo =new BaseClientInfoEntry();
		try {
			this.baseClientInfo = this.dyClientInfoService.querybaseClientInfo(this.clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.inOrderTrendCountList = new ArrayList<Double>();
		try {
			this.inOrderTrendCountList = this.dyClientInfoService.inOrderTrendCountList(clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		this.inOrderTrendNumList = new ArrayList<Double>(); 
		try {
			this.inOrderTrendNumList = this.dyClientInfoService.inOrderTrendNumList(clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.outOrderTrendCountList = new ArrayList<Double>();
		try {
			this.outOrderTrendCountList = this.dyClientInfoService.outOrderTrendCountList(clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.outOrderTrendNumList = new ArrayList<Double>();
		try {
			this.outOrderTrendNumList = this.dyClientInfoService.outOrderTrendNumList(clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//仓储数据
		this.appusageData = new ArrayList<WoreHoseTimeData>();
		try {
			this.appusageData = this.dyClientInfoService.initWoreHoseTimeDate(clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//酷品类效率统计数据
		this.dyCoolEfficiencyList = new ArrayList<CoolItemEfficiencyEntry>();
		try {
			this.dyCoolEfficiencyList = this.dyClientInfoService.dyCoolEfficiencyList(clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//热品类效率统计数据
		this.dyHotEfficiencyList = new ArrayList<HotItemEfficiencyEntry>();
		try {
			this.dyHotEfficiencyList = this.dyClientInfoService.dyHotEfficiencyList(clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//各城市分布统计数据
		this.cityProportionMapList = new ArrayList<CityValueMap>();
		try {
			// This is the only call in this action that takes the unit; all the others depend on
			// the client name alone.
			this.cityProportionMapList = this.dyClientInfoService.cityProportionMapList(clientInfoName,chooseUnit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "success";
	}
	
	/**
	 * 改变大域客户信息
	 * */
	public String changeDyClientInfo(){
		// Unlike initDyClientInfo, no default is applied here, so a blank name goes straight to
		// the service. dyClientInfoList is not reloaded and keeps whatever value the action
		// already holds.
		this.log.info(this.clientInfoName);
		this.baseClientInfo =new BaseClientInfoEntry();
		try {
			this.baseClientInfo = this.dyClientInfoService.querybaseClientInfo(this.clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.delNumSummary = this.dyClientInfoService.queryDelNumSummary(this.clientInfoName,new Date());
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.inOrderTrendCountList = new ArrayList<Double>();
		try {
			this.inOrderTrendCountList = this.dyClientInfoService.inOrderTrendCountList(clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		this.inOrderTrendNumList = new ArrayList<Double>(); 
		try {
			this.inOrderTrendNumList = this.dyClientInfoService.inOrderTrendNumList(clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.outOrderTrendCountList = new ArrayList<Double>();
		try {
			this.outOrderTrendCountList = this.dyClientInfoService.outOrderTrendCountList(clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.outOrderTrendNumList = new ArrayList<Double>();
		try {
			this.outOrderTrendNumList = this.dyClientInfoService.outOrderTrendNumList(clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//仓储数据
		this.appusageData = new ArrayList<WoreHoseTimeData>();
		try {
			this.appusageData = this.dyClientInfoService.initWoreHoseTimeDate(clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//酷品类效率统计数据
		this.dyCoolEfficiencyList = new ArrayList<CoolItemEfficiencyEntry>();
		try {
			this.dyCoolEfficiencyList = this.dyClientInfoService.dyCoolEfficiencyList(clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//热品类效率统计数据
		this.dyHotEfficiencyList = new ArrayList<HotItemEfficiencyEntry>();
		try {
			this.dyHotEfficiencyList = this.dyClientInfoService.dyHotEfficiencyList(clientInfoName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//各城市分布统计数据
		this.cityProportionMapList = new ArrayList<CityValueMap>();
		try {
			// The city distribution is reloaded with the fixed unit "月", not with chooseUnit, so a
			// unit picked earlier on the page is not carried into this reload.
			this.cityProportionMapList = this.dyClientInfoService.cityProportionMapList(clientInfoName,"月");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "success";
		
	}
	
	/**
	 * 改变大域客户各城市分布
	 * */
	public String changeUnitClientInfoMap(){
		// Only the city distribution is recomputed, using the name and unit bound from the
		// request. Neither is defaulted here, so a blank value reaches the service unchanged.
		this.log.info(this.clientInfoName);
		this.log.info(this.chooseUnit);
		//各城市分布统计数据
		this.cityProportionMapList = new ArrayList<CityValueMap>();
		try {
			this.cityProportionMapList = this.dyClientInfoService.cityProportionMapList(clientInfoName,this.chooseUnit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "success";
	}
	
	
	public BaseClientInfoEntry getBaseClientInfo() {
		return baseClientInfo;
	}

	public void setBaseClientInfo(BaseClientInfoEntry baseClientInfo) {
		this.baseClientInfo = baseClientInfo;
	}

	public List<String> getDyClientInfoList() {
		return dyClientInfoList;
	}
	public void setDyClientInfoList(List<String> dyClientInfoList) {
		this.dyClientInfoList = dyClientInfoList;
	}
	public List<Double> getInOrderTrendCountList() {
		return inOrderTrendCountList;
	}
	public void setInOrderTrendCountList(List<Double> inOrderTrendCountList) {
		this.inOrderTrendCountList = inOrderTrendCountList;
	}
	public List<Double> getInOrderTrendNumList() {
		return inOrderTrendNumList;
	}
	public void setInOrderTrendNumList(List<Double> inOrderTrendNumList) {
		this.inOrderTrendNumList = inOrderTrendNumList;
	}
	public List<Double> getOutOrderTrendCountList() {
		return outOrderTrendCountList;
	}
	public void setOutOrderTrendCountList(List<Double> outOrderTrendCountList) {
		this.outOrderTrendCountList = outOrderTrendCountList;
	}
	public List<Double> getOutOrderTrendNumList() {
		return outOrderTrendNumList;
	}
	public void setOutOrderTrendNumList(List<Double> outOrderTrendNumList) {
		this.outOrderTrendNumList = outOrderTrendNumList;
	}
	public List<WoreHoseTimeData> getAppusageData() {
		return appusageData;
	}
	public void setAppusageData(List<WoreHoseTimeData> appusageData) {
		this.appusageData = appusageData;
	}

	public List<CoolItemEfficiencyEntry> getDyCoolEfficiencyList() {
		return dyCoolEfficiencyList;
	}

	public void setDyCoolEfficiencyList(List<CoolItemEfficiencyEntry> dyCoolEfficiencyList) {
		this.dyCoolEfficiencyList = dyCoolEfficiencyList;
	}

	public List<HotItemEfficiencyEntry> getDyHotEfficiencyList() {
		return dyHotEfficiencyList;
	}

	public void setDyHotEfficiencyList(List<HotItemEfficiencyEntry> dyHotEfficiencyList) {
		this.dyHotEfficiencyList = dyHotEfficiencyList;
	}

	public List<CityValueMap> getCityProportionMapList() {
		return cityProportionMapList;
	}

	public void setCityProportionMapList(List<CityValueMap> cityProportionMapList) {
		this.cityProportionMapList = cityProportionMapList;
	}

	public String getClientInfoName() {
		return clientInfoName;
	}

	public void setClientInfoName(String clientInfoName) {
		this.clientInfoName = clientInfoName;
	}

	public String getChooseUnit() {
		return chooseUnit;
	}

	public void setChooseUnit(String chooseUnit) {
		this.chooseUnit = chooseUnit;
	}

	/**
	 * Every call to this service sits inside a try block catching Exception. Even a missing
	 * service therefore ends each action with the empty fallback values and "success", not an
	 * error.
	 */
	public void setDyClientInfoService(IDyClientInfoService dyClientInfoService) {
		this.dyClientInfoService = dyClientInfoService;
	}

	public DelNumSummaryEntity getDelNumSummary() {
		return delNumSummary;
	}

	public void setDelNumSummary(DelNumSummaryEntity delNumSummary) {
		this.delNumSummary = delNumSummary;
	}
	
}
