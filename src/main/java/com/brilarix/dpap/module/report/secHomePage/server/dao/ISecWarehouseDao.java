/*
 * Declares the warehouse-scoped queries of the secHomePage report, implemented by
 * SecWarehouseDaoImpl with one MyBatis statement per method. All but two methods take a
 * WarehouseQueryVo filter.
 */
package com.brilarix.dpap.module.report.secHomePage.server.dao;

import com.brilarix.dpap.module.report.homePage.share.homePage.SaleMapEntity;
import com.brilarix.dpap.module.report.homePage.share.vo.WholeCountryMapEntry;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelEfficiencyEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelLackNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DeliveryStatusNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.InventoryDurationEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.PutonStatusNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.vo.WarehouseQueryVo;

import java.util.List;

public interface ISecWarehouseDao {

	public List<DelLackNumEntity> queryDelLackNumList(
			WarehouseQueryVo warehouseQueryVo);
	
	public List<DelNumSummaryEntity> queryDelDayTrendList(
			WarehouseQueryVo warehouseQueryVo);
	
	public List<DelNumSummaryEntity> queryDelMonthTrendList(
			WarehouseQueryVo warehouseQueryVo);

	public List<DelEfficiencyEntity> queryDelEffiList(WarehouseQueryVo warehouseQueryVo);

	public List<InventoryDurationEntity> queryInvDurationList(WarehouseQueryVo warehouseQueryVo);

	/**
	 * Unlike its neighbours, this method is filtered by a SaleMapEntity from the homePage module
	 * and returns one map entry rather than a list.
	 */
	public WholeCountryMapEntry queryWholeCountryMapList(SaleMapEntity saleMapEntity);

	/**
	 * Takes no filter and returns plain strings, one per result row.
	 */
	public List<String> queryWarehouseList();

	/**
	 * These single-result methods return at most one entity, so the statements behind them must
	 * yield no more than one row.
	 */
	public DeliveryStatusNumEntity queryMainDelStatusNum(WarehouseQueryVo warehouseQueryVo);

	public PutonStatusNumEntity queryPutonStatusNum(WarehouseQueryVo warehouseQueryVo);

	public DelNumSummaryEntity queryMinuDelNum(WarehouseQueryVo warehouseQueryVo);

	public List<DelNumSummaryEntity> queryDelNumList(WarehouseQueryVo warehouseQueryVo);
		
}
