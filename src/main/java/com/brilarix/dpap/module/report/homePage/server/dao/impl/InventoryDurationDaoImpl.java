/*
 * Writes a list of InventoryDurationEntity rows with a single MyBatis insert call and keeps no
 * state.
 */
package com.brilarix.dpap.module.report.homePage.server.dao.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IInventoryDurationDao;
import com.brilarix.dpap.module.report.homePage.share.domain.InventoryDurationEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * @className InventoryDurationDaoImpl
 */
public class InventoryDurationDaoImpl extends SqlSessionDaoSupport
        implements IInventoryDurationDao {
    /**
     * The namespace is the entity's class name, not the DAO's, so the insert must be declared
     * under InventoryDurationEntity's fully qualified name.
     */
    private static final String path = InventoryDurationEntity.class.getName();

    /**
     * @param inventoryDurationList
     * @return void
     * @description插入库存周转天数
     * @method saveInventoryDurationList
     */
    @Override
    public void saveInventoryDurationList(List<InventoryDurationEntity> inventoryDurationList) {
        // The whole list is one parameter object, so the mapped statement must iterate it. The
        // affected-row count is discarded.
        getSqlSession().insert(path + ".saveInventoryDurationList", inventoryDurationList);
    }


}
