/*
 * Error keys for role operations; ROLE_CODE_NULL is also raised by
 * UserService.getUserIdsByRoleCode inside a UserException. The remaining keys cover a missing
 * role, id, name or status, a role already distributed, and name or blank conflicts.
 */
package com.brilarix.dpap.module.authorization.shared.define;

/**
 * 角色异常描述类
 */
public class RoleExceptionType {
	
	public static final String ROLE_IS_NULL = "dpap.authorization.RoleIsNullException";
	
	public static final String ROLE_ID_NULL = "dpap.authorization.RoleIdNullException";
	
	public static final String ROLE_CODE_NULL = "dpap.authorization.RoleCODENullException";
	
	public static final String ROLE_NAME_NULL = "dpap.authorization.RoleNameNullException";
	
	public static final String ROLE_STATUS_NULL = "dpap.authorization.RoleStatusNullException";
	
	public static final String ROLE_IS_DISTRIBUTED = "dpap.authorization.RoleIsDistributedException";
	
	public static final String ROLE_HAD_NAME = "dpap.authorization.RoleHadNameException";
	
	public static final String ROLE_HAD_BLANK = "dpap.authorization.RoleHadBlankException";
}
