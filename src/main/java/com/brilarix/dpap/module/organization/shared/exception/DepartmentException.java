/*
 * Department business exception identified solely by an error code string, such as those in
 * DepartmentExceptionType.
 */
package com.brilarix.dpap.module.organization.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * 部门异常
 *
 *
 */
public class DepartmentException extends BusinessException {
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = -5417345475365692960L;
	/**
	 * 根据错误码构造
	 */
	public DepartmentException(String errCode) {
		// Runs after the implicit no-argument super constructor; no message or cause is passed.
		super.errCode = errCode;
	}
}
