/*
 * Declares two permission operations: finding the employees that match permission data passed as a
 * parameter map, and adding a permission record, which returns a long.
 */
package com.brilarix.dpap.module.authorization.server.service;

import com.brilarix.dpap.module.authorization.shared.domain.Permissions;
import com.brilarix.dpap.module.organization.shared.domain.EmployeeEntity;

import java.util.List;
import java.util.Map;

public interface IPermissionsService
{
	/**
	 * 获取符合权限数据的员工列表
	 * @param params 包含权限数据的参数
	 * @return List<EmployeeEntity>
	 */
	List<EmployeeEntity> findEmployees(Map<String, Object> params);
	
	/**
	 * 添加权限
	 * @param permissions
	 * @return
	 */
	long addPermissions(Permissions permissions);

	
}
