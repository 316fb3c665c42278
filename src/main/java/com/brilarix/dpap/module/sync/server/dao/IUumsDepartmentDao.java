package com.brilarix.dpap.module.sync.server.dao;

import com.brilarix.dpap.module.sync.server.shared.domain.UumsDepartmentEntity;

/**
 * uums部门操作持久层.
 * @FileName: IUumsDepartmentDao.java
 */

public interface IUumsDepartmentDao {
	/**
	 * 保存uums部门.
	 * @Title: saveSyncDepartment 
	 * @param uumsDepartmentEntity
	 * @return void 
	 */
	void saveSyncDepartment(UumsDepartmentEntity uumsDepartmentEntity);

}
