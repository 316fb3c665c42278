/*
 * Business exception for user checks. It defines message keys for a missing login name, user id,
 * user, password, status, work number or role code, and for a user name that already exists. It
 * also covers a logged-in user who lacks employee, organization, role or role-function data. The
 * three constructors differ only in what they pass on: the code alone, the code with arguments, or
 * the code with arguments and a cause.
 */
package com.brilarix.dpap.module.authorization.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

public class UserException extends BusinessException {

	/**
	 * UID
	 */
	private static final long serialVersionUID = -1982586715098015347L;
	/**
	 * 登录名不能为空
	 */
	public static final String LOGINNAME_NULL = "dpap.authorization.LoginNameNullException";
	/**
	 * 用户ID不可以为空
	 */
	public static final String USER_ID_NULL = "dpap.authorization.UserIdNullException";
	/**
	 * 用户不可为空
	 */
	public static final String USER_IS_NULL = "dpap.authorization.UserIsNullException";
	
	/**
	 * 密码不能为空
	 */
	public static final String PASS_WORD_NULL="dpap.authorization.UserPasswordNullException";
	
	/**
	 * 状态不能为空
	 */
	public static final String USER_STATUS_NULL="dpap.authorization.UserStatusNullException";
	
	/**
	 * 用户名已经存在
	 */
	public static final String USER_EXIST="dpap.authorization.UserIsExistException";
	
	/**
	 * 工号不能为空
	 */
	public static final String USER_CODE_NULL = "dpap.authorization.UserCodeNullException";
	/**
	 * 角色编码不能为空
	 */
	public static final String ROLECODE_IS_NULL = "dpap.authorization.RoleCodeNullException";
	/**
	 * 当前登陆用户未查询到对应的员工信息
	 */
	public static final String CURRENT_USER_EMP_NULL = "dpap.authorization.currentUserEmpNull";
	/**
	 * 当前登陆用户未查询到对应的员工所属组织信息
	 */
	public static final String CURRENT_USER_EMP_ORG_NULL = "dpap.authorization.currentUserEmpOrgNull";
	/**
	 * 当前登陆用户没有角色信息
	 */
	public static final String CURRENT_USER_NO_ROLE = "dpap.authorization.currentUserNoRoleInfo";
	
	/**
	 * 当前登陆用户没有角色功能信息
	 */
	public static final String CURRENT_USER_NO_ROLE_FUNCTION = "dpap.authorization.currentUserNoRoleFunctionInfo";
	

	/**
	 * Sets only the inherited errCode after the implicit no-argument super call, so no arguments
	 * or cause are attached.
	 */
	public UserException(String code) {
		super.errCode = code;
	}

	/**
	 * @param errCode 异常码
	 * @param args 参数
	 */
	public UserException(String errCode, String args, Throwable cause) {
		super(errCode, args, cause);
	}

	/**
	 * Passes the second value to the two-argument BusinessException constructor, the same one
	 * FunctionTypeException calls with its args.
	 */
	public UserException(String code, String msg) {
		super(code,msg);
	}

}
