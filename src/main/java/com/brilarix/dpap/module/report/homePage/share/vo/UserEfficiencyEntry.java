/*
 * Holds one row of a worker-efficiency ranking: the worker's name, the worker's code and a count.
 */
package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * <p>
 * 人员效率排行（作业人、工号、件数）
 * </p>
 */
public class UserEfficiencyEntry implements Serializable {

	private static final long serialVersionUID = 22957088141807L;

	private String userName;

	private String userCode;

	/**
	 * Boxed Double, null until set; the ranking order is decided by callers, not kept here.
	 */
	private Double number;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public Double getNumber() {
		return number;
	}

	public void setNumber(Double number) {
		this.number = number;
	}
}
