/*
 * Pairs a department entity with a flag marking whether that department has subordinate units, so
 * both travel between layers as one plain mutable object.
 */
package com.brilarix.dpap.module.organization.shared.dto;

import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;

public class DepartmentEntityDto {
	/**
	 * 部门信息
	 */
	private DepartmentEntity department;
	/**
	 * 是否有下级;
	 */
	private boolean subOrg;

	public boolean getSubOrg() {
		return subOrg;
	}

	public void setSubOrg(boolean subOrg) {
		this.subOrg = subOrg;
	}

	public DepartmentEntity getDepartment() {
		return department;
	}

	public void setDepartment(DepartmentEntity department) {
		this.department = department;
	}
}
