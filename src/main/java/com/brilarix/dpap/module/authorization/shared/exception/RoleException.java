/*
 * Business exception for role operations. The constructor stores the error code, which doubles as
 * message key, in the inherited errCode field.
 */
package com.brilarix.dpap.module.authorization.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * <p>
 * 角色业务异常：错误码即消息键
 * </p>
 */
public class RoleException extends BusinessException {

	private static final long serialVersionUID = 3195864002176843516L;

	public RoleException(String errCode) {
		super.errCode = errCode;
	}
}
