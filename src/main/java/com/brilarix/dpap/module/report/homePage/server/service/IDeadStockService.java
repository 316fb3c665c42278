package com.brilarix.dpap.module.report.homePage.server.service;

import com.brilarix.dpap.module.report.homePage.share.domain.DeadStockEntity;

import java.util.List;

/**
 * 呆滞库存数据表
 *
 */
public interface IDeadStockService {

	/**
	 * 批量插入数据
	 * @param deadStockList
	 */
	void saveDeadStockList(List<DeadStockEntity> deadStockList);
}
