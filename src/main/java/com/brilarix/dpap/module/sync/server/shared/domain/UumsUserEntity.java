/*
 * Serializable bean for one user account from a UUMS sync, with a plain getter and setter for each
 * of its twelve fields; values are stored as given. userName and empCode are separate fields, and
 * nothing here keeps them equal.
 */
package com.brilarix.dpap.module.sync.server.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * UUMS同步的用户(用户名即工号)
 * </p>
 */
public class UumsUserEntity implements Serializable {

	private static final long serialVersionUID = 30411415357222L;

	private String id;

	private String userName;

	private String empCode;

	private String password;

	/**
	 * lastLogin and the other Date fields are held by reference: the setter keeps the caller's
	 * object and the getter returns it, so a change through either reference affects this bean.
	 */
	private Date lastLogin;

	private String createUser;

	private Date createDate;

	private String modifyUser;

	private Date modifyDate;

	/**
	 * A String, so its meaning rests entirely on the text the sync writes.
	 */
	private String active;

	/**
	 * beginTime and endTime are independent; no check makes beginTime come before endTime, and
	 * either may be null.
	 */
	private Date beginTime;

	private Date endTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Date getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(Date lastLogin) {
		this.lastLogin = lastLogin;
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

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
