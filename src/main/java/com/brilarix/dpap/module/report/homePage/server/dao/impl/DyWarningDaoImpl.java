/*
 * Runs the home-page warning queries through MyBatis and returns the mapped rows unchanged. Each
 * method joins the shared namespace constant with its own statement name and makes one selectList
 * call, passing a flag string, a time-period object or nothing at all. The class keeps no state of
 * its own. The SqlSession comes from the Spring support base class, which must be given a session
 * factory or template before any method is called.
 */
package com.brilarix.dpap.module.report.homePage.server.dao.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IDyWarningDao;
import com.brilarix.dpap.module.report.homePage.share.homePage.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.CommonRequestEntityVo;
import com.brilarix.dpap.module.report.homePage.share.vo.LackOrderEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.OverdueProportionEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WhSaturationEntry;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * @className DyWarningDaoImpl
 */
public class DyWarningDaoImpl extends SqlSessionDaoSupport implements IDyWarningDao {

    /**
     * The statement namespace is this class's fully qualified name, so the mapped statements must
     * be declared under exactly that namespace. Moving or renaming the class breaks every lookup
     * below.
     */
    private static final String path = DyWarningDaoImpl.class.getName();

    /**
     * @param flag
     * @return List<LackOrderEntry>
     * @description查询缺货率数据
     * @method queryLackOrder
     */
    @Override
    public List<LackOrderEntry> queryLackOrder(String flag) {
        // The flag string is the only parameter handed to the statement. MyBatis returns an empty
        // list, not null, when no rows match, and the same holds for every selectList in this
        // class.
        List<LackOrderEntry> lackList = getSqlSession().selectList(path + ".queryLackOrder", flag);
        return lackList;
    }

    /**
     * 查询订单待出庫篇闭
     *
     * @param timePeriodVo 时间区间
     * @return list
     */
    @Override
    public List<CommonRequestEntityVo> queryOutMoveDay(BussinessTimePeriodVo timePeriodVo) {
        // The day and month variants differ only in statement id and take the same time-period
        // object, so the period granularity is set by the mapped SQL.
        List<CommonRequestEntityVo> list = getSqlSession().selectList(path + ".queryOutMoveDay", timePeriodVo);
        return list;
    }

    /**
     * 查询库存周转天数
     *
     * @param timePeriodVo 时间区间
     * @return list
     */
    @Override
    public List<CommonRequestEntityVo> queryInventory(BussinessTimePeriodVo timePeriodVo) {
        List<CommonRequestEntityVo> list = getSqlSession().selectList(path + ".queryInventory", timePeriodVo);
        return list;
    }

    /**
     * 查询订单待出庫篇闭
     *
     * @param timePeriodVo 时间区间
     * @return List
     */
    @Override
    public List<CommonRequestEntityVo> queryOutMoveMonth(BussinessTimePeriodVo timePeriodVo) {
        List<CommonRequestEntityVo> list = getSqlSession().selectList(path + ".queryOutMoveMonth", timePeriodVo);
        return list;
    }

    /**
     * @param flag
     * @return List<OverdueProportionEntry>
     * @description查询出库超时数据
     * @method queryOverdue
     */
    @Override
    public List<OverdueProportionEntry> queryOverdue(String flag) {
        List<OverdueProportionEntry> list = getSqlSession().selectList(path + ".queryOverdue", flag);
        return list;
    }

    /**
     * 查询仓库饱和度
     *
     * @return list
     */
    @Override
    public List<WhSaturationEntry> queryWhSaturation() {
        // No parameter is passed, so this result cannot be narrowed by period or flag from the
        // Java side.
        List<WhSaturationEntry> list = getSqlSession().selectList(path + ".queryWhSaturation");
        return list;
    }


	/**
	 * 查询仓库装卸车平局时长
	 */
	@Override
	public List<CommonRequestEntityVo> queryWhDealPercent(String flag){
		List<CommonRequestEntityVo> common = getSqlSession().selectList(path + ".queryWhDealPercent", flag);
		return common;
	}

	/**
	 * 查询仓库装卸车平局时长(月)
	 */
	@Override
	public List<CommonRequestEntityVo> queryWhDealPercentMonth(BussinessTimePeriodVo timePeriodVo) {
		// This takes the time-period object where queryWhDealPercent takes a flag string, so
		// callers choose the variant by the input they hold.
		List<CommonRequestEntityVo> common = getSqlSession().selectList(path + ".queryWhDealPercentMonth", timePeriodVo);
		return common;
	}
    
	@Override
	public List<String> queryWareHouseCode(String wareHouseCode) {
		// Each result row maps to a single string, filtered only by the given warehouse code.
		return getSqlSession().selectList(path + ".queryWareHouseCode", wareHouseCode);
	}

	
	/**
	 * 查询装卸车时长预警
	 */
	@Override
	public List<CommonRequestEntityVo> queryWarning(String flag){
		List<CommonRequestEntityVo> common = getSqlSession().selectList(path + ".queryWarning", flag);
		return common;
	}

	/**
	 * 查询订单装卸车时长（月）
	 */
	@Override
	public List<CommonRequestEntityVo> queryWarningMonth(BussinessTimePeriodVo timePeriodVo) {
		// This is the period-based counterpart of queryWarning and runs a separate statement, so a
		// filter change must be made in both.
		List<CommonRequestEntityVo> common = getSqlSession().selectList(path + ".queryWarningMonth", timePeriodVo);
		return common;
	}

}
