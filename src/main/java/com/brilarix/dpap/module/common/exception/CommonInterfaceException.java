/*
 * Business exception thrown inside the common interface module. Each constructor forwards its
 * arguments unchanged to the matching BusinessException constructor. The dispatch action catches
 * it and writes its getMessage() text to the HTTP response body.
 */
package com.brilarix.dpap.module.common.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * 公共接口系统内部异常类
 */
public class CommonInterfaceException extends BusinessException {
	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 5370471853688504586L;

	public CommonInterfaceException() {
	}

	public CommonInterfaceException(String code, Object... args) {
		super(code, args);
	}

	public CommonInterfaceException(String code, String msg, Object... args) {
		super(code, msg, args);
	}

	public CommonInterfaceException(String code, String msg, String natvieMsg, Throwable cause) {
		super(code, msg, natvieMsg, cause);
	}

	public CommonInterfaceException(String code, String msg, String natvieMsg) {
		super(code, msg, natvieMsg);
	}

	public CommonInterfaceException(String code, String msg, Throwable cause) {
		super(code, msg, cause);
	}

	public CommonInterfaceException(String code, String msg) {
		super(code, msg);
	}

	public CommonInterfaceException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * The message-only form is the one the dispatch action throws for a missing or unconfigured
	 * interface code.
	 */
	public CommonInterfaceException(String msg) {
		super(msg);
	}

}
