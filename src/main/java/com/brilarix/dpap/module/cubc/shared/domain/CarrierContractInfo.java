/*
 * Serializable data holder for one carrier contract: contract number, customer and department
 * names, contract period, payment terms, bank details, contact people, industry, currency and a
 * warehouse amount. Every accessor reads or writes its own field with no checks, copies or
 * defaults beyond Java's. Each field is a String, Timestamp, Integer, BigDecimal or boolean, all
 * serializable types, so whole instances can be serialized.
 */
package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

public class CarrierContractInfo implements Serializable {
	/**
	 * Fixed so that serialized instances stay readable while it is unchanged; changing it makes
	 * older serialized data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 8221423799689179790L;

	private String contractNumber; // 合同编码
	private String customerCode; // 客户编码
	private String customerName; // 客户简称
	private String deptSimpleCode; // 合同归属部门编码
	private String deptName; // 合同归属部门名
	private String belongCompanyName; // 合同公司名
	private String signDeptName;// 签约部门名称
	private String customerLongName; // 客户全称
	/**
	 * Nothing here checks that the begin time falls before the end time.
	 */
	private Timestamp contractBeginTime; // 合同开始时间
	private Timestamp contractEndTime; // 合同结束时间
	/**
	 * Integer rather than int, so this and the payment count may be null; unboxing a null into int
	 * throws NullPointerException.
	 */
	private Integer paymentDate; // 付款日
	private Integer paymentCount; // 付款期
	/**
	 * A primitive, so it is false until set; the accessors isIstotalPay and setIstotalPay map to
	 * the bean property name istotalPay.
	 */
	private boolean istotalPay; // 是否全款
	private String pressDeptCode; // 压单部门编码
	private String invoiceSign; // 发票寄送方式
	private String paymentType;// 付款方式类型
	private String bankNumber;// 开户行银行号
	private String bankAccount;// 开户行账号
	private String branchBank; // 开户银行分行
	/**
	 * No range is enforced; any Integer, or null, is stored as given.
	 */
	private Integer contractStatus; // 合同状态
	private String industry;// 所属行业编码
	private String linkPersonName;// 联系人
	private String linkPersonTel;// 联系人固话
	private String linkPersonPhone; // 联系人手机号
	private String customerType;// 客户类别
	private String address;// 详细地址
	private String currency;
	/**
	 * Stored exactly as passed, with no rounding or scale change.
	 */
	private BigDecimal warehouseMoney; // 返仓货款
	private String firstSeal;//接货优先标志

	private String fid; //fid字段
	private String pressDeptName; //返单部门名称

	/**
	 * These two accessors sit ahead of the others but behave like them, plain reads and writes of
	 * one field.
	 */
	public String getPressDeptName() {
		return pressDeptName;
	}

	public void setPressDeptName(String pressDeptName) {
		this.pressDeptName = pressDeptName;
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
	 * Timestamp is mutable and the stored reference is returned, so a caller changing it changes
	 * this object too; the setter likewise keeps the caller's instance.
	 */
	public Timestamp getContractBeginTime() {
		return contractBeginTime;
	}

	public void setContractBeginTime(Timestamp contractBeginTime) {
		this.contractBeginTime = contractBeginTime;
	}

	public Timestamp getContractEndTime() {
		return contractEndTime;
	}

	public void setContractEndTime(Timestamp contractEndTime) {
		this.contractEndTime = contractEndTime;
	}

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
	 * Returns false for a new instance, since the field is a primitive with no initializer.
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
	 * BigDecimal is immutable, so sharing the stored reference with callers cannot change this
	 * object.
	 */
	public BigDecimal getWarehouseMoney() {
		return warehouseMoney;
	}

	public void setWarehouseMoney(BigDecimal warehouseMoney) {
		this.warehouseMoney = warehouseMoney;
	}

	public String getFirstSeal() {
		return firstSeal;
	}

	public void setFirstSeal(String firstSeal) {
		this.firstSeal = firstSeal;
	}

	/**
	 * Kept as a plain String with no format check.
	 */
	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}
}
