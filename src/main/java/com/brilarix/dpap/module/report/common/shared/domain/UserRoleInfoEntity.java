/*
 * Holds one role's code and name as a serializable bean. QueryUserInfoEntity and
 * RoleWarehousMapping carry the same two role fields.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 角色列表项
 * </p>
 */
public class UserRoleInfoEntity implements Serializable {

	private static final long serialVersionUID = 16724210601953L;

	private String roleCode;

	private String roleName;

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
}
