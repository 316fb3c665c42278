/*
 * Loads the warehouse list through an injected IWareHouseBaseDao. It also inherits everything
 * InterfaceRestfulServiceImpl provides by extending it.
 */
package com.brilarix.dpap.module.report.common.server.service.impl;

import com.brilarix.dpap.module.report.common.server.dao.IWareHouseBaseDao;
import com.brilarix.dpap.module.report.common.server.service.IWareHouseBaseService;
import com.brilarix.dpap.module.report.common.shared.domain.WareHouseEntity;
import com.brilarix.dpap.module.report.restful.server.service.impl.InterfaceRestfulServiceImpl;

import java.util.List;

/**
 * Only initWareHouse and the DAO accessors are added on top of the inherited REST interface
 * behaviour.
 */
public class WareHouseBaseServiceImpl extends InterfaceRestfulServiceImpl
		implements IWareHouseBaseService {

	
	/*
	* 注入的DAO
	 */
	
	public IWareHouseBaseDao wareHouseBaseDao;

	@Override
	public List<WareHouseEntity> initWareHouse() {
		
		// The DAO's list is returned directly, with no caching or filtering.
		return wareHouseBaseDao.initWareHouse();
	}

	/**
	 * getter method
	 * @return the wareHouseBaseDao
	 */
	public IWareHouseBaseDao getWareHouseBaseDao() {
		return wareHouseBaseDao;
	}

	/**
	 * setter method
	 * @param wareHouseBaseDao the wareHouseBaseDao to set
	 */
	public void setWareHouseBaseDao(IWareHouseBaseDao wareHouseBaseDao) {
		this.wareHouseBaseDao = wareHouseBaseDao;
	}

}
