/*
 * Persists DeadStockEntity records through the DAO in batches of up to 500, sending a longer list
 * as full batches followed by a shorter final batch.
 */
package com.brilarix.dpap.module.report.homePage.server.service.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IDeadStockDao;
import com.brilarix.dpap.module.report.homePage.server.service.IDeadStockService;
import com.brilarix.dpap.module.report.homePage.share.domain.DeadStockEntity;

import java.util.List;

/**
 * 呆滞库存数据表
 *
 */
public class DeadStockServiceImpl implements IDeadStockService{
	
	//oracle插入时，储存过程允许最大插入限制，如果超过，分批插入
		public static final int MAX_ORACLESAVE_NUM = 500;

	/**
	 * Injected only by setDeadStockDao, and every save path uses it, so the setter must run first.
	 */
	private IDeadStockDao DeadStockDao;
	
	/**
	 * 批量插入呆滞库存数据
	 * @param deadStockList
	 */
	@Override
	public void saveDeadStockList(List<DeadStockEntity> deadStockList){
		if (deadStockList.size() > MAX_ORACLESAVE_NUM) {
			// 需要插入的极限次数
			int num = deadStockList.size() / MAX_ORACLESAVE_NUM;
			// Each pass i sends items [i*500, (i+1)*500); with 1499 items there are two passes,
			// which leaves 499 items for the tail call.
			for (int i = 0; i < num; i++) {
				List<DeadStockEntity> temp = deadStockList.subList(i * MAX_ORACLESAVE_NUM,
						(i + 1) * MAX_ORACLESAVE_NUM);
				DeadStockDao.saveDeadStockList(temp);
			}

			// 列表最后一部分未插入
			if (deadStockList.size() % MAX_ORACLESAVE_NUM != 0) {
				List<DeadStockEntity> temp = deadStockList.subList(num*MAX_ORACLESAVE_NUM, deadStockList.size());
				DeadStockDao.saveDeadStockList(temp);
			}
		} else {
			DeadStockDao.saveDeadStockList(deadStockList);
		}
	}


	public void setDeadStockDao(IDeadStockDao deadStockDao) {
		DeadStockDao = deadStockDao;
	}
}
