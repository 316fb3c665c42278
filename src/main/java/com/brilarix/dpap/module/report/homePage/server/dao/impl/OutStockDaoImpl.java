/*
 * Writes a list of OutStockEntity rows with a single MyBatis insert call and keeps no state.
 */
package com.brilarix.dpap.module.report.homePage.server.dao.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IOutStockDao;
import com.brilarix.dpap.module.report.homePage.share.domain.OutStockEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * @className OutStockDaoImpl
 */
public class OutStockDaoImpl extends SqlSessionDaoSupport implements IOutStockDao {
    /**
     * The statements are keyed by OutStockEntity's class name, so renaming that entity changes the
     * statement id.
     */
    private static final String path = OutStockEntity.class.getName();

    /**
     * @param outStockList
     * @return void
     * @description插入出库超时排行数据
     * @method saveOutStockList
     */
    @Override
    public void saveOutStockList(List<OutStockEntity> outStockList) {
        // The list is passed whole, so the mapped SQL must loop over it. The returned row count is
        // ignored.
        getSqlSession().insert(path + ".saveOutStockList", outStockList);
    }

}
