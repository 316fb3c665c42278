package com.brilarix.dpap.module.report.inventory.server.dao;

import com.brilarix.dpap.module.report.inventory.shared.domain.InventoryRecentEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.InventoryRecentVo;

import java.util.List;

/**
 * 最近盘点次数情况
 */
public interface IInventoryRecenDao {

	/**
	 * 插入最近盘点次数实体
	 * 
	 * @param inventoryRecentEntityList
	 */
	void insertInventoryRecen(List<InventoryRecentEntity> inventoryRecentEntityList);

	/**
	 * 查询最近盘点次数情况(分页)
	 * @param inventoryRecentVo
	 * @return
	 */
	List<InventoryRecentEntity> queryRecent(InventoryRecentVo inventoryRecentVo,int limit,int pageSize);
	
	/**
	 * 查询最近盘点次数情况（导出）
	 * @param inventoryRecentVo
	 * @return
	 */
	List<InventoryRecentEntity> queryRecent(InventoryRecentVo inventoryRecentVo);
	
	/**
	 * 查询最近盘点次数情况Count
	 * @param inventoryRecentVo
	 * @return
	 */
	int queryRecentCount(InventoryRecentVo inventoryRecentVo);
}
