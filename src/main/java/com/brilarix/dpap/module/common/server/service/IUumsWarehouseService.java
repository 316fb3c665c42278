package com.brilarix.dpap.module.common.server.service;

import com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity;

/**
 * 仓库
 */
public interface IUumsWarehouseService {

	/**
	 * The warehouse with the code the caller passes (a WMS's warehouseCode); null when there is
	 * none
	 */
	UumsWarehouseEntity getWarehouseByName(String warehouseCode);
}
