package com.brilarix.dpap.module.report.homePage.server.service;

import com.brilarix.dpap.module.report.homePage.share.domain.InventoryDurationEntity;

import java.util.List;

/**
 * 库存时长数据表
 *
 */
public interface IInventoryDurationService {

	/**
	 * 批量插入数据
	 * @param inventoryDurationList
	 */
	void saveInventoryDurationList(List<InventoryDurationEntity> inventoryDurationList);
}
