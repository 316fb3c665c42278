/*
 * Serializable message bean of fifteen String fields for one inbound order: business id, bill
 * number, a three-level region plus street address, goods, customer, sender, receiver, vehicle and
 * arrival time. Every value is plain text behind a bare accessor pair, so no field is validated,
 * trimmed, parsed or defaulted, and each stays null until set.
 */
package com.brilarix.dpap.module.order.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * VTS入库单报文
 * </p>
 */
public class VtsWmsOrderInfoRequest implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across rebuilds as long as
	 * field changes stay compatible.
	 */
	private static final long serialVersionUID = 20398441384462L;

	/**
	 * The bean property name follows this spelling through getBussinessId and setBussinessId, so
	 * any mapping by property name must use bussinessId as written.
	 */
	private String bussinessId;

	private String billNo;

	private String province;

	private String city;

	private String area;

	private String address;

	private String goodsName;

	/**
	 * Held as a String, so a count arrives unchecked; a non-numeric value is accepted here and
	 * callers must parse it themselves.
	 */
	private String goodsNum;

	private String customerCode;

	private String senderName;

	private String senderTel;

	private String receiverName;

	private String receiverTel;

	private String carNo;

	/**
	 * Kept as text with no date parsing or format check here; its format is whatever the sender
	 * supplies.
	 */
	private String arrivalTime;

	public String getBussinessId() {
		return bussinessId;
	}

	public void setBussinessId(String bussinessId) {
		this.bussinessId = bussinessId;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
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

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(String goodsNum) {
		this.goodsNum = goodsNum;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public String getSenderTel() {
		return senderTel;
	}

	public void setSenderTel(String senderTel) {
		this.senderTel = senderTel;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public String getReceiverTel() {
		return receiverTel;
	}

	public void setReceiverTel(String receiverTel) {
		this.receiverTel = receiverTel;
	}

	public String getCarNo() {
		return carNo;
	}

	public void setCarNo(String carNo) {
		this.carNo = carNo;
	}

	public String getArrivalTime() {
		return arrivalTime;
	}

	public void setArrivalTime(String arrivalTime) {
		this.arrivalTime = arrivalTime;
	}
}
