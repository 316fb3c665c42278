/*
 * Implements ISecWarehouseDao the same way as SecHomePageDaoImpl. Each method prefixes a statement
 * name with this class's fully qualified name and runs it through the SqlSessionDaoSupport
 * session, using selectOne for single results and selectList for lists. Most statement ids repeat
 * the method name, but the efficiency and whole-country queries do not. The ids are string
 * literals, so renaming a method never renames its statement.
 */
package com.brilarix.dpap.module.report.secHomePage.server.dao.impl;

import com.brilarix.dpap.module.report.homePage.share.homePage.SaleMapEntity;
import com.brilarix.dpap.module.report.homePage.share.vo.WholeCountryMapEntry;
import com.brilarix.dpap.module.report.secHomePage.server.dao.ISecWarehouseDao;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelEfficiencyEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelLackNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DeliveryStatusNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.InventoryDurationEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.PutonStatusNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.vo.WarehouseQueryVo;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class SecWarehouseDaoImpl extends SqlSessionDaoSupport implements ISecWarehouseDao {

	/**
	 * Public, unlike the private prefix in SecHomePageDaoImpl. For example, the warehouse list id
	 * is this class name followed by .queryWarehouseList.
	 */
	public static final String path = SecWarehouseDaoImpl.class.getName();

	@Override
	public List<DelLackNumEntity> queryDelLackNumList(WarehouseQueryVo warehouseQueryVo) {
		return getSqlSession().selectList(path + ".queryDelLackNumList", warehouseQueryVo);
	}

	@Override
	public List<DelNumSummaryEntity> queryDelDayTrendList(WarehouseQueryVo warehouseQueryVo) {
		return getSqlSession().selectList(path + ".queryDelDayTrendList", warehouseQueryVo);
	}

	@Override
	public List<DelNumSummaryEntity> queryDelMonthTrendList(WarehouseQueryVo warehouseQueryVo) {
		return getSqlSession().selectList(path + ".queryDelMonthTrendList", warehouseQueryVo);
	}

	@Override
	public List<DelEfficiencyEntity> queryDelEffiList(WarehouseQueryVo warehouseQueryVo) {
		// Runs the queryDelEfficiencyList statement rather than one named after this method. That
		// statement lives in this class's namespace, separate from the same-named statement under
		// SecHomePageDaoImpl.
		return getSqlSession().selectList(path + ".queryDelEfficiencyList", warehouseQueryVo);
	}

	@Override
	public List<InventoryDurationEntity> queryInvDurationList(WarehouseQueryVo warehouseQueryVo) {
		return getSqlSession().selectList(path + ".queryInvDurationList", warehouseQueryVo);
	}

	@Override
	public WholeCountryMapEntry queryWholeCountryMapList(SaleMapEntity saleMapEntity) {
		WholeCountryMapEntry wholeCountryMap=new WholeCountryMapEntry();
		// The statement id here is queryWholeCountryMap. The method returns whatever selectOne
		// yields: null when no row matches, and an exception when several rows match.
		wholeCountryMap= getSqlSession().selectOne(path + ".queryWholeCountryMap", saleMapEntity);
		return wholeCountryMap;
	}

	@Override
	public List<String> queryWarehouseList() {
		// No parameter is passed, and an empty list comes back when the statement yields no rows.
		return getSqlSession().selectList(path + ".queryWarehouseList");
	}

	@Override
	public DeliveryStatusNumEntity queryMainDelStatusNum(WarehouseQueryVo warehouseQueryVo) {
		// Shares its statement name with SecHomePageDaoImpl.queryMainDelStatusNum, but the
		// different namespace prefix keeps the two ids distinct.
		return getSqlSession().selectOne(path + ".queryMainDelStatusNum", warehouseQueryVo);
	}

	@Override
	public PutonStatusNumEntity queryPutonStatusNum(WarehouseQueryVo warehouseQueryVo) {
		return getSqlSession().selectOne(path + ".queryPutonStatusNum", warehouseQueryVo);
	}

	@Override
	public DelNumSummaryEntity queryMinuDelNum(WarehouseQueryVo warehouseQueryVo) {
		return getSqlSession().selectOne(path + ".queryMinuDelNum", warehouseQueryVo);
	}

	@Override
	public List<DelNumSummaryEntity> queryDelNumList(WarehouseQueryVo warehouseQueryVo) {
		// Unlike the sibling queryDelNumList, which takes a list of flag strings, this version
		// sends the whole WarehouseQueryVo as its parameter.
		return getSqlSession().selectList(path + ".queryDelNumList", warehouseQueryVo);
	}
}
