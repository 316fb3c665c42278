/*
 * Finds a warehouse by its code through the warehouse DAO.
 */
package com.brilarix.dpap.module.common.server.service.impl;

import com.brilarix.dpap.module.common.server.dao.IUumsWarehouseDao;
import com.brilarix.dpap.module.common.server.service.IUumsWarehouseService;
import com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Named apart from 023's own warehouse service bean ("uumsWarehouseService").
 */
@Service("commonUumsWarehouseService")
public class UumsWarehouseService implements IUumsWarehouseService {

	@Autowired
	private IUumsWarehouseDao uumsWarehouseDao;

	@Override
	public UumsWarehouseEntity getWarehouseByName(String warehouseCode) {
		// Although the method is named for a name, it passes the argument to the DAO's by-code
		// lookup, so callers must pass a warehouse code.
		return uumsWarehouseDao.getWarehouseByCode(warehouseCode);
	}
}
