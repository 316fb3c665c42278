/*
 * Holds one company's customer details (codes, names, classification fields and a business date)
 * as a serializable bean, where every field but the date is plain text.
 */
package com.brilarix.dpap.module.report.homePage.share.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 客户信息（WMS 推送）
 * </p>
 */
public class CustomerInformationEntity implements Serializable {

	private static final long serialVersionUID = 28620992294487L;

	private String companyCode;

	private String companyName;

	private String fullName;

	/**
	 * userClass, commonCode and timeArea are free text with no checks here.
	 */
	private String userClass;

	private String commonCode;

	private String timeArea;

	/**
	 * Held as a String, not a number, so it is stored as given and cannot be summed without
	 * parsing.
	 */
	private String skuNumber;

	/**
	 * Text, not boolean, and any value including null is accepted.
	 */
	private String bigClient;

	private Date businessDate;

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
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

	public String getSkuNumber() {
		return skuNumber;
	}

	public void setSkuNumber(String skuNumber) {
		this.skuNumber = skuNumber;
	}

	public String getBigClient() {
		return bigClient;
	}

	public void setBigClient(String bigClient) {
		this.bigClient = bigClient;
	}

	public Date getBusinessDate() {
		return businessDate;
	}

	/**
	 * Keeps the caller's mutable Date itself, so the caller and this object share one instance,
	 * and null is allowed.
	 */
	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}
}
