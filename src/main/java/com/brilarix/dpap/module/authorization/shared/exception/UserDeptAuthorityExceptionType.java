package com.brilarix.dpap.module.authorization.shared.exception;

/**
 * 
 * 用户数据权限异常
 */

public class UserDeptAuthorityExceptionType {

	/**
	 * 用户数据权限保存成功
	 */
	public static final String USER_DEPT_SAVE_SUCCESS ="dpap.authorization.userdept.save.success";
	/**
	 * 用户数据权限保存失败
	 */
	public static final String USER_DEPT__SAVE_FAIL ="dpap.authorization.userdept.save.fail";
	/**
	 * 用户工号为空
	 */
	public static final String USER_DEPT__USERCODE_ISNULL ="dpap.authorization.userdept.userCode.isNull";
	
	/**
	 * 部门编码为空
	 */
	public static final String USER_DEPT__DEPTCODE_ISNULL ="dpap.authorization.userdept.deptCode.isNull";
}
