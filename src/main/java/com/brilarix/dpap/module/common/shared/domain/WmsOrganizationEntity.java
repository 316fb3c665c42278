/*
 * An organization record that can stand for a customer, owner, carrier or supplier: code, name,
 * discriminator, customer property and type, credit, business number, status, timestamps, invoice
 * data, province, city and address, business type, raw JSON, a publish flag and four role markers.
 * The role markers are separate String fields rather than one type code, so one organization can
 * carry several roles at once. The values those markers accept are not defined in this class.
 * Every member is a plain field or accessor.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 组织（客户、货主、承运商、供应商）
 * </p>
 */
public class WmsOrganizationEntity implements Serializable {

	private static final long serialVersionUID = 28733888045053L;

	/**
	 * The property name is ids, so mappings that expect id will not fill it.
	 */
	private BigDecimal ids;

	private String code;

	private String name;

	/**
	 * Stored as given; nothing in this class checks it against the role markers.
	 */
	private String discriminator;

	private String customerProperty;

	private String custType;

	/**
	 * A primitive double that defaults to 0.0; being binary floating point, values such as 0.1 are
	 * not held exactly, unlike the BigDecimal amounts in the other records.
	 */
	private double credit;

	private String businessno;

	private String status;

	private Date createdTime;

	private Date updateTime;

	private String invoicemark;

	private String province;

	private String city;

	private String address;

	private String invoiceCompany;

	private String businessType;

	/**
	 * Kept as the raw string and never parsed here.
	 */
	private String jsonContent;

	/**
	 * A primitive int, so a new instance reads 0 rather than null until set.
	 */
	private int bePublish;

	/**
	 * As a String with a getIsCarrier accessor the bean property is isCarrier; changing it to a
	 * boolean with an isCarrier() getter would turn the property name into carrier.
	 */
	private String isCarrier;

	private String isCompany;

	private String isCustomer;

	private String isSupplier;

	public BigDecimal getIds() {
		return ids;
	}

	public void setIds(BigDecimal ids) {
		this.ids = ids;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDiscriminator() {
		return discriminator;
	}

	public void setDiscriminator(String discriminator) {
		this.discriminator = discriminator;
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

	public double getCredit() {
		return credit;
	}

	public void setCredit(double credit) {
		this.credit = credit;
	}

	public String getBusinessno() {
		return businessno;
	}

	public void setBusinessno(String businessno) {
		this.businessno = businessno;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getInvoicemark() {
		return invoicemark;
	}

	public void setInvoicemark(String invoicemark) {
		this.invoicemark = invoicemark;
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

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getJsonContent() {
		return jsonContent;
	}

	public void setJsonContent(String jsonContent) {
		this.jsonContent = jsonContent;
	}

	public int getBePublish() {
		return bePublish;
	}

	public void setBePublish(int bePublish) {
		this.bePublish = bePublish;
	}

	public String getIsCarrier() {
		return isCarrier;
	}

	public void setIsCarrier(String isCarrier) {
		this.isCarrier = isCarrier;
	}

	public String getIsCompany() {
		return isCompany;
	}

	public void setIsCompany(String isCompany) {
		this.isCompany = isCompany;
	}

	public String getIsCustomer() {
		return isCustomer;
	}

	public void setIsCustomer(String isCustomer) {
		this.isCustomer = isCustomer;
	}

	public String getIsSupplier() {
		return isSupplier;
	}

	public void setIsSupplier(String isSupplier) {
		this.isSupplier = isSupplier;
	}
}
