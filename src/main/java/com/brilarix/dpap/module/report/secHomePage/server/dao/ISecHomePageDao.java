/*
 * Declares the queries behind the secHomePage report. They cover delivery status counts as a
 * single aggregate or one row per area, delivery map data by day or month, and delivery summary,
 * trend, shortage, efficiency and people-efficiency lists. SecHomePageDaoImpl runs each method as
 * one MyBatis statement named after that method.
 */
package com.brilarix.dpap.module.report.secHomePage.server.dao;

import com.brilarix.dpap.module.report.secHomePage.share.domain.DelEfficiencyEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelLackNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DeliveryNumMapEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DeliveryStatusNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.PeopleEfficiencyEntity;
import com.brilarix.dpap.module.report.secHomePage.share.vo.DeliveryStatusNumVo;
import com.brilarix.dpap.module.report.secHomePage.share.vo.QueryDelTrendVo;

import java.util.List;

public interface ISecHomePageDao {

	/**
	 * The three main status variants take the same DeliveryStatusNumVo filter, and each returns at
	 * most one aggregate entity.
	 */
	public DeliveryStatusNumEntity queryMainDelStatusNum(DeliveryStatusNumVo delStatusNumVo);
	public DeliveryStatusNumEntity queryMainDelStatusNumMonth(DeliveryStatusNumVo delStatusNumVo);
	public DeliveryStatusNumEntity queryMainDelStatusNumNear(DeliveryStatusNumVo delStatusNumVo);
	
	/**
	 * The area variants mirror the main ones but return one entity per result row instead of a
	 * single aggregate.
	 */
	public List<DeliveryStatusNumEntity> queryAreaDelStatusNum(DeliveryStatusNumVo delStatusNumVo);
	public List<DeliveryStatusNumEntity> queryAreaDelStatusNumNear(DeliveryStatusNumVo delStatusNumVo);
	public List<DeliveryStatusNumEntity> queryAreaDelStatusNumMonth(DeliveryStatusNumVo delStatusNumVo);
	
	public List<DeliveryNumMapEntity> queryDelNumMapByDay(DeliveryStatusNumVo delStatusVo);
	public List<DeliveryNumMapEntity> queryDelNumMapByMonth(DeliveryStatusNumVo delStatusVo);
	
	//效率指标
	public DelNumSummaryEntity queryMinuDelNum(DeliveryStatusNumVo vo);
	/**
	 * This is the only method here that takes a bare list of flag strings instead of a value
	 * object.
	 */
	public List<DelNumSummaryEntity> queryDelNumList(List<String> flagList);
	public List<DelNumSummaryEntity> queryDelDayTrendList(QueryDelTrendVo queryDelTrendVo);
	public List<DelNumSummaryEntity> queryDelMonthTrendList(QueryDelTrendVo queryDelTrendVo);
	public List<DelLackNumEntity> queryDelLackNumTrendList(QueryDelTrendVo queryDelTrendVo);
	/**
	 * This variant filters by a single date string, while queryDelEfficiencyList2 takes the full
	 * DeliveryStatusNumVo filter.
	 */
	public List<DelEfficiencyEntity> queryDelEfficiencyList(String date);
	public List<DelEfficiencyEntity> queryDelEfficiencyList2(DeliveryStatusNumVo delStatusVo);
	/**
	 * Takes no filter, so every call runs the same statement with no parameter.
	 */
	public List<PeopleEfficiencyEntity> queryPeopleEffiList();
}
