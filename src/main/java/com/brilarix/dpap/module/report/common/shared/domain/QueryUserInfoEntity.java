/*
 * Bundles a state, a role code and name, and a warehouse name into one serializable query object
 * with direct accessors.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 角色及其仓库的查询条件；state为add/update/view
 * </p>
 */
public class QueryUserInfoEntity implements Serializable {

	private static final long serialVersionUID = 24306708582467L;

	/**
	 * A free String: the setter accepts any text or null without comparing it to the three states
	 * named above.
	 */
	private String state;

	private String roleCode;

	private String roleName;

	private String warehouseName;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}
}
