/*
 * Thin service for internal permission control. It hands employee lookups and permission inserts
 * straight to the injected permissions DAO and adds no checks, caching or transaction settings of
 * its own. The DAO must be set through setPermissionsDao before either method is called.
 */
package com.brilarix.dpap.module.authorization.server.service.impl;

import com.brilarix.dpap.module.authorization.server.dao.IPermissionsDao;
import com.brilarix.dpap.module.authorization.server.service.IPermissionsService;
import com.brilarix.dpap.module.authorization.shared.domain.Permissions;
import com.brilarix.dpap.module.organization.shared.domain.EmployeeEntity;

import java.util.List;
import java.util.Map;

/**
 * 
 * @description 内部权限控制 Service实现
 *
 */
public class PermissionsService implements IPermissionsService {

	private IPermissionsDao permissionsDao;
	
	
	public IPermissionsDao getPermissionsDao() {
		return permissionsDao;
	}

	public void setPermissionsDao(IPermissionsDao permissionsDao) {
		this.permissionsDao = permissionsDao;
	}

	@Override
	public List<EmployeeEntity> findEmployees(Map<String, Object> param) {
		return permissionsDao.findEmployees(param);
	}

	@Override
	public long addPermissions(Permissions permissions) {
		
		// Returns whatever the DAO's insert returns.
		return permissionsDao.addPermissions(permissions);
	}

}
