/*
 * Declares the service that stores a department entity received through synchronization, extending
 * the framework's IService.
 */
package com.brilarix.dpap.module.sync.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsDepartmentEntity;

public interface IUumsDepartmentService extends IService{

	/**
	 * 同步过来部门
	 * @param dept 部门实体
	 */
	public void saveSyncDepartment(UumsDepartmentEntity dept);	
}
