/*
 * Serializable bean linking one user, by userCode, to one department, by deptCode, with a plain
 * getter and setter for each of its five fields. Nothing here checks that either code exists or
 * that the pair is unique.
 */
package com.brilarix.dpap.module.sync.server.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 用户所属部门
 * </p>
 */
public class UumsUserDeptEntity implements Serializable {

	private static final long serialVersionUID = 19457146907463L;

	private String id;

	private String deptCode;

	private String userCode;

	/**
	 * Stored by reference; no default time is filled in.
	 */
	private Date createDate;

	private String createUser;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
}
