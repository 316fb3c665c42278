package com.brilarix.dpap.module.sync.server.service;

import com.brilarix.dpap.module.sync.business.domain.UserRoleInfo;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsUserEntity;

import java.util.List;

public interface IUumsUserRoleService {
	
	/**  
	 * 功能说明：删除用户对应角色
	 * @param userId 用户ID
	 */
	public void deleteUserRole(String userId);
	
	/**
	 * @description 更新用户角色
	 * @param userRoles : 角色信息
	 * @param user : 用户信息
	 * @return void
	 */
	public void updateUserRole(List <UserRoleInfo> userRoles, UumsUserEntity user);

}
