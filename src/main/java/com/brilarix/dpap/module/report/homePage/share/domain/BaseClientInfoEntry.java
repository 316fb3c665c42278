/*
 * Serializable holder for one user or client row: name, full name, type, code, time period and SKU
 * count. All six fields are plain Strings with direct getters and setters, and nothing is
 * validated or converted.
 */
package com.brilarix.dpap.module.report.homePage.share.domain;

import java.io.Serializable;

/**
 * 用户基础信息表
 */
public class BaseClientInfoEntry implements Serializable {

	/**
	 * Fixed at 1L, so serialized forms stay compatible only while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 用户或者客户名称
	 */
	private String userName;
	/**
	 * 全称
	 */
	private String fullUserName;
	/**
	 * 用户类型
	 */
	private String userClass;
	/**
	 * 用户编码
	 */
	private String commonCode;
	/**
	 * 时间段
	 */
	private String  timeArea;
	/**
	 * SKU数量
	 */
	private String skuNumber;
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getFullUserName() {
		return fullUserName;
	}
	public void setFullUserName(String fullUserName) {
		this.fullUserName = fullUserName;
	}
	public String getUserClass() {
		return userClass;
	}
	public void setUserClass(String userClass) {
		this.userClass = userClass;
	}
	public String getCommonCode() {
		return commonCode;
	}
	public void setCommonCode(String commonCode) {
		this.commonCode = commonCode;
	}
	public String getTimeArea() {
		return timeArea;
	}
	public void setTimeArea(String timeArea) {
		this.timeArea = timeArea;
	}
	/**
	 * The SKU count is kept as a String, so callers must parse it before doing arithmetic, and it
	 * is null until set.
	 */
	public String getSkuNumber() {
		return skuNumber;
	}
	public void setSkuNumber(String skuNumber) {
		this.skuNumber = skuNumber;
	}
	

}
