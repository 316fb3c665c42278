package com.brilarix.dpap.module.organization.shared.exception;

/**
 * 部门异常类型
 *
 *
 */
public class DepartmentExceptionType {
	/**
	 * 部门Id为空
	 */
	public static final String DEPT_ID_NULL = "dpap.organization.DepartmentIdNullException";
	/**
	 * 部门信息不存在
	 */
	public static final String DEPT_NULL = "dpap.organization.DepartmentNotFoundException";
	/**
	 * 部门code为空
	 */
	public static final String DEPT_CODE_NULL = "dpap.organization.DepartmentCodeNullException";

}
