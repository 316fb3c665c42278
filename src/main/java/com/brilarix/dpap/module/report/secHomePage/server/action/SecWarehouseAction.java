/*
 * Serves a per-warehouse delivery dashboard. Each action method queries ISecWarehouseService with
 * the current date and the selected warehouseName, storing each panel's result in a field exposed
 * by a getter. initSecWarehouseData defaults a blank warehouse and unit and loads every panel,
 * including the warehouse list. changeWhSecWarehouse reloads the panels for a newly chosen
 * warehouse, and changeUnitSecWarehouse refreshes only the map and volume-trend lists, the two
 * queries that take unit. setSecWarehouseService must be called first, and every method returns
 * SUCCESS whatever the queries do.
 */
package com.brilarix.dpap.module.report.secHomePage.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.homePage.share.vo.WholeCountryMapEntry;
import com.brilarix.dpap.module.report.secHomePage.server.service.ISecWarehouseService;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelEfficiencyEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelLackNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DeliveryStatusNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.PutonStatusNumEntity;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SecWarehouseAction extends AbstractAction{
	private static final long serialVersionUID = 1L;
	private Logger logger = Logger.getLogger(SecWarehouseAction.class);
	private String warehouseName;//仓库页面选中项的名称
	/**
	 * Passed only to the map and volume-trend queries. It falls back to 日 when blank on first load
	 * and is forced to 日 on a warehouse change.
	 */
	private String unit;
	
	//配送实时信息
	private DelNumSummaryEntity delNumSummary;
	//当前配送信息
	private DeliveryStatusNumEntity deliveryStatusNum;
	//配送队效率
	private List<DelEfficiencyEntity> delEfficiencyList;
	//配送地图左侧城市列表
	private List<String> mapCityList;
	//配送地图数据
	private List<WholeCountryMapEntry> countryMapEntryList;
	//配送人员流失趋势
	private List<DelLackNumEntity> delLackTrendList;
	//入场状态
	private PutonStatusNumEntity putonStatusNum;
	//发送货量趋势
	private List<DelNumSummaryEntity> delNumTrendList;
	
	
	private ISecWarehouseService secWarehouseService;
	
	/**
	 * StringUtils.isBlank treats null, empty and whitespace-only as blank, so a missing warehouse
	 * falls back to a fixed default name and a missing unit to 日. Each query sits in its own try
	 * block, so a failure leaves only its own field unset.
	 */
	public String initSecWarehouseData() {
		Date date = new Date();
		if(StringUtils.isBlank(warehouseName)){
			warehouseName = "常州武进仓";
		}
		if(StringUtils.isBlank(unit)){
			unit="日";
		}
		try{
			delNumSummary = secWarehouseService.queryDelNumSummary(date,warehouseName);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			// Runs after the summary because toAllOut is copied from the summary's getMinuOutNum
			// when both are non-null. Unlike the home-page action, the unit is not consulted for
			// this choice.
			deliveryStatusNum = secWarehouseService.queryDelStatusNum(date,warehouseName);
			if(null != deliveryStatusNum && null != delNumSummary){
				deliveryStatusNum.setToAllOut(delNumSummary.getMinuOutNum());
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			putonStatusNum = secWarehouseService.queryPutonStatusNum(date,warehouseName);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			delEfficiencyList = secWarehouseService.queryDelEffiList(date,warehouseName);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			// After loading, the list is reordered in place. remove drops only the first equal
			// entry, then add(0, …) puts the selected name at the front even if it was not in the
			// list. For example, [A, B, C] with B selected becomes [B, A, C]. The returned list
			// must support remove and add; if either throws, the exception is caught and
			// mapCityList keeps the list as returned.
			mapCityList = secWarehouseService.queryWarehouseList();
			// 选中的仓库排在列表首位
			mapCityList.remove(warehouseName);
			mapCityList.add(0,warehouseName);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			countryMapEntryList = secWarehouseService.queryWholeCountryMapList(date,warehouseName,unit);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			delLackTrendList = secWarehouseService.queryDelLackNumList(date,warehouseName);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			delNumTrendList = secWarehouseService.queryDelTrendNumList(date,warehouseName,unit);
		}catch(Exception e){
			e.printStackTrace();
		}
		return SUCCESS;
	}
	
	/**
	 * Reloads only the two unit-dependent lists inside one try block, so if the map query throws,
	 * the trend list keeps its previous value. warehouseName and unit are used exactly as set,
	 * with no blank defaults.
	 */
	public String changeUnitSecWarehouse(){
		try{
			Date date = new Date();
			logger.info(warehouseName);
			logger.info(unit);
			countryMapEntryList = secWarehouseService.queryWholeCountryMapList(date,warehouseName,unit);
			delNumTrendList = secWarehouseService.queryDelTrendNumList(date,warehouseName,unit);
		}catch(Exception e){
			e.printStackTrace();
		}
		return SUCCESS;
	}
	
	/**
	 * Switching warehouse resets unit to 日 and reloads every panel except the city list.
	 * warehouseName is not defaulted; toAllOut is copied from the summary as on first load.
	 */
	public String changeWhSecWarehouse(){
		Date date = new Date();
		logger.info(warehouseName);
		unit="日";
		try{
			// If this query throws, delNumSummary still holds the previous warehouse's summary,
			// and the toAllOut copy below reads from it.
			delNumSummary = secWarehouseService.queryDelNumSummary(date,warehouseName);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			deliveryStatusNum = secWarehouseService.queryDelStatusNum(date,warehouseName);
			if(null != deliveryStatusNum && null != delNumSummary){
				deliveryStatusNum.setToAllOut(delNumSummary.getMinuOutNum());
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			delEfficiencyList = secWarehouseService.queryDelEffiList(date,warehouseName);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			countryMapEntryList = secWarehouseService.queryWholeCountryMapList(date,warehouseName,unit);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			delLackTrendList = secWarehouseService.queryDelLackNumList(date,warehouseName);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			putonStatusNum = secWarehouseService.queryPutonStatusNum(date,warehouseName);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			// Runs with the unit just reset, so the trend list is reloaded at the daily level for
			// the new warehouse.
			delNumTrendList = secWarehouseService.queryDelTrendNumList(date,warehouseName,unit);
		}catch(Exception e){
			e.printStackTrace();
		}
		return SUCCESS;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public DelNumSummaryEntity getDelNumSummary() {
		return delNumSummary;
	}

	public void setDelNumSummary(DelNumSummaryEntity delNumSummary) {
		this.delNumSummary = delNumSummary;
	}

	public DeliveryStatusNumEntity getDeliveryStatusNum() {
		return deliveryStatusNum;
	}

	public void setDeliveryStatusNum(DeliveryStatusNumEntity deliveryStatusNum) {
		this.deliveryStatusNum = deliveryStatusNum;
	}

	public List<DelEfficiencyEntity> getDelEfficiencyList() {
		return delEfficiencyList;
	}

	public void setDelEfficiencyList(List<DelEfficiencyEntity> delEfficiencyList) {
		this.delEfficiencyList = delEfficiencyList;
	}

	public List<String> getMapCityList() {
		return mapCityList;
	}

	public void setMapCityList(List<String> mapCityList) {
		this.mapCityList = mapCityList;
	}

	public List<WholeCountryMapEntry> getCountryMapEntryList() {
		return countryMapEntryList;
	}

	public void setCountryMapEntryList(
			List<WholeCountryMapEntry> countryMapEntryList) {
		this.countryMapEntryList = countryMapEntryList;
	}

	public List<DelLackNumEntity> getDelLackTrendList() {
		return delLackTrendList;
	}

	public void setDelLackTrendList(List<DelLackNumEntity> delLackTrendList) {
		this.delLackTrendList = delLackTrendList;
	}

	public PutonStatusNumEntity getPutonStatusNum() {
		return putonStatusNum;
	}

	public void setPutonStatusNum(PutonStatusNumEntity putonStatusNum) {
		this.putonStatusNum = putonStatusNum;
	}

	public List<DelNumSummaryEntity> getDelNumTrendList() {
		return delNumTrendList;
	}

	public void setDelNumTrendList(List<DelNumSummaryEntity> delNumTrendList) {
		this.delNumTrendList = delNumTrendList;
	}

	/**
	 * Must be called before any action method, because every query dereferences this field.
	 */
	public void setSecWarehouseService(ISecWarehouseService secWarehouseService) {
		this.secWarehouseService = secWarehouseService;
	}

	

}
