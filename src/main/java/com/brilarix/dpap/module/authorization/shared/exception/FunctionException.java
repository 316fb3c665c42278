/*
 * Business exception for function operations. The constructor stores the error code, which doubles
 * as message key, in the inherited errCode field.
 */
package com.brilarix.dpap.module.authorization.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * <p>
 * 功能业务异常：错误码即消息键
 * </p>
 */
public class FunctionException extends BusinessException {

	private static final long serialVersionUID = 6620457412735409101L;

	public FunctionException(String errCode) {
		super.errCode = errCode;
	}
}
