/*
 * Saves outbound and inbound detail rows and warehouse info, updates warehouse info, and reads it
 * back. Each of these is one MyBatis call under this class's namespace. Every write passes its
 * whole list as a single parameter and ignores the affected-row count.
 */
package com.brilarix.dpap.module.report.homePage.server.dao.impl;

import com.brilarix.dpap.module.report.common.shared.domain.WarehouseBaseInfoEntity;
import com.brilarix.dpap.module.report.homePage.server.dao.IStockDetailsReportDao;
import com.brilarix.dpap.module.report.homePage.share.domain.InStockDetailsEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.OutStockDetailsEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.WarehouseBaseInfoEntityVo;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * @className StockDetailsReportDaoImpl
 */
public class StockDetailsReportDaoImpl extends SqlSessionDaoSupport implements IStockDetailsReportDao {
    /**
     * Unlike the entity-keyed insert DAOs, the statements here live under this DAO's own class
     * name.
     */
    private static final String path = StockDetailsReportDaoImpl.class.getName();

    /**
     * @Description 插入出库明细表数据
     * @Param [List<OutStockDetailsEntity> outStockDetailsList]
     * @return void
     */
    @Override
    public void saveOutStockDetails(List<OutStockDetailsEntity> outStockDetailsList) {
        getSqlSession().insert(path + ".saveOutStockDetails", outStockDetailsList);
    }


    /**
     * @Description 批量保存入库明细报告
     * @Param [inStockDetailsEntity]
     * @return void
     */
    @Override
    public void saveInStockDetails(List<InStockDetailsEntity> inStockDetailsEntity) {
        getSqlSession().insert(path + ".saveInStockDetails", inStockDetailsEntity);
    }

    /**
     * @Description 保存库房信息表数据
     * @Param [List<WarehouseBaseInfoEntity> list]
     * @return void
     */
    @Override
    public void saveWarehouseBaseInfo(List<WarehouseBaseInfoEntity> list) {
        // The save takes WarehouseBaseInfoEntity elements, while the update and query below use
        // WarehouseBaseInfoEntityVo.
        getSqlSession().insert(path + ".saveWarehouseBaseInfo", list);
    }

    /**
     * @Description 更新库房信息表数据
     * @Param [List<WarehouseBaseInfoEntityVo> list]
     * @return void
     */
    @Override
    public void updateWarehouseBaseInfo(List<WarehouseBaseInfoEntityVo> list) {
        // SqlSession.insert only executes the named statement, so the SQL mapped to
        // updateWarehouseBaseInfo decides what changes in the table.
        getSqlSession().insert(path + ".updateWarehouseBaseInfo", list);
    }

    /**
     * @Description 查询库房信息
     * @Param []
     * @return java.util.List<com.brilarix.dpap.module.report.homePage.share.domain.WarehouseBaseInfoEntityVo>
     */
    @Override
    public List<WarehouseBaseInfoEntityVo> queryWarehouseBaseInfo() {
        // The mapped list is returned directly and is empty when no rows match.
        return getSqlSession().selectList(path + ".queryWarehouseBaseInfo");
    }
}
