package com.brilarix.dpap.module.sync.server.dao;

import com.brilarix.dpap.module.sync.server.shared.domain.UumsEmployeeEntity;

/**
 * uums人员操作持久层.
 * @FileName: IUumsEmployeeDao.java
 */

public interface IUumsEmployeeDao {

	/**
	 * 保存uums人员.
	 * @Title: saveSyncEmployee 
	 * @param supplyEmployeeEntity
	 * @return void 
	 */
	void saveSyncEmployee(UumsEmployeeEntity supplyEmployeeEntity);

}
