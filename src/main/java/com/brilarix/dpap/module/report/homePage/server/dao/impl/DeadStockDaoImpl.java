/*
 * Writes a batch of dead-stock records with one MyBatis insert whose parameter is the whole list.
 */
package com.brilarix.dpap.module.report.homePage.server.dao.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IDeadStockDao;
import com.brilarix.dpap.module.report.homePage.share.domain.DeadStockEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * @ClassName: DeadStockDaoImpl  
 * @Description: 死库存DAO实现类
 */
public class DeadStockDaoImpl extends SqlSessionDaoSupport implements IDeadStockDao{
	/**
	 * Uses the entity's class name as namespace, so the id becomes that name followed by
	 * ".saveDeadStockList".
	 */
	private static final String path = DeadStockEntity.class.getName();
	
	/**
	* @Title: saveDeadStockList
	* @param deadStockList
	 */
	@Override
	public void saveDeadStockList(List<DeadStockEntity> deadStockList) {
		// The row count returned by insert is not passed back to the caller.
		getSqlSession().insert(path + ".saveDeadStockList", deadStockList);
	}
}
