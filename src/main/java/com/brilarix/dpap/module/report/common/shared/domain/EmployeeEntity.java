/*
 * Holds one employee's code and name plus a department name as a serializable bean. The setters
 * store whatever they get, with no checks.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 员工选择项
 * </p>
 */
public class EmployeeEntity implements Serializable {

	private static final long serialVersionUID = 25324688153062L;

	private String empCode;

	private String empName;

	/**
	 * Only the department name is kept, not its code.
	 */
	private String deptName;

	public String getEmpCode() {
		return empCode;
	}

	public void setEmpCode(String empCode) {
		this.empCode = empCode;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
}
