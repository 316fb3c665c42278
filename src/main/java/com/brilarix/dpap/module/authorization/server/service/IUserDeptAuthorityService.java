/*
 * Declares the service for a user's department data authority: saving a user's department list,
 * reading it back as department DTOs, as entities or as department codes (directly or through the
 * cache), refreshing one user's cached data, listing every user's data for the cache, and
 * invalidating the data of several users at once.
 */
package com.brilarix.dpap.module.authorization.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.authorization.shared.domain.UserDeptDataEntity;
import com.brilarix.dpap.module.authorization.shared.dto.UserDeptDataDto;
import com.brilarix.dpap.module.authorization.shared.exception.UserDeptAuthorityException;
import com.brilarix.dpap.module.organization.shared.dto.DepartmentEntityDto;

import java.util.List;

/**
 * Every method except queryAllUserDeptData and invalidMulUserDeptAuth declares
 * UserDeptAuthorityException; saveUserDepts takes the owning user's code separately from the list
 * and documents a return of 1 on success.
 */
public interface IUserDeptAuthorityService extends IService
{

	/**
	 * 保存用户部门权限控制数据
	 * 
	 * @param userDeptList
	 * @return 1.成功；
	 * @throws UserDeptAuthorityException
	 */
	public int saveUserDepts(List<UserDeptDataEntity> userDeptList, String userCode) throws UserDeptAuthorityException;

	/**
	 * 根据用户code查询对应的用户部门权限数据列表
	 * 
	 * @param userCode
	 * @return
	 */
	public List<DepartmentEntityDto> searchUserDeptsByUserCode(String userCode) throws UserDeptAuthorityException;

	/**
	 * 根据用户code查询其部门权限的部门Codes
	 * 
	 * @param userCode
	 * @return
	 */
	public List<String> queryUserDeptDataByCode(String userCode) throws UserDeptAuthorityException;

	/**
	 * 刷新用户权限缓存
	 * 
	 * @param userCode
	 * @throws UserDeptAuthorityException
	 */
	public void refreshUserDeptDataByUserCode(String userCode) throws UserDeptAuthorityException;

	/**
	 * 根据用户code查询用户部门权限数据列表
	 * 
	 * @param userCode
	 * @return
	 */
	public List<UserDeptDataEntity> queryUserDeptsByUserCode(String userCode) throws UserDeptAuthorityException;

	/**
	 * 根据用户code查询其部门权限的部门Codes(Cache)
	 * 
	 * @param userCode
	 * @return
	 */
	public List<String> queryUserDeptDataByCodeForCache(String userCode) throws UserDeptAuthorityException;

	/**
	 * 查询所有用户部门权限数据（Cache）
	 * 
	 * @return List<UserDeptDataDto>
	 */
	public List<UserDeptDataDto> queryAllUserDeptData();


	/**
	 * 批量-使用户的部门权限数据无效
	 * @param userCodes
	 */
	void invalidMulUserDeptAuth(String[] userCodes);
}
