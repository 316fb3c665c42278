package com.brilarix.dpap.module.common.server.dao;

import com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity;

import java.util.List;

/**
 * 仓库. The warehouse table and its statements are shared with 023_sync's warehouse DAO
 * (mapper namespace com.brilarix.dpap.module.sync.server.dao.IUumsWarehouseDao).
 */
public interface IUumsWarehouseDao {

	String NAMESPACE = "com.brilarix.dpap.module.sync.server.dao.IUumsWarehouseDao.";

	/**
	 * Warehouses matching the filter's set fields; limit rows from start
	 */
	List<UumsWarehouseEntity> selectByPrimaryKey(UumsWarehouseEntity record, int limit, int start);

	UumsWarehouseEntity getWarehouseByCode(String warehouseCode);
}
