/*
 * Gives create, read, update, delete and validity-toggle access to warehouse base-information
 * records through MyBatis. Statement ids are prefixed with the WarehouseBaseInfoEntity class name.
 * One entity type carries both the query criteria and the values to write. Listing is split into a
 * paged statement and a count statement that take the same entity.
 */
package com.brilarix.dpap.module.report.common.server.dao.impl;

import com.brilarix.dpap.module.report.common.server.dao.IWarehouseBaseInfoDao;
import com.brilarix.dpap.module.report.common.shared.domain.WarehouseBaseInfoEntity;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * 仓库基本信息dao实现类
 *
 */

public class WarehouseBaseInfoDaoImpl extends SqlSessionDaoSupport implements IWarehouseBaseInfoDao{


    /**
     * 命名空间
     */
    private static final String path= WarehouseBaseInfoEntity.class.getName();

    /**
     * 根据条件查询仓库基本信息
     *
     * @param warehouseBaseInfo 仓库基本信息
     * @param start             开始行数
     * @param limit             最大行数
     * @return 仓库基本信息列表
     */

    @Override
    public List<WarehouseBaseInfoEntity> queryWarehouseBaseInfo(WarehouseBaseInfoEntity warehouseBaseInfo, int start, int limit) {
        // start is a row offset here, not a page index: start=30, limit=15 returns matches 31 to
        // 45.
        RowBounds rb = new RowBounds(start, limit);
        return getSqlSession().selectList(path + ".queryWarehouseBaseInfo", warehouseBaseInfo, rb);
    }

    /**
     * 查询仓库基本信息总数
     */
    @Override
    public Long queryWarehouseBaseInfoCount(WarehouseBaseInfoEntity warehouseBaseInfo) {
        // Boxed Long, so a null result is passed back rather than unboxed.
        return getSqlSession().<Long>selectOne(path + ".queryWarehouseBaseInfoCount", warehouseBaseInfo);
    }

    /**
     * 保存仓库基本信息
     *
     * @param warehouseBaseInfo 仓库基本信息
     */
    @Override
    public void saveWarehouseBaseInfo(WarehouseBaseInfoEntity warehouseBaseInfo) {
        getSqlSession().insert(path + ".saveWarehouseBaseInfo", warehouseBaseInfo);
    }

    /**
     * 删除仓库基本信息
     *
     * @param warehouseBaseInfo 仓库基本信息
     */
    @Override
    public void deleteWarehouseBaseInfo(WarehouseBaseInfoEntity warehouseBaseInfo) {
        getSqlSession().delete(path + ".deleteWarehouseBaseInfo", warehouseBaseInfo);
    }

    /**
     * 更新仓库基本信息
     *
     * @param warehouseBaseInfo 仓库基本信息
     */
    @Override
    public void updateWarehouseBaseInfo(WarehouseBaseInfoEntity warehouseBaseInfo) {
        getSqlSession().update(path + ".updateWarehouseBaseInfo",warehouseBaseInfo);
    }

    /**
     * 将仓库置为有效或者无效
     *
     * @param warehouseBaseInfo 仓库基本信息
     */
    @Override
    public void warehouseInfoActiveOrUnActive(WarehouseBaseInfoEntity warehouseBaseInfo) {
        // Validity changes go through a dedicated statement, separate from
        // updateWarehouseBaseInfo.
        getSqlSession().update(path + ".warehouseInfoActiveOrUnActive", warehouseBaseInfo);
    }
}
