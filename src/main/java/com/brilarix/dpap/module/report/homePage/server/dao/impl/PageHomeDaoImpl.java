/*
 * Fetches the home-page core figures through MyBatis statements keyed by this class's name. These
 * cover inbound and outbound totals, trend series, carrier shares, inventory warnings, a warehouse
 * list, province rows and map data. Single-row methods call selectOne and list methods call
 * selectList, each with one time string, flag, filter object or no parameter. The placeholder each
 * method creates first is always replaced by the query result. As a result, single-row methods can
 * return null, and list methods return whatever list MyBatis builds.
 */
package com.brilarix.dpap.module.report.homePage.server.dao.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IPageHomeDao;
import com.brilarix.dpap.module.report.homePage.share.homePage.CommonRequestEntityVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.InOutDataEntry;
import com.brilarix.dpap.module.report.homePage.share.homePage.SaleMapEntity;
import com.brilarix.dpap.module.report.homePage.share.homePage.ShareCarrierEntity;
import com.brilarix.dpap.module.report.homePage.share.homePage.TrendDateEntityVo;
import com.brilarix.dpap.module.report.homePage.share.vo.WholeCountryMapEntry;

import java.util.ArrayList;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * @className PageHomeDaoImpl
 * @description 首页核心数据dao层
 */
public class PageHomeDaoImpl extends SqlSessionDaoSupport implements IPageHomeDao {
    /**
     * The mapped statements must be declared under this class's fully qualified name.
     */
    private static final String path = PageHomeDaoImpl.class.getName();

    /**
     * <p>description：查询当日进港总订单数与总重量以及同时间节点的昨日进港总订单数与总重量</p>
     */
    @Override
    public InOutDataEntry findInData(String time) {
        InOutDataEntry inDataEntry = new InOutDataEntry();
        // The new instance is overwritten at once. When no row matches, selectOne yields null, and
        // if more than one row comes back MyBatis throws TooManyResultsException, so the statement
        // must produce at most one row.
        inDataEntry = (InOutDataEntry) getSqlSession().selectOne(path + ".findInData", time);
        return inDataEntry;
    }

    /**
     * <p>description：查询当日出港总订单数与总重量以及同时间节点的昨日出港总订单数与总重量</p>
     */
    @Override
    public InOutDataEntry findOutData(String time) {
        InOutDataEntry outDataEntry = new InOutDataEntry();
        // This has the same at-most-one-row contract as findInData but uses the outbound statement
        // with the same time string.
        outDataEntry = (InOutDataEntry) getSqlSession().selectOne(path + ".findOutData", time);
        return outDataEntry;
    }

    /**
     * <p>description：查询当日进港订单趋势</p>
     */
    @Override
    public List<InOutDataEntry> inOrderTrendDate(TrendDateEntityVo trendDateEntityVo) {
        List<InOutDataEntry> inDataEntry = new ArrayList<>();
        // The empty list is discarded. selectList supplies its own list, which is empty when no
        // rows match.
        inDataEntry = getSqlSession().selectList(path + ".inOrderTrendDate", trendDateEntityVo);
        return inDataEntry;
    }

    /**
     * <p>description：查询当日出港订单趋势</p>
     */
    @Override
    public List<InOutDataEntry> outOrderTrendDate(TrendDateEntityVo trendDateEntityVo) {
        List<InOutDataEntry> outDataEntry = new ArrayList<>();
        outDataEntry = getSqlSession().selectList(path + ".outOrderTrendDate", trendDateEntityVo);
        return outDataEntry;
    }

    /**
     * <p>description：查询订单量承运商占比</p>
     */
    @Override
    public List<ShareCarrierEntity> initShareCarrierData(TrendDateEntityVo trendDateEntityVo) {
        List<ShareCarrierEntity> shareCarrierList = new ArrayList<>();
        // initShareCarrierData and shareCarrierData take the same TrendDateEntityVo but run
        // separate statements, so a filter change must be made in both.
        shareCarrierList = getSqlSession().selectList(path + ".initShareCarrierData", trendDateEntityVo);
        return shareCarrierList;
    }

    /**
     * <p>description：查询重量承运商占比</p>
     */
    @Override
    public List<ShareCarrierEntity> shareCarrierData(TrendDateEntityVo trendDateEntityVo) {
        List<ShareCarrierEntity> shareCarrierList = new ArrayList<>();
        shareCarrierList = getSqlSession().selectList(path + ".shareCarrierData", trendDateEntityVo);
        return shareCarrierList;
    }

    /**
     * 查询各直营部/加盟部
     */
    @Override
    public ShareCarrierEntity initShareCarrier(String time) {
        ShareCarrierEntity shareCarrierEntity = new ShareCarrierEntity();
        // This returns one aggregate row for the given time string. A missing row gives null, not
        // the placeholder object.
        shareCarrierEntity = (ShareCarrierEntity) getSqlSession().selectOne(path + ".initShareCarrier", time);
        return shareCarrierEntity;
    }

    /**
     * 查询各承运商
     */
    @Override
    public ShareCarrierEntity initCarrier(String time) {
        ShareCarrierEntity shareCarrierEntity = new ShareCarrierEntity();
        shareCarrierEntity = (ShareCarrierEntity) getSqlSession().selectOne(path + ".initCarrier", time);
        return shareCarrierEntity;
    }

    /**
     * <p>description：查询各大区下属库房库存深度（包含直营部与加盟部）</p>
     */
    @Override
    public List<CommonRequestEntityVo> initInventoryDate(String flag) {
        List<CommonRequestEntityVo> commonRequestList = new ArrayList<>();
        // The flag string is the only filter. Rows come back in the order the statement sets.
        commonRequestList = getSqlSession().selectList(path + ".initInventoryDate", flag);
        return commonRequestList;
    }

    /**
     * <p>description：查询各仓库库存预警时间</p>
     */
    @Override
    public CommonRequestEntityVo initWoreHoseTimeDate(String flag) {
        CommonRequestEntityVo commonRequest = new CommonRequestEntityVo();
        // A single row is expected for the flag. Extra rows make selectOne throw, and none gives
        // null.
        commonRequest = (CommonRequestEntityVo) getSqlSession().selectOne(path + ".initWoreHoseTimeDate", flag);
        return commonRequest;
    }

    /**
     * <p>description：查询各仓库库存预警百分比</p>
     */
    @Override
    public CommonRequestEntityVo initInventoryPercent() {
        CommonRequestEntityVo commonRequest = new CommonRequestEntityVo();
        // No parameter is passed, so this returns the same single row whoever calls it.
        commonRequest = (CommonRequestEntityVo) getSqlSession().selectOne(path + ".initInventoryPercent");
        return commonRequest;
    }

    @Override
    public List<String> queryWarehouse() {
        List<String> list = new ArrayList<>();
        // Each result row becomes one string from the selected column, with no filter applied.
        list = getSqlSession().selectList(path + ".queryWarehouse");
        return list;
    }

    /**
     * <p>description：查询各省份出港订单量数据（页面上只展示订单数和重量，预留昨日同时间同省份出港单量）</p>
     */
    @Override
    public List<CommonRequestEntityVo> queryProvince() {
        List<CommonRequestEntityVo> commonRequestList = new ArrayList<>();
        // No parameter is passed, and the province rows come back exactly as the statement orders
        // them.
        commonRequestList = getSqlSession().selectList(path + ".queryProvince");
        return commonRequestList;
    }

    /**
     * <p>全国入仓订单量地图</p>
     */
    @Override
    public WholeCountryMapEntry queryWholeCountryMap(SaleMapEntity saleMapEntity) {
        WholeCountryMapEntry wholeCountryMap = new WholeCountryMapEntry();
        // The SaleMapEntity is the whole parameter object, so its properties are what the
        // statement can filter on. At most one row may match.
        wholeCountryMap = (WholeCountryMapEntry) getSqlSession().selectOne(path + ".queryWholeCountryMap", saleMapEntity);
        return wholeCountryMap;
    }


    /**
     * This has the same parameter and single-row contract as queryWholeCountryMap but uses a
     * separate statement. The generic selectOne infers the return type, so no cast is needed.
     */
    @Override
    public WholeCountryMapEntry queryWholeCountryMapByUnit(SaleMapEntity saleMapEntity) {
        WholeCountryMapEntry wholeCountryMap = new WholeCountryMapEntry();
        wholeCountryMap = getSqlSession().selectOne(path + ".queryWholeCountryMapByUnit", saleMapEntity);
        return wholeCountryMap;
    }

}
