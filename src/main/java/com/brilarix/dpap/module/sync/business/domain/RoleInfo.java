/*
 * Carries one role entry for the role sync request: its identifiers, its name, a change type and
 * the change date, as a plain bean with no checks.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * UUMS角色信息
 * </p>
 */
public class RoleInfo implements Serializable {

	private static final long serialVersionUID = 11119418489969L;

	private String roleId;

	private String roleBasCode;

	private String roleName;

	private String changeType;

	/**
	 * The only Date among these sync beans; the setter keeps the caller's reference and the getter
	 * returns it, so a change to that Date object shows up here.
	 */
	private Date changeDate;

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleBasCode() {
		return roleBasCode;
	}

	public void setRoleBasCode(String roleBasCode) {
		this.roleBasCode = roleBasCode;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getChangeType() {
		return changeType;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public Date getChangeDate() {
		return changeDate;
	}

	public void setChangeDate(Date changeDate) {
		this.changeDate = changeDate;
	}
}
