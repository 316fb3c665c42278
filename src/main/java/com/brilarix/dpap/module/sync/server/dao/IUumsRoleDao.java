package com.brilarix.dpap.module.sync.server.dao;

import com.brilarix.dpap.module.sync.server.shared.domain.UumsRoleEntity;

/**
 * uums角色操作持久层.
 * @FileName: IUumsRoleDao.java
 */

public interface IUumsRoleDao {
	/**
	 * 保存uums角色.
	 * @Title: mergeIntoRole 
	 * @param role
	 * @return void 
	 */
	void mergeIntoRole(UumsRoleEntity role);
	/**
	 * 停用uums角色.
	 * @Title: cancelRole 
	 * @param role
	 * @return void 
	 */
	void cancelRole(UumsRoleEntity role);

}
