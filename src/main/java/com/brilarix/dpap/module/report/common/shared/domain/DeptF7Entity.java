/*
 * Holds one department's code and name as a serializable bean with plain getters and setters that
 * accept any value, null included.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 部门选择项
 * </p>
 */
public class DeptF7Entity implements Serializable {

	private static final long serialVersionUID = 18641974288936L;

	private String deptCode;

	private String deptName;

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
}
