/*
 * Record linking a role code to position names and a unified code, with id and audit fields from
 * BaseEntity.
 */
package com.brilarix.dpap.module.authorization.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

/**
 * <p>
 * 按岗位授予角色的记录
 * </p>
 */
public class Permissions extends BaseEntity {

	private static final long serialVersionUID = 10912093851348L;

	private String roleCode;

	/**
	 * A single String; if it holds several names, this class neither splits nor checks them.
	 */
	private String positionNames;

	private String unifiedCode;

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getPositionNames() {
		return positionNames;
	}

	public void setPositionNames(String positionNames) {
		this.positionNames = positionNames;
	}

	public String getUnifiedCode() {
		return unifiedCode;
	}

	public void setUnifiedCode(String unifiedCode) {
		this.unifiedCode = unifiedCode;
	}
}
