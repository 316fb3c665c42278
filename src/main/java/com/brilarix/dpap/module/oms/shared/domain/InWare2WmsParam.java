/*
 * Carries one inbound order as a header and its item lines. The header holds company, bill type,
 * order and channel codes, warehouse, date, source name, carrier, business model, remark and
 * message, and the lines are a list of StorOrdDet2Wms. The accessors only store and return values,
 * so the caller assembles the header and lines and readers get them back unchanged. Serializing
 * the object also serializes the line list, so the list implementation must be serializable as
 * well.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * OMS入库单报文
 * </p>
 */
public class InWare2WmsParam implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks deserialization of instances written with
	 * the old value.
	 */
	private static final long serialVersionUID = 5970762409299L;

	private String companyCode;

	private String companyName;

	private String billType;

	private String orderCode;

	private String channelCode;

	private String warehouseCode;

	private String warehouseName;

	/**
	 * Plain text with no date parsing or format check applied.
	 */
	private String orderDate;

	private String fromName;

	private String carrier;

	private String businessModel;

	private String remark;

	private String message;

	/**
	 * May be null or empty; this class does not require at least one line, so readers must handle
	 * both cases.
	 */
	private List<StorOrdDet2Wms> details;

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

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getFromName() {
		return fromName;
	}

	public void setFromName(String fromName) {
		this.fromName = fromName;
	}

	public String getCarrier() {
		return carrier;
	}

	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	public String getBusinessModel() {
		return businessModel;
	}

	public void setBusinessModel(String businessModel) {
		this.businessModel = businessModel;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<StorOrdDet2Wms> getDetails() {
		return details;
	}

	/**
	 * Stores the caller's list reference, not a copy, so later changes to that list are seen
	 * through getDetails and the reverse.
	 */
	public void setDetails(List<StorOrdDet2Wms> details) {
		this.details = details;
	}
}
