/*
 * Writes a list of SalesOfMapEntity rows through a single MyBatis insert call and keeps no state.
 */
package com.brilarix.dpap.module.report.homePage.server.dao.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.ISalesOfMapDao;
import com.brilarix.dpap.module.report.homePage.share.domain.SalesOfMapEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * @className SalesOfMapDaoImpl
 */
public class SalesOfMapDaoImpl extends SqlSessionDaoSupport implements ISalesOfMapDao {

    /**
     * The statement id is keyed by the entity's class name rather than this DAO's.
     */
    private static final String path = SalesOfMapEntity.class.getName();

    /**
     * @param salesOfMapList : mapList
     * @return void
     * @description插入销售热力图数据
     * @method saveSalesOfMapList
     */
    @Override
    public void saveSalesOfMapList(List<SalesOfMapEntity> salesOfMapList) {
        // The whole list is passed as one parameter, so the mapped SQL must iterate it. The row
        // count is discarded.
        getSqlSession().insert(path + ".saveSalesOfMapList", salesOfMapList);
    }

}
