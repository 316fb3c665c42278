/*
 * User record implementing IUser: login name, password, active flag and validity window, the
 * linked employee, and sets of role codes, function codes and function uris, plus BaseEntity's id
 * and audit fields.
 */
package com.brilarix.dpap.module.authorization.shared.domain;

import com.brilarix.dpap.common.shared.entity.IUser;
import com.brilarix.dpap.framework.entity.BaseEntity;
import com.brilarix.dpap.module.organization.shared.domain.EmployeeEntity;

import java.util.Date;
import java.util.Set;

/**
 * <p>
 * 用户：登录名、密码(MD5)、有效期、员工及其角色与功能
 * </p>
 */
public class UserEntity extends BaseEntity implements IUser {

	private static final long serialVersionUID = 26132632767691L;

	private String userName;

	/**
	 * Stored as given; this class does no hashing.
	 */
	private String password;

	private String active;

	/**
	 * beginTime and endTime are separate Dates; nothing here checks that begin comes before end.
	 */
	private Date beginTime;

	private Date endTime;

	/**
	 * Holds the whole employee object from the organization module, not just a key.
	 */
	private EmployeeEntity empEntity;

	/**
	 * The three sets start null and are stored by reference, so a caller can still change them
	 * after setting.
	 */
	private Set<String> roleCodes;

	private Set<String> functionCodes;

	private Set<String> functionUris;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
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

	public EmployeeEntity getEmpEntity() {
		return empEntity;
	}

	public void setEmpEntity(EmployeeEntity empEntity) {
		this.empEntity = empEntity;
	}

	public Set<String> getRoleCodes() {
		return roleCodes;
	}

	public void setRoleCodes(Set<String> roleCodes) {
		this.roleCodes = roleCodes;
	}

	public Set<String> getFunctionCodes() {
		return functionCodes;
	}

	public void setFunctionCodes(Set<String> functionCodes) {
		this.functionCodes = functionCodes;
	}

	public Set<String> getFunctionUris() {
		return functionUris;
	}

	public void setFunctionUris(Set<String> functionUris) {
		this.functionUris = functionUris;
	}
}
