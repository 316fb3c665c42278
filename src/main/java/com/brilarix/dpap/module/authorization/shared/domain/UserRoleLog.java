/*
 * Records one change to a user's roles: the user (code, name, employee code), the role code
 * involved, the IP address the change came from, and who made it and when. Every field, the
 * timestamp included, is a String with a plain getter and setter, and nothing here formats or
 * validates them.
 */
package com.brilarix.dpap.module.authorization.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 用户角色变更记录
 * </p>
 */
public class UserRoleLog implements Serializable {

	private static final long serialVersionUID = 5731510500808L;

	/**
	 * A plain String identifier that this class neither generates nor checks.
	 */
	private String id;

	private String userCode;

	private String userName;

	private String empCode;

	private String roleCode;

	private String ip;

	private String createName;

	private String createCode;

	/**
	 * Kept as a String rather than a date type, so its format is whatever the code filling it
	 * chose.
	 */
	private String createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getEmpCode() {
		return empCode;
	}

	public void setEmpCode(String empCode) {
		this.empCode = empCode;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public String getCreateCode() {
		return createCode;
	}

	public void setCreateCode(String createCode) {
		this.createCode = createCode;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
