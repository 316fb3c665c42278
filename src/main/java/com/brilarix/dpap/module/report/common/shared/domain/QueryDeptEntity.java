/*
 * Carries one department-name value as serializable query input, and the value is stored
 * unchanged, null included.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 部门选择查询条件
 * </p>
 */
public class QueryDeptEntity implements Serializable {

	private static final long serialVersionUID = 11148131255602L;

	private String deptName;

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
}
