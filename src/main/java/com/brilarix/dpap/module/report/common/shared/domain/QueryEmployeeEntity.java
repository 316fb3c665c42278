/*
 * Carries one employee-name value as serializable query input, which EmployeeVo pairs with a list
 * of EmployeeEntity results.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 员工选择查询条件
 * </p>
 */
public class QueryEmployeeEntity implements Serializable {

	private static final long serialVersionUID = 11495633922262L;

	private String empName;

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}
}
