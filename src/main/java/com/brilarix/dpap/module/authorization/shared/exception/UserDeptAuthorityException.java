/*
 * Business exception for user-department data-permission errors that stores only the given code in
 * the inherited errCode field.
 */
package com.brilarix.dpap.module.authorization.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

public class UserDeptAuthorityException extends BusinessException{
	private static final long serialVersionUID = -3797451007211518094L;

	public UserDeptAuthorityException(String errorCode){
		errCode = errorCode;
	}
}
