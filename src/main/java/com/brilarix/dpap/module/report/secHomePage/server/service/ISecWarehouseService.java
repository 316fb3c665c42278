package com.brilarix.dpap.module.report.secHomePage.server.service;

import com.brilarix.dpap.module.report.homePage.share.vo.WholeCountryMapEntry;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelEfficiencyEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelLackNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DeliveryStatusNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.InventoryDurationEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.PutonStatusNumEntity;

import java.util.Date;
import java.util.List;

/**
 * Warehouse-level queries for the real-time home page. Each one takes the request time as a Date.
 * All but the warehouse-code list and the order summary narrow their result to a single warehouse
 * code.
 */
public interface ISecWarehouseService {
	
	
	/**
	 * 查询各仓库单量汇总
	 * @param date
	 * @return
	 */
	public DelNumSummaryEntity queryDelNumSummary(Date date, String beginDelFlag);
	
	
	/**
	 * 查询仓库出发情况
	 * @param date
	 * @return
	 */
	public DeliveryStatusNumEntity queryDelStatusNum(Date date, String warehouseCode);
	
	
	/**
	 * 查询仓库人员效能
	 * @param warehouseCode
	 * @return
	 */
	public List<DelEfficiencyEntity> queryDelEffiList(Date date, String warehouseCode);
	
	/**
	 * 获取仓库编码
	 * @return
	 */
	public List<String> queryWarehouseList();
	
	
	/**
	 * 查询分区域单量分布
	 * @param date
	 * @param warehouseCode
	 * @return
	 */
	public List<WholeCountryMapEntry> queryWholeCountryMapList(Date date, String unit, String warehouseCode);
	
	
	/**
	 * 查询仓库货物在仓时长
	 * @param warehouseCode
	 * @return
	 */
	public List<InventoryDurationEntity> queryInvDurationList(Date date, String warehouseCode);
	
	
	/**
	 * 查询仓库短缺运行趋势
	 * @param warehouseCode
	 * @return
	 */
	public List<DelLackNumEntity> queryDelLackNumList(Date date, String warehouseCode);
	
	/**
	 * 查询上架情况
	 * @param warehouseCode
	 * @return
	 */
	public PutonStatusNumEntity queryPutonStatusNum(Date date, String warehouseCode);


	/**
	 * 查询单量运行趋势
	 * @param date
	 * @param warehouseCode
	 * @return
	 */
	public List<DelNumSummaryEntity> queryDelTrendNumList(Date date,
			String unit, String warehouseCode);

}
