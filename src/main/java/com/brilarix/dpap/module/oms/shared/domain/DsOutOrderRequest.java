/*
 * Holds one outbound shipping order as a flat set of text fields: company and warehouse codes,
 * order type and date, customer, a recipient address split into province, city, area and street,
 * carrier, contact name and phones, remark, and order, channel and interface codes. Every accessor
 * only stores or returns its field, with no checks, defaults or conversions. Null, empty or
 * malformed values therefore pass through unchanged, and any validation belongs to the code that
 * fills or reads the object.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 电商(DESHA)发货单
 * </p>
 */
public class DsOutOrderRequest implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 23381289419796L;

	private String companyCode;

	private String warehouse;

	private String orderType;

	/**
	 * Kept as text rather than a date type, so no format is enforced here and any parsing is left
	 * to the caller.
	 */
	private String orderDate;

	private String customerName;

	private String province;

	private String city;

	/**
	 * The address is spread over province, city, area and address; no setter here joins these
	 * parts or checks them against each other.
	 */
	private String area;

	private String address;

	private String carrierCode;

	private String name;

	/**
	 * Telephone and mobile are independent; neither getter falls back to the other when one is
	 * null.
	 */
	private String telephone;

	private String mobile;

	private String remark;

	/**
	 * No uniqueness or format rule is enforced on the order, channel or interface codes in this
	 * class.
	 */
	private String orderCode;

	private String channelCode;

	private String interfaceType;

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getWarehouse() {
		return warehouse;
	}

	public void setWarehouse(String warehouse) {
		this.warehouse = warehouse;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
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

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCarrierCode() {
		return carrierCode;
	}

	public void setCarrierCode(String carrierCode) {
		this.carrierCode = carrierCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getInterfaceType() {
		return interfaceType;
	}

	public void setInterfaceType(String interfaceType) {
		this.interfaceType = interfaceType;
	}
}
