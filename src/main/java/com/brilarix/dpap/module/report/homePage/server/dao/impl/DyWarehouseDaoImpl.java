/*
 * Warehouse dashboard DAO that reads inbound and outbound totals, inventory, saturation, app
 * usage, customer quantity, order trends and order completion series through MyBatis, with each
 * statement id being this class's name plus the method name. Single-row reads use selectOne with a
 * cast, and series reads use selectList and return its list. queryExtendedInventory is the only
 * method that transforms its result, turning a nullable Double into a whole-number string. Most
 * methods take a CommonRequestEntityVo, while monthly and efficiency reads take a
 * BussinessTimePeriodVo, trend reads take a TrendDateEntityVo and saturation takes a warehouse
 * string.
 */
package com.brilarix.dpap.module.report.homePage.server.dao.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IDyWarehouseDao;
import com.brilarix.dpap.module.report.homePage.share.homePage.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.CommonRequestEntityVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.InOutDataEntry;
import com.brilarix.dpap.module.report.homePage.share.homePage.TrendDateEntityVo;
import com.brilarix.dpap.module.report.homePage.share.vo.UserEfficiencyEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WoreHoseTimeData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class DyWarehouseDaoImpl extends SqlSessionDaoSupport implements IDyWarehouseDao {

	/**
	 * This namespace is shared by all statement ids in this class, so the mapper must declare
	 * exactly this fully qualified name.
	 */
	private static final String path = DyWarehouseDaoImpl.class.getName();

	@Override
	public InOutDataEntry findInData(CommonRequestEntityVo commonRequestEntity) {
		InOutDataEntry inDataEntry = new InOutDataEntry();
		// selectOne yields null when nothing matches, so callers may receive null in place of the
		// object built above; more than one row makes it throw.
		inDataEntry = (InOutDataEntry) getSqlSession().selectOne(path + ".findInData", commonRequestEntity);
		return inDataEntry;
	}

	@Override
	public InOutDataEntry findOutData(CommonRequestEntityVo commonRequestEntity) {
		InOutDataEntry outDataEntry = new InOutDataEntry();
		outDataEntry = (InOutDataEntry) getSqlSession().selectOne(path + ".findOutData", commonRequestEntity);
		return outDataEntry;
	}

	@Override
	public List<UserEfficiencyEntry> refreshEfficiencyDate(BussinessTimePeriodVo timePeriodVo) {
		List<UserEfficiencyEntry> userEfficiencyList = new ArrayList<UserEfficiencyEntry>();
		userEfficiencyList = getSqlSession().selectList(path + ".refreshEfficiencyDate", timePeriodVo);
		return userEfficiencyList;
	}

	@Override
	public String queryExtendedInventory(CommonRequestEntityVo commonRequestEntity) {
		// The mapped statement must return a Double or null, because any other type fails the
		// cast.
		Double extendedInventory = (Double) getSqlSession()
				.selectOne(path + ".queryExtendedInventory", commonRequestEntity);
		// A missing value becomes "0", so callers always get a string.
		if (null == extendedInventory) {
			return "0";
		} else {
			// A pattern with only '#' and no decimal point prints no fraction digits and no
			// grouping, rounding half-even: 1234.6 gives "1235", 2.5 gives "2" and 3.5 gives "4".
			DecimalFormat df = new DecimalFormat("################");
			return df.format(extendedInventory);
		}
	}

	@Override
	public Double queryCurrentInventory(CommonRequestEntityVo commonRequestEntity) {
		// Unlike queryExtendedInventory, this returns the raw Double and passes null through when
		// no row matches.
		return (Double) getSqlSession().selectOne(path + ".queryCurrentInventory", commonRequestEntity);
	}

	@Override
	public CommonRequestEntityVo querySaturation(String warehouse) {
		CommonRequestEntityVo commonRequest = new CommonRequestEntityVo();
		// The parameter is the warehouse string alone; the saturation figures come back in a
		// CommonRequestEntityVo, or as null if there is no row.
		commonRequest = (CommonRequestEntityVo) getSqlSession().selectOne(path + ".querySaturation", warehouse);
		return commonRequest;
	}

	@Override
	public CommonRequestEntityVo initAppusageData(CommonRequestEntityVo commonRequestEntity) {
		CommonRequestEntityVo commonRequest = new CommonRequestEntityVo();
		// Reuses the request type as the result holder for app-usage figures, which is null when
		// no row matches.
		commonRequest = (CommonRequestEntityVo) getSqlSession()
				.selectOne(path + ".initAppusageData", commonRequestEntity);
		return commonRequest;
	}

	@Override
	public List<WoreHoseTimeData> initCustomerQuantityDay(CommonRequestEntityVo commonRequestEntity) {
		List<WoreHoseTimeData> woreHoseTimeList = new ArrayList<WoreHoseTimeData>();
		woreHoseTimeList = getSqlSession().selectList(path + ".initCustomerQuantityDay", commonRequestEntity);
		return woreHoseTimeList;
	}

	/**
	 * Monthly counterpart of initCustomerQuantityDay, taking a time period rather than the daily
	 * request.
	 */
	@Override
	public List<WoreHoseTimeData> initCustomerQuantityMonth(BussinessTimePeriodVo timePeriodVo) {
		List<WoreHoseTimeData> woreHoseTimeList = new ArrayList<WoreHoseTimeData>();
		woreHoseTimeList = getSqlSession().selectList(path + ".initCustomerQuantityMonth", timePeriodVo);
		return woreHoseTimeList;
	}

	@Override
	public List<InOutDataEntry> initOutOrderTrend(TrendDateEntityVo trendDateEntityVo) {
		// The outbound and inbound trend series both take TrendDateEntityVo and differ only in
		// statement id.
		List<InOutDataEntry> outOrderList = new ArrayList<InOutDataEntry>();
		outOrderList = getSqlSession().selectList(path + ".initOutOrderTrend", trendDateEntityVo);
		return outOrderList;
	}

	@Override
	public List<InOutDataEntry> initInOrderTrend(TrendDateEntityVo trendDateEntityVo) {
		List<InOutDataEntry> inOrderList = new ArrayList<InOutDataEntry>();
		inOrderList = getSqlSession().selectList(path + ".initInOrderTrend", trendDateEntityVo);
		return inOrderList;
	}

	@Override
	public List<WoreHoseTimeData> initInOrderSum(CommonRequestEntityVo commonRequestEntity) {
		List<WoreHoseTimeData> woreHoseTimeList = new ArrayList<WoreHoseTimeData>();
		woreHoseTimeList = getSqlSession().selectList(path + ".initInOrderSum", commonRequestEntity);
		return woreHoseTimeList;
	}

	/**
	 * Each Unit method pairs with the method of the same stem and takes the same request object,
	 * but reads a separate statement id.
	 */
	@Override
	public List<WoreHoseTimeData> initInOrderSumUnit(CommonRequestEntityVo commonRequestEntity) {
		List<WoreHoseTimeData> woreHoseTimeList = new ArrayList<WoreHoseTimeData>();
		woreHoseTimeList = getSqlSession().selectList(path + ".initInOrderSumUnit", commonRequestEntity);
		return woreHoseTimeList;
	}

	@Override
	public List<WoreHoseTimeData> initInOrderFinished(CommonRequestEntityVo commonRequestEntity) {
		List<WoreHoseTimeData> woreHoseTimeList = new ArrayList<WoreHoseTimeData>();
		woreHoseTimeList = getSqlSession().selectList(path + ".initInOrderFinished", commonRequestEntity);
		return woreHoseTimeList;
	}

	@Override
	public List<WoreHoseTimeData> initInOrderFinishedUnit(CommonRequestEntityVo commonRequestEntity) {
		List<WoreHoseTimeData> woreHoseTimeList = new ArrayList<WoreHoseTimeData>();
		woreHoseTimeList = getSqlSession().selectList(path + ".initInOrderFinishedUnit", commonRequestEntity);
		return woreHoseTimeList;
	}

	@Override
	public List<WoreHoseTimeData> initOutOrderFinished(CommonRequestEntityVo commonRequestEntity) {
		List<WoreHoseTimeData> woreHoseTimeList = new ArrayList<WoreHoseTimeData>();
		woreHoseTimeList = getSqlSession().selectList(path + ".initOutOrderFinished", commonRequestEntity);
		return woreHoseTimeList;
	}

	@Override
	public List<WoreHoseTimeData> initOutOrderFinishedUnit(CommonRequestEntityVo commonRequestEntity) {
		List<WoreHoseTimeData> woreHoseTimeList = new ArrayList<WoreHoseTimeData>();
		woreHoseTimeList = getSqlSession().selectList(path + ".initOutOrderFinishedUnit", commonRequestEntity);
		return woreHoseTimeList;
	}

	@Override
	public List<WoreHoseTimeData> initOutOrderSum(CommonRequestEntityVo commonRequestEntity) {
		List<WoreHoseTimeData> woreHoseTimeList = new ArrayList<WoreHoseTimeData>();
		woreHoseTimeList = getSqlSession().selectList(path + ".initOutOrderSum", commonRequestEntity);
		return woreHoseTimeList;
	}

	@Override
	public List<WoreHoseTimeData> initOutOrderSumUnit(CommonRequestEntityVo commonRequestEntity) {
		List<WoreHoseTimeData> woreHoseTimeList = new ArrayList<WoreHoseTimeData>();
		// As with the other series reads, no matching rows give an empty list rather than null.
		woreHoseTimeList = getSqlSession().selectList(path + ".initOutOrderSumUnit", commonRequestEntity);
		return woreHoseTimeList;
	}

}
