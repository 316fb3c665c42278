/*
 * MyBatis DAO for the national inventory summary. It stores a list of summary rows in one insert,
 * counts the matching rows, and reads one page of them, with every statement id taken from the
 * summary entity's class name.
 */
package com.brilarix.dpap.module.report.inventory.server.dao.impl;

import com.brilarix.dpap.module.report.inventory.server.dao.IInventorySummaryDao;
import com.brilarix.dpap.module.report.inventory.shared.domain.InventorySummaryEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.InventorySummaryEntityVo;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * 全国盘点汇总
 */
public class InventorySummaryDaoImpl extends SqlSessionDaoSupport implements IInventorySummaryDao {
	/**
	 * Every statement id below is this prefix plus a dot and the statement name.
	 */
	private static final String path = InventorySummaryEntity.class.getName();

	@Override
	public void storeInventorySummaryList(
			List<InventorySummaryEntity> inventorySummaryList) {
		// The whole list is passed as a single parameter, so the mapped statement itself must
		// iterate it.
		getSqlSession().insert(path + ".storeInventorySummaryList", inventorySummaryList);
		
	}

	@Override
	public Long queryInSummaryCount(InventorySummaryEntityVo inventorySummaryEntityVo) {
		// The mapped count must come back as a Long, or the cast fails.
		return (Long) getSqlSession().selectOne(path + ".queryInSummaryCount", inventorySummaryEntityVo);
	}

	@Override
	public List<InventorySummaryEntity> queryInventorySum(InventorySummaryEntityVo inventorySummaryEntityVo, int limit, int pageSize) {
		// The offset is the page index times the page length: limit 50 with pageSize 0 returns
		// rows 1 to 50.
		RowBounds rowBounds = new RowBounds(pageSize * limit, limit); // 分页的主要属性
		return getSqlSession().selectList(path + ".queryInventorySum", inventorySummaryEntityVo, rowBounds);
	}
	
}
