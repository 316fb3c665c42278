/*
 * Business exception for item operations, built from an error code and optionally a message and a
 * cause, which are handed to BusinessException.
 */
package com.brilarix.dpap.module.dop.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

public class ItemException extends BusinessException {

	/**
	 * 序列化版本识别号
	 */
	private static final long serialVersionUID = 8210824693620076966L;
	
	/**
	 * The code-only form calls the no-arg super constructor and then sets the inherited errCode
	 * field directly, so no message is set.
	 */
	public ItemException(String errCode) {
		super();
		this.errCode = errCode;
	}

	public ItemException(String errCode, String msg) {
		super(errCode, msg);
	}

	public ItemException(String errCode, String msg, Throwable cause) {
		super(errCode, msg, cause);
	}

}
