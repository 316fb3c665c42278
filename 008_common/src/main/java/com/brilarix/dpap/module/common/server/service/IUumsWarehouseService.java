package com.brilarix.dpap.module.common.server.service;

import com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity;

/**
 * 仓库
 */
public interface IUumsWarehouseService {

	/**
	 * The warehouse a WMS names by its code (whose name the forward configuration knows it by);
	 * null when there is none
	 */
	UumsWarehouseEntity getWarehouseByName(String warehouseCode);
}
