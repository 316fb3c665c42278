/*
 * Reports the outcome for one role: it repeats the role's change type, codes and name from the
 * role entry, without its change date, and adds a pass/fail flag and a reason.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.io.Serializable;

/**
 * <p>
 * 角色同步单条处理结果
 * </p>
 */
public class SendRoleInfoProcessReult implements Serializable {

	private static final long serialVersionUID = 2468054838604L;

	private String changeType;

	private String roleBasCode;

	private String roleId;

	private String roleName;

	/**
	 * False until set, so an entry with no result filled in reads the same as a failure.
	 */
	private boolean result;

	/**
	 * Free text with no set format; it may stay null even when result is false.
	 */
	private String reason;

	public String getChangeType() {
		return changeType;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public String getRoleBasCode() {
		return roleBasCode;
	}

	public void setRoleBasCode(String roleBasCode) {
		this.roleBasCode = roleBasCode;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
