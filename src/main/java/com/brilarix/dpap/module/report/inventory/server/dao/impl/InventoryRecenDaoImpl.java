/*
 * MyBatis DAO for recent inventory-count records. It inserts a whole list in one call, reads rows
 * either one page at a time or all at once, and counts them, using statement ids built from the
 * entity's class name.
 */
package com.brilarix.dpap.module.report.inventory.server.dao.impl;

import com.brilarix.dpap.module.report.inventory.server.dao.IInventoryRecenDao;
import com.brilarix.dpap.module.report.inventory.shared.domain.InventoryRecentEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.InventoryRecentVo;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * 最近{N}盘点次数
 */
public class InventoryRecenDaoImpl extends SqlSessionDaoSupport implements IInventoryRecenDao {

	/**
	 * Statement ids are this name plus a dot and the statement name, so the mapper namespace must
	 * match it exactly.
	 */
	private static final String path = InventoryRecentEntity.class.getName();
	
	@Override
	public  void insertInventoryRecen(List<InventoryRecentEntity> inventoryRecentEntityList){
		// A null list throws here before any SQL runs.
		System.out.println(inventoryRecentEntityList.size());
		getSqlSession().insert(path + ".insertInventoryRecen", inventoryRecentEntityList);
		System.out.println("DAO---进入方法2-------");
	}

	@Override
	public List<InventoryRecentEntity> queryRecent(InventoryRecentVo inventoryRecentVo,int limit,int pageSize) {
		// The third argument is a zero-based page index: limit 20 with pageSize 2 skips 40 rows
		// and returns up to 20.
		RowBounds rowBounds = new RowBounds(pageSize * limit, limit); // 分页的主要属性
		return getSqlSession().selectList(path + ".queryRecent", inventoryRecentVo, rowBounds);
	}
	
	@Override
	public List<InventoryRecentEntity> queryRecent(InventoryRecentVo inventoryRecentVo) {
		// Without RowBounds every matching row is returned, which serves the export.
		return getSqlSession().selectList(path + ".queryRecent", inventoryRecentVo);
	}

	@Override
	public int queryRecentCount(InventoryRecentVo inventoryRecentVo) {
		// The mapped result must be an Integer; a null result throws when it is unboxed to int.
		return (Integer) getSqlSession().selectOne(path + ".queryRecentCount", inventoryRecentVo);
	}
}
