package com.brilarix.dpap.module.report.common.server.service;

import com.brilarix.dpap.module.report.common.shared.domain.WarehouseBaseInfoEntity;

import java.util.List;

/**
 * Warehouse base-data maintenance. The list query takes start before limit, and
 * queryWarehouseBaseInfoCount gives the total for the same filter so callers can page.
 */
public interface IWarehouseBaseInfoService {

	/**
	 * 查询仓库基础数据
	 * 
	 * @param sqlParams
	 * @param start
	 * @param limit
	 * @return
	 */
	public List<WarehouseBaseInfoEntity> queryWarehouseBaseInfo(
			WarehouseBaseInfoEntity sqlParams, int start, int limit);

	/**
	 * 查询仓库总数
	 * 
	 * @param sqlParams
	 * @return
	 */
	public Long queryWarehouseBaseInfoCount(WarehouseBaseInfoEntity sqlParams);

	/**
	 * 保存基础数据
	 * 
	 * @param warehouseParamsEntity
	 */
	public void saveWarehouseBaseInfo(WarehouseBaseInfoEntity warehouseParamsEntity);

	/**
	 * 删除单条基础数据
	 * 
	 * @param warehouseParamsEntity
	 */
	public void deleteWarehouseBaseInfo(WarehouseBaseInfoEntity warehouseParamsEntity);

	/**
	 * 更新仓库基础数据
	 * 
	 * @param warehouseParamsEntity
	 */
	public void updateWarehouseBaseInfo(WarehouseBaseInfoEntity warehouseParamsEntity);

	/**
	 * 启用或禁用基础数据，ACTIVE_FLAG：Y启用 N禁用
	 * 
	 * @param warehouseParamsEntity
	 */
	public void warehouseInfoActiveOrUnActive(WarehouseBaseInfoEntity warehouseParamsEntity);

}
