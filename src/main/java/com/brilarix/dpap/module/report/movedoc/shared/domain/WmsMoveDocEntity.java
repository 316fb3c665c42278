/*
 * Holds one outbound detail row as plain fields layered on top of whatever
 * TimeUserEfficiencyReport already defines, so a single object carries both the shipment data
 * declared here and the inherited efficiency fields. Every accessor reads or writes its field
 * directly, with no validation, copying or defaulting, so any field that is never set stays null.
 */
package com.brilarix.dpap.module.report.movedoc.shared.domain;

import java.util.Date;

/**
 * <p>
 * 出库明细（WMS 查询结果）与人员效率记录；效率字段与 TimeUserEfficiencyReport 共用
 * </p>
 */
public class WmsMoveDocEntity extends TimeUserEfficiencyReport {

	/**
	 * Fixed serialization id; changing it makes instances serialized earlier unreadable through
	 * Java serialization.
	 */
	private static final long serialVersionUID = 7807884646529L;

	private String pickCode;

	private String orderCode;

	private String carryName;

	/**
	 * The setter keeps the caller's Date reference rather than a copy, so mutating that Date later
	 * also changes this object's ship time.
	 */
	private Date shipTime;

	private String itemName;

	private String itemCode;

	private String itemBarCode;

	/**
	 * Boxed Double, so null means unset and is distinct from zero; unboxing a null value in
	 * arithmetic throws NullPointerException.
	 */
	private Double exceptionQuanlity;

	private Double moveQuanlity;

	/**
	 * Receiver location is split into province, city, area and a free-text address, each an
	 * independent string with no consistency check between them.
	 */
	private String receiveProvince;

	private String receiveCity;

	private String receiveArea;

	private String receiveAddress;

	private String contacts;

	private String contactWay;

	private String billCode;

	private String billStatus;

	private String remarks;

	public String getPickCode() {
		return pickCode;
	}

	public void setPickCode(String pickCode) {
		this.pickCode = pickCode;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getCarryName() {
		return carryName;
	}

	public void setCarryName(String carryName) {
		this.carryName = carryName;
	}

	public Date getShipTime() {
		return shipTime;
	}

	public void setShipTime(Date shipTime) {
		this.shipTime = shipTime;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemBarCode() {
		return itemBarCode;
	}

	public void setItemBarCode(String itemBarCode) {
		this.itemBarCode = itemBarCode;
	}

	public Double getExceptionQuanlity() {
		return exceptionQuanlity;
	}

	public void setExceptionQuanlity(Double exceptionQuanlity) {
		this.exceptionQuanlity = exceptionQuanlity;
	}

	public Double getMoveQuanlity() {
		return moveQuanlity;
	}

	public void setMoveQuanlity(Double moveQuanlity) {
		this.moveQuanlity = moveQuanlity;
	}

	public String getReceiveProvince() {
		return receiveProvince;
	}

	public void setReceiveProvince(String receiveProvince) {
		this.receiveProvince = receiveProvince;
	}

	public String getReceiveCity() {
		return receiveCity;
	}

	public void setReceiveCity(String receiveCity) {
		this.receiveCity = receiveCity;
	}

	public String getReceiveArea() {
		return receiveArea;
	}

	public void setReceiveArea(String receiveArea) {
		this.receiveArea = receiveArea;
	}

	public String getReceiveAddress() {
		return receiveAddress;
	}

	public void setReceiveAddress(String receiveAddress) {
		this.receiveAddress = receiveAddress;
	}

	public String getContacts() {
		return contacts;
	}

	public void setContacts(String contacts) {
		this.contacts = contacts;
	}

	public String getContactWay() {
		return contactWay;
	}

	public void setContactWay(String contactWay) {
		this.contactWay = contactWay;
	}

	public String getBillCode() {
		return billCode;
	}

	public void setBillCode(String billCode) {
		this.billCode = billCode;
	}

	public String getBillStatus() {
		return billStatus;
	}

	public void setBillStatus(String billStatus) {
		this.billStatus = billStatus;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
