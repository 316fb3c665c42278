package com.brilarix.dpap.module.sync.server.service;

import com.brilarix.dpap.module.sync.business.domain.UserRoleInfo;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsUserEntity;

import java.util.List;

public interface IUumsUserService {
	
	/**
	 * @description 合并用户信息
	 * @param user : UumsUserEntity
	 * @param userRoles:roleCode
	 * @return void
	 */
	public void updateUser(UumsUserEntity user,List <UserRoleInfo> userRoles);
	/**
	 * @description 注销用户信息
	 * @param user : UumsUserEntity
	 * @param userRoles:roleCode
	 * @return void
	 */
	public void cancelUser(UumsUserEntity user,List <UserRoleInfo> userRoles );
	

}
