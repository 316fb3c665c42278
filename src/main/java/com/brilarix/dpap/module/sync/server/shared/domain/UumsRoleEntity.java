/*
 * Serializable bean for one role record from a UUMS sync, with a plain getter and setter for each
 * of its eight fields and no logic; values are stored as given, including null.
 */
package com.brilarix.dpap.module.sync.server.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * UUMS同步的角色
 * </p>
 */
public class UumsRoleEntity implements Serializable {

	/**
	 * A fixed version id keeps serialized instances compatible across rebuilds, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 32147882915301L;

	private String id;

	private String roleCode;

	private String roleName;

	private String active;

	private String createUser;

	private Date createDate;

	private String modifyUser;

	/**
	 * modifyDate and createDate are stored by reference, so the caller's Date and this bean share
	 * one mutable object.
	 */
	private Date modifyDate;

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

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getModifyUser() {
		return modifyUser;
	}

	public void setModifyUser(String modifyUser) {
		this.modifyUser = modifyUser;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}
}
