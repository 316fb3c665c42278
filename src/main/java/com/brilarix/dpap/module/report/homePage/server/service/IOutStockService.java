package com.brilarix.dpap.module.report.homePage.server.service;

import com.brilarix.dpap.module.report.homePage.share.domain.OutStockEntity;

import java.util.List;

/**
 * 出库数据表
 *
 */
public interface IOutStockService {

	/**
	 * 批量插入数据
	 * @param outStockList
	 */
	void saveOutStockInfoList(List<OutStockEntity> outStockList);
}
