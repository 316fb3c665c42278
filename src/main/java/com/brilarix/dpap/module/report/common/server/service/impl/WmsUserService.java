/*
 * Looks up a user's department through an injected IWmsUserDao and returns the DAO's
 * DepartmentEntity unchanged.
 */
package com.brilarix.dpap.module.report.common.server.service.impl;

import com.brilarix.dpap.module.report.common.server.dao.IWmsUserDao;
import com.brilarix.dpap.module.report.common.server.service.IWmsUserService;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;

public class WmsUserService implements IWmsUserService {
	
	private IWmsUserDao wmsUserDao;

	/**
	 * getter method
	 * @return the wmsUserDao
	 */
	public IWmsUserDao getWmsUserDao() {
		return wmsUserDao;
	}

	/**
	 * setter method
	 * @param wmsUserDao the wmsUserDao to set
	 */
	public void setWmsUserDao(IWmsUserDao wmsUserDao) {
		this.wmsUserDao = wmsUserDao;
	}

	@Override
	public DepartmentEntity queryUserDeptDataByCode(String userCode) {
		// userCode is passed as given, and the department entity comes back exactly as the DAO
		// returns it.
		DepartmentEntity result = wmsUserDao.queryUserDeptDataByCode(userCode);
		return result;
	}


}
