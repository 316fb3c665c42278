/*
 * Persistence contract for warehouse base information. It offers a query that takes the entity as
 * a filter with an int right and a limit, and a boxed Long count for the same filter. It also has
 * save, delete, update and an activation toggle.
 */
package com.brilarix.dpap.module.report.common.server.dao;

import com.brilarix.dpap.module.report.common.shared.domain.WarehouseBaseInfoEntity;

import java.util.List;

public interface IWarehouseBaseInfoDao {

	List<WarehouseBaseInfoEntity> queryWarehouseBaseInfo(
			WarehouseBaseInfoEntity warehouseInfoBase, int right, int limit);

	Long queryWarehouseBaseInfoCount(WarehouseBaseInfoEntity warehouseInfoBase);

	void saveWarehouseBaseInfo(WarehouseBaseInfoEntity warehouseInfoBase);

	void deleteWarehouseBaseInfo(WarehouseBaseInfoEntity warehouseInfoBase);

	void updateWarehouseBaseInfo(WarehouseBaseInfoEntity warehouseInfoBase);

	void warehouseInfoActiveOrUnActive(
			WarehouseBaseInfoEntity warehouseInfoBase);

}
