/*
 * Carries one contract as a serializable JavaBean: private fields, each with a getter and setter
 * that store and return the value as given, with no checks or defaults. Reference-typed fields
 * stay null until set, while bePublish is a primitive int and starts at 0. The accessor names fix
 * the property names that reflection-based mapping sees, including the spelling satrtDate.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 客户合同（CRM 推送）
 * </p>
 */
public class ContractManagementEntity implements Serializable {

	/**
	 * Changing this value makes instances serialized before the change fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 31598177975575L;

	/**
	 * Stays null on a new instance until a caller or a mapping sets it.
	 */
	private BigDecimal id;

	private String contractNo;

	private String fid;

	private String accountName;

	private String accountNumber;

	private String address;

	/**
	 * Integer rather than int, so it can be null, and unboxing a null value into an int throws
	 * NullPointerException.
	 */
	private Integer balanceCount;

	private String citySubBranch;

	private String company;

	private String industry;

	/**
	 * Same BigDecimal type as id, so compare values with compareTo, since 1.0 and 1.00 are not
	 * equal under equals.
	 */
	private BigDecimal wmsorganizationId;

	private String deptment;

	private String signDeptName;

	/**
	 * Also an Integer that may be null, like balanceCount.
	 */
	private Integer monthlyBalance;

	private String customerLongName;

	private String deptSimpleCode;

	private String customerName;

	private String customerType;

	private String firstSeal;

	private String status;

	private String contactName;

	private String mobile;

	private String telephone;

	private String currency;

	/**
	 * The property name comes from the accessors, so it is satrtDate. Renaming only the field
	 * keeps it, while renaming getSatrtDate or setSatrtDate changes it.
	 */
	private Date satrtDate;

	private Date endDate;

	private String contractType;

	private String businessDept;

	private String transportRevenue;

	private String pressDeptName;

	/**
	 * Kept as a plain String, which this class neither parses nor checks.
	 */
	private String jsonContent;

	/**
	 * Primitive int, so it can never be null and reads 0 when never set.
	 */
	private int bePublish;

	private String creator;

	private Date createdTime;

	private String lastOperator;

	private Date updateTime;

	/**
	 * Returns the stored reference, which is null until set.
	 */
	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getContractNo() {
		return contractNo;
	}

	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}

	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * May return null, and assigning that result to an int throws NullPointerException.
	 */
	public Integer getBalanceCount() {
		return balanceCount;
	}

	public void setBalanceCount(Integer balanceCount) {
		this.balanceCount = balanceCount;
	}

	public String getCitySubBranch() {
		return citySubBranch;
	}

	public void setCitySubBranch(String citySubBranch) {
		this.citySubBranch = citySubBranch;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getIndustry() {
		return industry;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}

	public BigDecimal getWmsorganizationId() {
		return wmsorganizationId;
	}

	public void setWmsorganizationId(BigDecimal wmsorganizationId) {
		this.wmsorganizationId = wmsorganizationId;
	}

	public String getDeptment() {
		return deptment;
	}

	public void setDeptment(String deptment) {
		this.deptment = deptment;
	}

	public String getSignDeptName() {
		return signDeptName;
	}

	public void setSignDeptName(String signDeptName) {
		this.signDeptName = signDeptName;
	}

	/**
	 * Returns null when never set, so unbox it with care.
	 */
	public Integer getMonthlyBalance() {
		return monthlyBalance;
	}

	public void setMonthlyBalance(Integer monthlyBalance) {
		this.monthlyBalance = monthlyBalance;
	}

	public String getCustomerLongName() {
		return customerLongName;
	}

	public void setCustomerLongName(String customerLongName) {
		this.customerLongName = customerLongName;
	}

	public String getDeptSimpleCode() {
		return deptSimpleCode;
	}

	public void setDeptSimpleCode(String deptSimpleCode) {
		this.deptSimpleCode = deptSimpleCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public String getFirstSeal() {
		return firstSeal;
	}

	public void setFirstSeal(String firstSeal) {
		this.firstSeal = firstSeal;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * Returns the same Date object the entity holds, so changing it through the caller changes the
	 * entity's value too.
	 */
	public Date getSatrtDate() {
		return satrtDate;
	}

	/**
	 * Stores the caller's Date object itself, so later changes to that object show up here.
	 */
	public void setSatrtDate(Date satrtDate) {
		this.satrtDate = satrtDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getContractType() {
		return contractType;
	}

	public void setContractType(String contractType) {
		this.contractType = contractType;
	}

	public String getBusinessDept() {
		return businessDept;
	}

	public void setBusinessDept(String businessDept) {
		this.businessDept = businessDept;
	}

	public String getTransportRevenue() {
		return transportRevenue;
	}

	public void setTransportRevenue(String transportRevenue) {
		this.transportRevenue = transportRevenue;
	}

	public String getPressDeptName() {
		return pressDeptName;
	}

	public void setPressDeptName(String pressDeptName) {
		this.pressDeptName = pressDeptName;
	}

	public String getJsonContent() {
		return jsonContent;
	}

	public void setJsonContent(String jsonContent) {
		this.jsonContent = jsonContent;
	}

	/**
	 * Never null, unlike the getters of reference-typed fields.
	 */
	public int getBePublish() {
		return bePublish;
	}

	public void setBePublish(int bePublish) {
		this.bePublish = bePublish;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	/**
	 * Like the other Date getters, returns the stored object itself.
	 */
	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public String getLastOperator() {
		return lastOperator;
	}

	public void setLastOperator(String lastOperator) {
		this.lastOperator = lastOperator;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * Nothing in this class sets createdTime or updateTime; they change only when a caller calls
	 * these setters.
	 */
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
