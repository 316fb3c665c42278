package com.brilarix.dpap.module.organization.shared.exception;

/**
 * 员工异常类型
 *
 *
 */
public class EmployeeExceptionType {
	/**
	 * 员工对象为空
	 */
	public static final String EMP_IS_NULL = "dpap.organization.EmployeeIsNullException";
	/**
	 * 员工ID为空
	 */
	public static final String EMP_ID_NULL = "dpap.organization.EmployeeIdNullException";
}
