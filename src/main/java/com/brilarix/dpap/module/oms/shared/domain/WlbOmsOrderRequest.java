/*
 * Flat order message holding warehouse, company, carrier, bill type, order and channel codes,
 * date, recipient name, priority, single-line address, description and message, all as strings. It
 * shares most header fields with OMSOrderRequest but has no nested contact or item lines. The
 * accessors only assign and return, so a field the caller never sets stays null.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 物流宝渠道OMS报文
 * </p>
 */
public class WlbOmsOrderRequest implements Serializable {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 921674132949L;

	private String warehouseCode;

	private String warehouseName;

	private String companyCode;

	private String companyName;

	private String carrier;

	private String billType;

	private String orderCode;

	private String channelCode;

	private String orderDate;

	private String shipToName;

	/**
	 * Text rather than a number, so priorities are not ordered or range-checked here.
	 */
	private String priority;

	/**
	 * The entire address sits in one string with no province or city breakdown.
	 */
	private String address;

	private String description;

	/**
	 * Free text stored as given, separate from description; nothing links the two.
	 */
	private String message;

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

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

	public String getCarrier() {
		return carrier;
	}

	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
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

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getShipToName() {
		return shipToName;
	}

	public void setShipToName(String shipToName) {
		this.shipToName = shipToName;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
