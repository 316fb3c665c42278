/*
 * MyBatis DAO for warehouse-efficiency summaries. It provides a count query and a paged list query
 * over the same filter object, both under the entity's class name.
 */
package com.brilarix.dpap.module.report.inventory.server.dao.impl;

import com.brilarix.dpap.module.report.inventory.server.dao.IWarehouseEfficDao;
import com.brilarix.dpap.module.report.inventory.shared.domain.WarehouseEfficEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.WarehouseEfficEntityVo;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * 仓库效率
 */
public class WarehouseEfficDaoImpl extends SqlSessionDaoSupport implements IWarehouseEfficDao {
	/**
	 * Statement ids are this class name plus a dot and the statement name.
	 */
	private static final String path = WarehouseEfficEntity.class.getName();

	@Override
	public Long queryWarehouseEfficSumCount(
			WarehouseEfficEntityVo warehouseEfficEntityVo) {
		// The mapped count must return a Long, or the cast fails.
		return (Long) getSqlSession().selectOne(path + ".queryWarehouseEfficSumCount", warehouseEfficEntityVo);
	}

	@Override
	public List<WarehouseEfficEntity> queryWarehouseEfficSum(
			WarehouseEfficEntityVo warehouseEfficEntityVo, int limit,
			int pageSize) {
		// pageSize is a zero-based page index here: limit 10 with pageSize 4 skips 40 rows and
		// returns up to 10.
		RowBounds rowBounds = new RowBounds(pageSize * limit, limit); // 分页的主要属性
		return getSqlSession().selectList(path + ".queryWarehouseEfficSum", warehouseEfficEntityVo, rowBounds);
	}
	
}
