/*
 * Employee business exception identified solely by an error code string, such as those in
 * EmployeeExceptionType.
 */
package com.brilarix.dpap.module.organization.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * 员工异常
 *
 *
 */
public class EmployeeException extends BusinessException {
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = -3197608378148829833L;

	/**
	 * 根据错误码构造
	 */
	public EmployeeException(String errorCode) {
		// Runs after the implicit no-argument super constructor; no message or cause is passed.
		this.errCode = errorCode;
	}
}
