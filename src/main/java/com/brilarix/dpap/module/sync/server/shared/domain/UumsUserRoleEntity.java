/*
 * Serializable bean linking a user, by userCode, to a role, by roleCode, with getters and setters
 * only; nothing checks that the codes exist or that a pair is not repeated.
 */
package com.brilarix.dpap.module.sync.server.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 用户角色
 * </p>
 */
public class UumsUserRoleEntity implements Serializable {

	private static final long serialVersionUID = 26480870848124L;

	private String id;

	private String roleCode;

	private String userCode;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
}
