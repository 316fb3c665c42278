/*
 * Describes one user account change: employee code, name, change type, account change id, an
 * active flag, and the user's roles grouped by organization.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * UUMS用户信息
 * </p>
 */
public class UserInfo implements Serializable {

	private static final long serialVersionUID = 1696770117896L;

	private String empCode;

	/**
	 * Stored and returned exactly as supplied; this class does no encryption or decryption of it.
	 */
	private String desPassword;

	private String userName;

	private String changeType;

	private String accountChangeId;

	/**
	 * The accessor is isIsActive, so bean introspection sees a boolean property "isActive"; it
	 * reads false when never set.
	 */
	private boolean isActive;

	private List<UserRoleInfo> roleInfo;

	public String getEmpCode() {
		return empCode;
	}

	public void setEmpCode(String empCode) {
		this.empCode = empCode;
	}

	public String getDesPassword() {
		return desPassword;
	}

	public void setDesPassword(String desPassword) {
		this.desPassword = desPassword;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getChangeType() {
		return changeType;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public String getAccountChangeId() {
		return accountChangeId;
	}

	public void setAccountChangeId(String accountChangeId) {
		this.accountChangeId = accountChangeId;
	}

	public boolean isIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public List<UserRoleInfo> getRoleInfo() {
		// A null list, whether never set or passed to setRoleInfo, is replaced by a new empty list
		// on the next read, so this getter never returns null.
		if (roleInfo == null) {
			roleInfo = new ArrayList<UserRoleInfo>();
		}
		return roleInfo;
	}

	public void setRoleInfo(List<UserRoleInfo> roleInfo) {
		this.roleInfo = roleInfo;
	}
}
