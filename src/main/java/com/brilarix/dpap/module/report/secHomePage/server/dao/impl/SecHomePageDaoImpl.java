/*
 * Implements ISecHomePageDao on MyBatis. Each method builds a statement id from this class's fully
 * qualified name plus the method name, then passes its argument to the session obtained from
 * SqlSessionDaoSupport. Single-entity methods use selectOne and list methods use selectList, and
 * no state is kept between calls. A SqlSessionFactory or SqlSessionTemplate must be injected
 * before use, because getSqlSession depends on it.
 */
package com.brilarix.dpap.module.report.secHomePage.server.dao.impl;

import com.brilarix.dpap.module.report.secHomePage.server.dao.ISecHomePageDao;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelEfficiencyEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelLackNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DeliveryNumMapEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DeliveryStatusNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.PeopleEfficiencyEntity;
import com.brilarix.dpap.module.report.secHomePage.share.vo.DeliveryStatusNumVo;
import com.brilarix.dpap.module.report.secHomePage.share.vo.QueryDelTrendVo;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class SecHomePageDaoImpl extends SqlSessionDaoSupport implements ISecHomePageDao{

	/**
	 * Namespace prefix for every statement id here: path + ".queryDelNumList" becomes the full
	 * class name followed by .queryDelNumList. A mapped statement with exactly that id must exist,
	 * so moving or renaming the class breaks every lookup.
	 */
	private static final String path=SecHomePageDaoImpl.class.getName();
	@Override
	public DeliveryStatusNumEntity queryMainDelStatusNum(DeliveryStatusNumVo delStatusNumVo) {
		// selectOne returns null when no row matches and throws when more than one row comes back,
		// so the statement must reduce to at most one row.
		return (DeliveryStatusNumEntity)getSqlSession().selectOne(path+".queryMainDelStatusNum", delStatusNumVo);
	}
	@Override
	public DeliveryStatusNumEntity queryMainDelStatusNumMonth(DeliveryStatusNumVo delStatusNumVo) {
		return (DeliveryStatusNumEntity)getSqlSession().selectOne(path+".queryMainDelStatusNumMonth", delStatusNumVo);
	}
	@Override
	public List<DeliveryStatusNumEntity> queryAreaDelStatusNum(DeliveryStatusNumVo delStatusNumVo) {
		// selectList returns an empty list rather than null when nothing matches, so callers can
		// iterate the result directly.
		return getSqlSession().selectList(path+".queryAreaDelStatusNum", delStatusNumVo);
	}
	@Override
	public List<DeliveryStatusNumEntity> queryAreaDelStatusNumMonth(DeliveryStatusNumVo delStatusNumVo) {
		return getSqlSession().selectList(path+".queryAreaDelStatusNumMonth", delStatusNumVo);
	}
	@Override
	public DeliveryStatusNumEntity queryMainDelStatusNumNear(DeliveryStatusNumVo delStatusNumVo) {
		return getSqlSession().selectOne(path+".queryMainDelStatusNumNear", delStatusNumVo);
	}
	@Override
	public List<DeliveryStatusNumEntity> queryAreaDelStatusNumNear(DeliveryStatusNumVo delStatusNumVo) {
		return getSqlSession().selectList(path+".queryAreaDelStatusNumNear", delStatusNumVo);
	}
	@Override
	public List<DeliveryNumMapEntity> queryDelNumMapByDay(DeliveryStatusNumVo delStatusVo) {
		return getSqlSession().selectList(path+".queryDelNumMapByDay", delStatusVo);
	}
	@Override
	public List<DeliveryNumMapEntity> queryDelNumMapByMonth(DeliveryStatusNumVo delStatusVo) {
		return getSqlSession().selectList(path+".queryDelNumMapByMonth", delStatusVo);
	}
	@Override
	public DelNumSummaryEntity queryMinuDelNum(DeliveryStatusNumVo vo) {
		return getSqlSession().selectOne(path+".queryMinuDelNum", vo);
	}
	@Override
	public List<DelNumSummaryEntity> queryDelNumList(List<String> flagList) {
		// The list is the sole parameter, so MyBatis wraps it, and the statement reaches it under
		// the names list or collection.
		return getSqlSession().selectList(path+".queryDelNumList", flagList);
	}
	@Override
	public List<DelNumSummaryEntity> queryDelDayTrendList(QueryDelTrendVo queryDelTrendVo) {
		return getSqlSession().selectList(path+".queryDelDayTrendList", queryDelTrendVo);
	}
	@Override
	public List<DelNumSummaryEntity> queryDelMonthTrendList(QueryDelTrendVo queryDelTrendVo) {
		return getSqlSession().selectList(path+".queryDelMonthTrendList", queryDelTrendVo);
	}
	@Override
	public List<DelLackNumEntity> queryDelLackNumTrendList(QueryDelTrendVo queryDelTrendVo) {
		return getSqlSession().selectList(path+".queryDelLackNumTrendList", queryDelTrendVo);
	}
	@Override
	public List<DelEfficiencyEntity> queryDelEfficiencyList(String date) {
		// The date string is passed as a scalar parameter, so the statement can refer to it under
		// any placeholder name.
		return getSqlSession().selectList(path+".queryDelEfficiencyList", date);
	}
	@Override
	public List<DelEfficiencyEntity> queryDelEfficiencyList2(DeliveryStatusNumVo delStatusVo) {
		return getSqlSession().selectList(path+".queryDelEfficiencyList2", delStatusVo);
	}
	@Override
	public List<PeopleEfficiencyEntity> queryPeopleEffiList() {
		// This uses the no-parameter overload, so the statement receives null as its parameter
		// object.
		return getSqlSession().selectList(path+".queryPeopleEffiList");
	}
	
}
