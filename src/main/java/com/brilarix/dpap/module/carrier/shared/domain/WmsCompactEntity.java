/*
 * Holds one carrier contract record as a serializable bean of plain fields, each with a getter and
 * setter, and has no logic, checks or defaults of its own. Every field is an object type left null
 * until a setter is called, so an absent value can be told apart from zero or empty. WmsCompactDto
 * extends it with query and export extras and with lower-case getter aliases that call back into
 * these getters. WmsCompactRquestVo carries an instance of it next to such a DTO.
 */
package com.brilarix.dpap.module.carrier.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 承运商合同
 * </p>
 */
public class WmsCompactEntity implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after edits to the class. Changing the
	 * value makes previously serialized objects fail to deserialize with an InvalidClassException.
	 * Subclasses such as WmsCompactDto declare their own value.
	 */
	private static final long serialVersionUID = 32398747063255L;

	/**
	 * Held as a BigDecimal, so compare ids with compareTo rather than equals. new BigDecimal("1")
	 * and new BigDecimal("1.0") are equal under compareTo but not under equals, because equals
	 * also compares scale.
	 */
	private BigDecimal id;

	private String status;

	/**
	 * A numeric key kept as a BigDecimal like id, so the same compareTo-versus-equals rule
	 * applies. WmsCompactDto adds a separate wmsorganization text field beside it, and nothing
	 * here keeps the two in step.
	 */
	private BigDecimal wmsorganizationId;

	private String industry;

	private String customerType;

	private String taxNo;

	private String idNumber;

	private String city;

	private String address;

	private String deptment;

	private String orgcontractNo;

	private String contractNo;

	private String company;

	private String customerName;

	/**
	 * startDate, endDate and balanceDate are java.util.Date values. Nothing here checks that
	 * startDate comes before endDate, so any pair, including a reversed one, is stored as given.
	 */
	private Date startDate;

	private Date endDate;

	private Date balanceDate;

	/**
	 * Integer rather than int, so an unset value reads as null, not 0. Unboxing it into an int
	 * while it is null throws a NullPointerException.
	 */
	private Integer monthlyBalance;

	private String paymentType;

	private String accountBank;

	private String bankAddress;

	private String accountNumber;

	private String accountName;

	private String citySubbranch;

	private String currency;

	private String remark;

	/**
	 * founder and founderTime form a second who-and-when pair beside creator and createdTime
	 * further down. The class never fills either pair itself, so each holds only what a caller
	 * sets.
	 */
	private String founder;

	private Date founderTime;

	private String phone;

	private String contracter;

	private String contracterPhone;

	private String contracterEmail;

	private Date recevingTime;

	private String protect;

	private String accountType;

	/**
	 * Held as a String, unlike the Date fields, so no date parsing happens here and ordering is by
	 * text. For example, "9" sorts after "10" when the two are compared as strings.
	 */
	private String protectDate;

	private String workId;

	private String businessType;

	private String path;

	private String sendFlog;

	private String signcompanyCode;

	private String pressdeptCode;

	private String pressdeptName;

	private String carrierdes;

	private String invoiceMark;

	private String settleType;

	private String carrierType;

	/**
	 * factoringStart and factoringEnd are Dates, while deliveryStart and deliveryEnd below are
	 * Strings. Code that compares or formats these two ranges has to handle each type differently.
	 */
	private Date factoringStart;

	private Date factoringEnd;

	/**
	 * Stored as text like protectDate, so comparisons on it go by character, not by time or
	 * number.
	 */
	private String deliveryStart;

	private String deliveryEnd;

	private String contractName;

	private String belongCompanyName;

	private String belongCompanyCode;

	private String carrierFormula;

	private String protectNumber;

	private String protectName;

	private String protectAccountName;

	private String protectSubbank;

	private String companyCode;

	/**
	 * creatorId and lastOperatorId are BigDecimal keys with the same compareTo-versus-equals rule
	 * as id. The name fields creator and lastOperator are set separately and are not derived from
	 * them.
	 */
	private BigDecimal creatorId;

	private String creator;

	private Date createdTime;

	private BigDecimal lastOperatorId;

	private String lastOperator;

	/**
	 * No setter in this class refreshes updateTime or any other audit field; it changes only when
	 * setUpdateTime is called.
	 */
	private Date updateTime;

	public BigDecimal getId() {
		return id;
	}

	/**
	 * Setters store the argument as given with no validation, so null, empty and blank values are
	 * all accepted.
	 */
	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		// Status is free text; no set of allowed values is enforced here, so any string, including
		// null, is kept.
		this.status = status;
	}

	public BigDecimal getWmsorganizationId() {
		return wmsorganizationId;
	}

	public void setWmsorganizationId(BigDecimal wmsorganizationId) {
		this.wmsorganizationId = wmsorganizationId;
	}

	public String getIndustry() {
		return industry;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}

	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public String getTaxNo() {
		return taxNo;
	}

	public void setTaxNo(String taxNo) {
		this.taxNo = taxNo;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDeptment() {
		return deptment;
	}

	public void setDeptment(String deptment) {
		this.deptment = deptment;
	}

	public String getOrgcontractNo() {
		return orgcontractNo;
	}

	public void setOrgcontractNo(String orgcontractNo) {
		this.orgcontractNo = orgcontractNo;
	}

	public String getContractNo() {
		return contractNo;
	}

	public void setContractNo(String contractNo) {
		// This class enforces no uniqueness on contractNo or orgcontractNo, so two entities may
		// hold the same number.
		this.contractNo = contractNo;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public Date getStartDate() {
		// Returns the stored Date object itself, not a copy. A caller that calls setTime on it
		// changes this entity's startDate too, and the same holds for every Date getter here.
		return startDate;
	}

	public void setStartDate(Date startDate) {
		// Keeps the caller's Date reference, so later changes the caller makes to that object show
		// through here.
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Date getBalanceDate() {
		return balanceDate;
	}

	public void setBalanceDate(Date balanceDate) {
		this.balanceDate = balanceDate;
	}

	public Integer getMonthlyBalance() {
		// Returns null, not 0, when no value was set.
		return monthlyBalance;
	}

	public void setMonthlyBalance(Integer monthlyBalance) {
		// Accepts any Integer, including null and negative values; no range is applied.
		this.monthlyBalance = monthlyBalance;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getAccountBank() {
		return accountBank;
	}

	public void setAccountBank(String accountBank) {
		this.accountBank = accountBank;
	}

	public String getBankAddress() {
		return bankAddress;
	}

	public void setBankAddress(String bankAddress) {
		this.bankAddress = bankAddress;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getCitySubbranch() {
		return citySubbranch;
	}

	public void setCitySubbranch(String citySubbranch) {
		this.citySubbranch = citySubbranch;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getFounder() {
		return founder;
	}

	public void setFounder(String founder) {
		this.founder = founder;
	}

	public Date getFounderTime() {
		return founderTime;
	}

	public void setFounderTime(Date founderTime) {
		this.founderTime = founderTime;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getContracter() {
		return contracter;
	}

	public void setContracter(String contracter) {
		this.contracter = contracter;
	}

	public String getContracterPhone() {
		return contracterPhone;
	}

	public void setContracterPhone(String contracterPhone) {
		this.contracterPhone = contracterPhone;
	}

	public String getContracterEmail() {
		return contracterEmail;
	}

	public void setContracterEmail(String contracterEmail) {
		// No format check is made on the phone or email fields; any text is kept.
		this.contracterEmail = contracterEmail;
	}

	public Date getRecevingTime() {
		return recevingTime;
	}

	public void setRecevingTime(Date recevingTime) {
		this.recevingTime = recevingTime;
	}

	public String getProtect() {
		return protect;
	}

	public void setProtect(String protect) {
		this.protect = protect;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getProtectDate() {
		return protectDate;
	}

	public void setProtectDate(String protectDate) {
		this.protectDate = protectDate;
	}

	public String getWorkId() {
		return workId;
	}

	public void setWorkId(String workId) {
		this.workId = workId;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getSendFlog() {
		return sendFlog;
	}

	public void setSendFlog(String sendFlog) {
		// Stores the flag text as given; nothing here limits it to particular values.
		this.sendFlog = sendFlog;
	}

	public String getSigncompanyCode() {
		return signcompanyCode;
	}

	public void setSigncompanyCode(String signcompanyCode) {
		this.signcompanyCode = signcompanyCode;
	}

	public String getPressdeptCode() {
		return pressdeptCode;
	}

	public void setPressdeptCode(String pressdeptCode) {
		this.pressdeptCode = pressdeptCode;
	}

	public String getPressdeptName() {
		return pressdeptName;
	}

	public void setPressdeptName(String pressdeptName) {
		this.pressdeptName = pressdeptName;
	}

	public String getCarrierdes() {
		return carrierdes;
	}

	public void setCarrierdes(String carrierdes) {
		this.carrierdes = carrierdes;
	}

	public String getInvoiceMark() {
		return invoiceMark;
	}

	public void setInvoiceMark(String invoiceMark) {
		this.invoiceMark = invoiceMark;
	}

	public String getSettleType() {
		return settleType;
	}

	public void setSettleType(String settleType) {
		this.settleType = settleType;
	}

	public String getCarrierType() {
		return carrierType;
	}

	public void setCarrierType(String carrierType) {
		this.carrierType = carrierType;
	}

	public Date getFactoringStart() {
		return factoringStart;
	}

	public void setFactoringStart(Date factoringStart) {
		this.factoringStart = factoringStart;
	}

	public Date getFactoringEnd() {
		return factoringEnd;
	}

	public void setFactoringEnd(Date factoringEnd) {
		this.factoringEnd = factoringEnd;
	}

	public String getDeliveryStart() {
		return deliveryStart;
	}

	public void setDeliveryStart(String deliveryStart) {
		this.deliveryStart = deliveryStart;
	}

	public String getDeliveryEnd() {
		return deliveryEnd;
	}

	public void setDeliveryEnd(String deliveryEnd) {
		this.deliveryEnd = deliveryEnd;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public String getBelongCompanyName() {
		return belongCompanyName;
	}

	public void setBelongCompanyName(String belongCompanyName) {
		this.belongCompanyName = belongCompanyName;
	}

	public String getBelongCompanyCode() {
		return belongCompanyCode;
	}

	public void setBelongCompanyCode(String belongCompanyCode) {
		this.belongCompanyCode = belongCompanyCode;
	}

	public String getCarrierFormula() {
		return carrierFormula;
	}

	public void setCarrierFormula(String carrierFormula) {
		this.carrierFormula = carrierFormula;
	}

	public String getProtectNumber() {
		return protectNumber;
	}

	public void setProtectNumber(String protectNumber) {
		this.protectNumber = protectNumber;
	}

	public String getProtectName() {
		return protectName;
	}

	public void setProtectName(String protectName) {
		this.protectName = protectName;
	}

	public String getProtectAccountName() {
		return protectAccountName;
	}

	public void setProtectAccountName(String protectAccountName) {
		this.protectAccountName = protectAccountName;
	}

	public String getProtectSubbank() {
		return protectSubbank;
	}

	public void setProtectSubbank(String protectSubbank) {
		this.protectSubbank = protectSubbank;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public BigDecimal getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(BigDecimal creatorId) {
		this.creatorId = creatorId;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		// Keeps the same Date reference the caller passes, as the startDate setter does.
		this.createdTime = createdTime;
	}

	public BigDecimal getLastOperatorId() {
		return lastOperatorId;
	}

	public void setLastOperatorId(BigDecimal lastOperatorId) {
		this.lastOperatorId = lastOperatorId;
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

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
