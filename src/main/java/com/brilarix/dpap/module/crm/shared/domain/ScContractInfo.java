/*
 * Holds one contract record for the CRM contract interface. It is the element type that
 * SendContractRequest collects in its list. Every instance field, covering identity, customer,
 * department, validity window, payment terms, bank, contact and warehouse value, sits behind a
 * plain getter and setter that neither validates nor transforms the value. The wrapper types
 * Integer, BigDecimal and Timestamp let null mean "not supplied", while the paid-off flag is a
 * primitive that starts as false. The class is Serializable with a fixed version id.
 */
package com.brilarix.dpap.module.crm.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
  * 
  *  CRM接口合同信息domain
  */ 
public class ScContractInfo implements Serializable{
    
	/**
	 * Fixing the id keeps serialized instances readable after recompiling; changing it makes
	 * previously serialized records fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4286436365887313535L;

	/**合同id 
	  */
    private String fid;
    
    /**合同号
	  */
    private String contractNumber;
    
    /**客户编码
	  */
    private String customerCode;
    
    /**客户名称
	  */
    private String customerName;
    
    /**归属部门编码
	  */
    private String deptSimpleCode;
    
    /**归属部门名称
	  */
    private String deptName;
    
    /**归属OU 
	  */
    private String belongCompanyName;
    
    /**签约部门
	  */
    private String signDeptName;
    
    /**签约单位
	  */
    private String customerLongName;
    
    /**合同有效期开始时间
	  */
    private Timestamp contractBeginTime;
    
    /**合同有效期结束时间
	  */
    private Timestamp contractEndTime;
    
    /**账期
	  */
    private Integer paymentDate;
    
    /**账期数
	  */
    private Integer paymentCount;
    
    /**是否本月付清(0:不是付清 1:付清)
	  */
    private boolean istotalPay;
    
    /**接单部门编码 
	  */
    private String pressDeptCode;
    
    /**接单部门名称
	  */
    private String pressDeptName;
    
    /**发票标志
	  */
    private String invoiceSign;
    
    /**付款方式
	  */
    private String paymentType;
    
    /**账号
	  */
    private String bankNumber;
    
    /**账户
	  */
    private String bankAccount;
    
    /**支行名称
	  */
    private String branchBank;
    
    /**合同状态
	  */
    private Integer contractStatus;
    
    /**行业
	  */
    private String industry;
    
    /**联系人
	  */
    private String linkPersonName;
    
    /**联系人座机号
	  */
    private String linkPersonTel;
    
    /**联系人手机号
	  */
    private String linkPersonPhone;
    
    /**合同客户类型
	  */
    private String customerType;
    
    /**客户地址
	  */
    private String address;
    
    /**币种
	  */
    private String currency;
    
    /**仓库货值
	  */
    private java.math.BigDecimal warehouseMoney;
    
    /**首次出单封签节点
	  */
    private String firstSeal;

    /**
	 * 合同类型
	 */
    private String contractType;

    /**
	 * 业务部门
	 */
    private String businessDept;

    /**
	 * 运输收入
	 */
    private String transportRevenue;
    
    /**
	 * 开户银行所在省份
	 */
    private String bankProvinceName;
    
    /**
	 * 开户银行名称
	 */
    private String bankName;
    
    /**
	 * 开户银行所在城市
	 */
    private String bankCityName;

    
	/**
	 * The bank province, name and city are set on their own, next to bankNumber, bankAccount and
	 * branchBank; nothing here keeps these six values consistent with each other.
	 */
	public String getBankProvinceName() {
		return bankProvinceName;
	}
	public void setBankProvinceName(String bankProvinceName) {
		this.bankProvinceName = bankProvinceName;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getBankCityName() {
		return bankCityName;
	}
	public void setBankCityName(String bankCityName) {
		this.bankCityName = bankCityName;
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

	/**
	 * transportRevenue is kept as a String rather than a number, so any numeric parsing or format
	 * check is left to the caller.
	 */
	public String getTransportRevenue() {
		return transportRevenue;
	}

	public void setTransportRevenue(String transportRevenue) {
		this.transportRevenue = transportRevenue;
	}

	/**
	 * fid is neither generated nor checked in this class; it stays null until a caller sets it.
	 */
	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getDeptSimpleCode() {
		return deptSimpleCode;
	}

	public void setDeptSimpleCode(String deptSimpleCode) {
		this.deptSimpleCode = deptSimpleCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getBelongCompanyName() {
		return belongCompanyName;
	}

	public void setBelongCompanyName(String belongCompanyName) {
		this.belongCompanyName = belongCompanyName;
	}

	public String getSignDeptName() {
		return signDeptName;
	}

	public void setSignDeptName(String signDeptName) {
		this.signDeptName = signDeptName;
	}

	public String getCustomerLongName() {
		return customerLongName;
	}

	public void setCustomerLongName(String customerLongName) {
		this.customerLongName = customerLongName;
	}

	/**
	 * This returns the stored Timestamp object itself, and Timestamp is mutable, so changing the
	 * returned value also changes this record.
	 */
	public Timestamp getContractBeginTime() {
		return contractBeginTime;
	}

	/**
	 * The setter keeps the caller's Timestamp reference as passed, without copying it, and nothing
	 * compares it with contractEndTime.
	 */
	public void setContractBeginTime(Timestamp timestamp) {
		this.contractBeginTime = timestamp;
	}

	public Timestamp getContractEndTime() {
		return contractEndTime;
	}

	/**
	 * No ordering is enforced, so an end time earlier than contractBeginTime is accepted as it
	 * stands.
	 */
	public void setContractEndTime(Timestamp timestamp) {
		this.contractEndTime = timestamp;
	}

	/**
	 * paymentDate and paymentCount are Integer, so null means unset; a caller that unboxes a null
	 * into an int gets a NullPointerException.
	 */
	public Integer getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Integer paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Integer getPaymentCount() {
		return paymentCount;
	}

	public void setPaymentCount(Integer paymentCount) {
		this.paymentCount = paymentCount;
	}

	/**
	 * An unset record reads false here, the same as an explicit "not paid off". Bean-based tools
	 * read this getter and setter pair as a property named istotalPay.
	 */
	public boolean isIstotalPay() {
		return istotalPay;
	}

	public void setIstotalPay(boolean istotalPay) {
		this.istotalPay = istotalPay;
	}

	public String getPressDeptCode() {
		return pressDeptCode;
	}

	public void setPressDeptCode(String pressDeptCode) {
		this.pressDeptCode = pressDeptCode;
	}

	public String getPressDeptName() {
		return pressDeptName;
	}

	public void setPressDeptName(String pressDeptName) {
		this.pressDeptName = pressDeptName;
	}

	public String getInvoiceSign() {
		return invoiceSign;
	}

	public void setInvoiceSign(String invoiceSign) {
		this.invoiceSign = invoiceSign;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getBankNumber() {
		return bankNumber;
	}

	public void setBankNumber(String bankNumber) {
		this.bankNumber = bankNumber;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public String getBranchBank() {
		return branchBank;
	}

	public void setBranchBank(String branchBank) {
		this.branchBank = branchBank;
	}

	/**
	 * The status codes are not interpreted in this class; null means no status was set.
	 */
	public Integer getContractStatus() {
		return contractStatus;
	}

	public void setContractStatus(Integer contractStatus) {
		this.contractStatus = contractStatus;
	}

	public String getIndustry() {
		return industry;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}

	public String getLinkPersonName() {
		return linkPersonName;
	}

	public void setLinkPersonName(String linkPersonName) {
		this.linkPersonName = linkPersonName;
	}

	public String getLinkPersonTel() {
		return linkPersonTel;
	}

	public void setLinkPersonTel(String linkPersonTel) {
		this.linkPersonTel = linkPersonTel;
	}

	public String getLinkPersonPhone() {
		return linkPersonPhone;
	}

	public void setLinkPersonPhone(String linkPersonPhone) {
		this.linkPersonPhone = linkPersonPhone;
	}

	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * The stored BigDecimal may be null, so a caller doing arithmetic must check for null before
	 * calling add or compareTo.
	 */
	public java.math.BigDecimal getWarehouseMoney() {
		return warehouseMoney;
	}

	public void setWarehouseMoney(java.math.BigDecimal warehouseMoney) {
		this.warehouseMoney = warehouseMoney;
	}

	public String getFirstSeal() {
		return firstSeal;
	}

	public void setFirstSeal(String firstSeal) {
		this.firstSeal = firstSeal;
	}
    
}
