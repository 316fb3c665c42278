package com.brilarix.dpap.module.sync.business.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

public class UserJMSException extends BusinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * handle Exception of sendUser
	 * 
	 * @param errCode
	 */
	public UserJMSException(String errCode) {
		// This sets only the superclass error code. No message or cause is passed on.
		super.errCode = errCode;
	}

	/**
	 * @param code
	 * @param msg
	 */
	public UserJMSException(String code, String msg) {
		super(code, msg);
	}

	/**
	 * @param code
	 * @param msg
	 * @param cause
	 */
	public UserJMSException(String code, String msg, Throwable cause) {
		super(code, msg, cause);
	}
}
