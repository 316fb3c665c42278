/*
 * Industry-level dashboard queries, each forwarding a flag string, a time period or nothing to one
 * mapped statement named after this class plus the method. Daily-style variants take a String
 * flag, while the Month variants take a BussinessTimePeriodVo. This gives paired methods for
 * outbound orders, inbound orders and single numbers. Results come straight from selectList.
 */
package com.brilarix.dpap.module.report.homePage.server.dao.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IDyIndustryDao;
import com.brilarix.dpap.module.report.homePage.share.homePage.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.homePage.share.vo.IndustryDataEntry;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class DyIndustryDaoImpl extends SqlSessionDaoSupport implements IDyIndustryDao {

	/**
	 * Statement ids take this DAO's fully qualified name as namespace, so queryHoseout resolves to
	 * DyIndustryDaoImpl's full name followed by ".queryHoseout".
	 */
	private static final String path = DyIndustryDaoImpl.class.getName();

	@Override
	public List<IndustryDataEntry> queryClinetRatio() {
		// Takes no parameter, so the mapped statement runs without any filter from caller input.
		List<IndustryDataEntry> list = getSqlSession().selectList(path + ".queryClinetRatio");
		return list;
	}

	@Override
	public List<IndustryDataEntry> queryOutOrderNum(String flag) {
		List<IndustryDataEntry> list = getSqlSession().selectList(path + ".queryOutOrderNum", flag);
		return list;
	}

	@Override
	public List<IndustryDataEntry> queryOutOrderNumMonth(BussinessTimePeriodVo timePeriodVo) {
		// Month form of queryOutOrderNum, where the period object replaces the flag as the
		// statement parameter.
		List<IndustryDataEntry> list = getSqlSession().selectList(path + ".queryOutOrderNumMonth", timePeriodVo);
		return list;
	}

	@Override
	public List<IndustryDataEntry> queryInOrderNum(String flag) {
		List<IndustryDataEntry> list = getSqlSession().selectList(path + ".queryInOrderNum", flag);
		return list;
	}

	@Override
	public List<IndustryDataEntry> queryInOrderNumMonth(BussinessTimePeriodVo timePeriodVo) {
		List<IndustryDataEntry> list = getSqlSession().selectList(path + ".queryInOrderNumMonth", timePeriodVo);
		return list;
	}

	@Override
	public List<IndustryDataEntry> queryHoseout(String flag) {
		List<IndustryDataEntry> list = getSqlSession().selectList(path + ".queryHoseout", flag);
		return list;
	}

	/**
	 * queryDpPersent and queryPersent take the same flag parameter but use distinct statements.
	 */
	@Override
	public List<IndustryDataEntry> queryDpPersent(String flag) {
		List<IndustryDataEntry> list = getSqlSession().selectList(path + ".queryDpPersent", flag);
		return list;
	}

	@Override
	public List<IndustryDataEntry> queryPersent(String flag) {
		List<IndustryDataEntry> list = getSqlSession().selectList(path + ".queryPersent", flag);
		return list;
	}

	@Override
	public List<IndustryDataEntry> querySingleNumber(String flag) {
		List<IndustryDataEntry> list = getSqlSession().selectList(path + ".querySingleNumber", flag);
		return list;
	}

	@Override
	public List<IndustryDataEntry> querySingleNumberMonth(BussinessTimePeriodVo timePeriodVo) {
		List<IndustryDataEntry> list = getSqlSession().selectList(path + ".querySingleNumberMonth", timePeriodVo);
		return list;
	}

	@Override
	public List<String> queryAllIndustry() {
		// Returns one string per row, or an empty list when no industries are found.
		return getSqlSession().selectList(path + ".queryAllIndustry");
	}

}
