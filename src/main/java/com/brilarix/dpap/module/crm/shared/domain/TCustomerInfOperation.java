/*
 * Mutable serializable bean for one customer record with fifteen fields read and written through
 * plain getters and setters; it performs no validation, defaulting or conversion, so every field
 * starts null.
 */
package com.brilarix.dpap.module.crm.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * CRM客户信息(客户推送报文中的客户部分)
 * </p>
 */
public class TCustomerInfOperation implements Serializable {

	private static final long serialVersionUID = 32599013006198L;

	/**
	 * customerCode is just a String here; no uniqueness or format rule is enforced by this class.
	 */
	private String customerCode;

	private String customerName;

	private String customerProperty;

	private String custType;

	/**
	 * credit is a BigDecimal, which keeps decimal amounts exact; compare values with compareTo,
	 * since equals also checks scale, so 1.0 and 1.00 are not equal.
	 */
	private BigDecimal credit;

	private String businessNo;

	/**
	 * status and the other code-like fields are plain Strings with no enum or check, so any text
	 * is accepted as set.
	 */
	private String status;

	/**
	 * createTime and updateTime are java.util.Date, which is mutable; the getter hands out the
	 * stored object itself, so a caller changing it changes this bean too.
	 */
	private Date createTime;

	private Date updateTime;

	private String invoiceMark;

	private String province;

	private String city;

	private String address;

	private String invoiceCompany;

	private String bizType;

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

	public String getCustomerProperty() {
		return customerProperty;
	}

	public void setCustomerProperty(String customerProperty) {
		this.customerProperty = customerProperty;
	}

	public String getCustType() {
		return custType;
	}

	public void setCustType(String custType) {
		this.custType = custType;
	}

	public BigDecimal getCredit() {
		return credit;
	}

	public void setCredit(BigDecimal credit) {
		this.credit = credit;
	}

	public String getBusinessNo() {
		return businessNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getInvoiceMark() {
		return invoiceMark;
	}

	public void setInvoiceMark(String invoiceMark) {
		this.invoiceMark = invoiceMark;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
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

	public String getInvoiceCompany() {
		return invoiceCompany;
	}

	public void setInvoiceCompany(String invoiceCompany) {
		this.invoiceCompany = invoiceCompany;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}
}
