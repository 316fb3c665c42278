/*
 * Error keys thrown by UserService for a blank login name or password, a missing id, user or
 * status, and a user name already held by another account.
 */
package com.brilarix.dpap.module.authorization.shared.define;

public class UserExceptionType {

	public static final String LOGINNAME_NULL = "dpap.authorization.LoginNameNullException";
	
	public static final String USER_ID_NULL = "dpap.authorization.UserIdNullException";
	
	public static final String USER_IS_NULL = "dpap.authorization.UserIsNullException";
	
	public static final String PASS_WORD_NULL = "dpap.authorization.UserPasswordNullException";
	
	public static final String USER_STATUS_NULL = "dpap.authorization.UserStatusNullException";
	
	public static final String USER_EXIST = "dpap.authorization.UserIsExistException";
}
