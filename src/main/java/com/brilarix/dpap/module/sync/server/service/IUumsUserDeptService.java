package com.brilarix.dpap.module.sync.server.service;

import com.brilarix.dpap.module.sync.business.domain.UserRoleInfo;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsUserEntity;

import java.util.List;

public interface IUumsUserDeptService {

	/**
	 * @description 更新用户数据
	 * @param userRoles 角色编码
	 * @param user 用户实体
	 * @return void
	 */
	public void insertUserDept(List <UserRoleInfo> userRoles,UumsUserEntity user);
	/**
	 * @description 删除用户数据
	 * @param userRoles 角色编码
	 * @param user 用户实体
	 * @return void
	 */
	public void deleteUserDept(List <UserRoleInfo> userRoles,UumsUserEntity user);
	/**
	 * @description 删除某个部门下的用户数据
	 * @param deptCode 部门编码
	 */
	public void deleteUserDeptByDeptCode(String deptCode);
}
