/*
 * Dashboard queries for client, trend, efficiency and city-proportion data, each method passing
 * its request object to one MyBatis statement whose id is this class's name plus the method name.
 * Methods that return lists use selectList, while initWoreHoseTimeDate and queryMinuDelNum use
 * selectOne and cast the single result. Request types differ by method: plain strings for client
 * lookups, CommonRequestEntityVo for daily views, TrendDateEntityVo for trend series,
 * BussinessTimePeriodVo for the monthly city map and WarehouseQueryVo for delivery-number
 * summaries. No state is shared between calls beyond the session supplied by SqlSessionDaoSupport.
 */
package com.brilarix.dpap.module.report.homePage.server.dao.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IDyClientInfoDao;
import com.brilarix.dpap.module.report.homePage.share.domain.BaseClientInfoEntry;
import com.brilarix.dpap.module.report.homePage.share.homePage.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.CommonRequestEntityVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.InOutDataEntry;
import com.brilarix.dpap.module.report.homePage.share.homePage.TrendDateEntityVo;
import com.brilarix.dpap.module.report.homePage.share.vo.CityValueMap;
import com.brilarix.dpap.module.report.homePage.share.vo.CoolItemEfficiencyEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.HotItemEfficiencyEntry;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;
import com.brilarix.dpap.module.report.secHomePage.share.vo.WarehouseQueryVo;

import java.util.ArrayList;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class DyClientInfoDaoImpl extends SqlSessionDaoSupport implements IDyClientInfoDao {
	/**
	 * This is the namespace for every statement id below, so renaming or moving this class changes
	 * the ids and breaks the lookup in the mapper.
	 */
	private static final String path = DyClientInfoDaoImpl.class.getName();

	@Override
	public List<String> queryClientInfo(String time) {
		List<String> list = new ArrayList<String>();
		// When no rows match, the list returned is empty rather than null.
		list = getSqlSession().selectList(path + ".queryClientInfo", time);
		return list;
	}

	@Override
	public List<BaseClientInfoEntry> querybaseClientInfo(CommonRequestEntityVo commonRequest) {
		List<BaseClientInfoEntry> baseClientInfoList = new ArrayList<BaseClientInfoEntry>();
		baseClientInfoList = getSqlSession().selectList(path + ".querybaseClientInfo", commonRequest);
		return baseClientInfoList;
	}

	@Override
	public List<InOutDataEntry> inOrderTrendCountList(TrendDateEntityVo trendDateEntityVo) {
		List<InOutDataEntry> inCountList = new ArrayList<InOutDataEntry>();
		inCountList = getSqlSession().selectList(path + ".inOrderTrendCountList", trendDateEntityVo);
		return inCountList;
	}

	@Override
	public List<String> queryClientCode(String client) {
		List<String> list = new ArrayList<String>();
		list = getSqlSession().selectList(path + ".queryClientCode", client);
		return list;
	}

	@Override
	public List<InOutDataEntry> inOrderTrendNumList(TrendDateEntityVo trendDateEntityVo) {
		// The count and quantity trend variants differ only in statement id, and both take the
		// same TrendDateEntityVo.
		List<InOutDataEntry> inNumList = new ArrayList<InOutDataEntry>();
		inNumList = getSqlSession().selectList(path + ".inOrderTrendNumList", trendDateEntityVo);
		return inNumList;
	}

	/**
	 * 获取出仓单趋势图
	 */
	@Override
	public List<InOutDataEntry> outOrderTrendCountList(TrendDateEntityVo trendDateEntityVo) {
		List<InOutDataEntry> outCountList = new ArrayList<InOutDataEntry>();
		outCountList = getSqlSession().selectList(path + ".outOrderTrendCountList", trendDateEntityVo);
		return outCountList;
	}

	/**
	 * 获取出货商品趋势图
	 */
	@Override
	public List<InOutDataEntry> outOrderTrendNumList(TrendDateEntityVo trendDateEntityVo) {
		List<InOutDataEntry> outNumList = new ArrayList<InOutDataEntry>();
		outNumList = getSqlSession().selectList(path + ".outOrderTrendNumList", trendDateEntityVo);
		return outNumList;
	}

	/**
	 * 查询时间点
	 */
	@Override
	public CommonRequestEntityVo initWoreHoseTimeDate(CommonRequestEntityVo commonRequest) {
		CommonRequestEntityVo commonRequestEntity = new CommonRequestEntityVo();
		// The result replaces the object created above: with no matching row it is null, and more
		// than one row makes selectOne throw.
		commonRequestEntity = (CommonRequestEntityVo) getSqlSession()
				.selectOne(path + ".initWoreHoseTimeDate", commonRequest);
		return commonRequestEntity;
	}

	/**
	 * Cool and hot item efficiency are read from separate statements with the same request object.
	 */
	@Override
	public List<CoolItemEfficiencyEntry> dyCoolEfficiencyList(CommonRequestEntityVo commonRequest) {
		List<CoolItemEfficiencyEntry> coolItemList = new ArrayList<CoolItemEfficiencyEntry>();
		coolItemList = getSqlSession().selectList(path + ".dyCoolEfficiencyList", commonRequest);
		return coolItemList;
	}

	@Override
	public List<HotItemEfficiencyEntry> dyHotEfficiencyList(CommonRequestEntityVo commonRequest) {
		List<HotItemEfficiencyEntry> hotItemList = new ArrayList<HotItemEfficiencyEntry>();
		hotItemList = getSqlSession().selectList(path + ".dyHotEfficiencyList", commonRequest);
		return hotItemList;
	}

	@Override
	public List<CityValueMap> cityProportionMapDay(CommonRequestEntityVo commonRequest) {
		List<CityValueMap> cityList = new ArrayList<CityValueMap>();
		cityList = getSqlSession().selectList(path + ".cityProportionMapDay", commonRequest);
		return cityList;
	}

	/**
	 * Monthly counterpart of cityProportionMapDay, keyed by a time period instead of a daily
	 * request.
	 */
	@Override
	public List<CityValueMap> cityProportionMapMonth(BussinessTimePeriodVo timePeriodVo) {
		List<CityValueMap> cityList = new ArrayList<CityValueMap>();
		cityList = getSqlSession().selectList(path + ".cityProportionMapMonth", timePeriodVo);
		return cityList;
	}

	@Override
	public DelNumSummaryEntity queryMinuDelNum(WarehouseQueryVo warehouseQueryVo) {
		// Returns a single summary, or null if none; the statement must not yield more than one
		// row.
		return (DelNumSummaryEntity) getSqlSession().selectOne(path + ".queryMinuDelNum", warehouseQueryVo);
	}

	@Override
	public List<DelNumSummaryEntity> queryDelNumList(WarehouseQueryVo warehouseQueryVo) {
		// List form of the delivery-number summary, using the same query object as
		// queryMinuDelNum.
		return getSqlSession().selectList(path + ".queryDelNumList", warehouseQueryVo);
	}

}
