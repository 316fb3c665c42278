package com.brilarix.dpap.module.sync.server.dao;

import com.brilarix.dpap.module.sync.server.shared.domain.UumsUserRoleEntity;

import java.util.List;

/**
 * uums人员角色操作持久层.
 * @FileName: IUumsUserRoleDao.java
 */

public interface IUumsUserRoleDao {
	/**
	 * 根据人员编码删除用户角色中间表.
	 * @Title: deleteUserRole 
	 * @param empCode
	 * @return void 
	 */
	public void deleteUserRole(String empCode);
	/**
	 * 批量更新用户角色中间表.
	 * @Title: batchUpdateUserRole 
	 * @param uumsUserRoleEntitys
	 * @return void 
	 */
	public void batchUpdateUserRole(List<UumsUserRoleEntity> uumsUserRoleEntitys);

}
