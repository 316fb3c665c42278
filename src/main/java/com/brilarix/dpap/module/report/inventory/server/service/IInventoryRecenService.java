/*
 * Declares the recent-inventory report service: a bulk insert of entity lists, a paged query with
 * a matching row count, and an unpaged export query, all driven by the same InventoryRecentVo
 * filter.
 */
package com.brilarix.dpap.module.report.inventory.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.report.inventory.shared.domain.InventoryRecentEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.InventoryRecentVo;

import java.util.List;

public interface IInventoryRecenService extends IService{
	public void insertInventoryRecen(List<InventoryRecentEntity> inventoryRecentEntity);

	public List<InventoryRecentEntity> queryRecent(InventoryRecentVo inventoryRecentVo, int limit, int start);

	public List<InventoryRecentEntity> exportInventor(InventoryRecentVo inventoryRecentVo);

	public int queryRecentCount(InventoryRecentVo inventoryRecentVo);

}
