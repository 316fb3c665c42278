/*
 * Stores one trail entry: a BigDecimal id, bill and waybill codes, context text, a state, three
 * time values kept as strings, channel and carrier codes, an operator, a remark and creator data.
 * Every accessor reads or writes its field directly, with no parsing or checks.
 */
package com.brilarix.dpap.module.order.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 订单轨迹明细
 * </p>
 */
public class TrailDetailEntity implements Serializable {

	private static final long serialVersionUID = 20625629116160L;

	/**
	 * BigDecimal.equals also compares scale, so new BigDecimal("5") and new BigDecimal("5.0") are
	 * not equal, while compareTo returns 0 for them.
	 */
	private BigDecimal id;

	private String billCode;

	private String context;

	private String state;

	/**
	 * time, fTime and createdTime are all plain strings, so sorting or comparing them orders text,
	 * not moments in time.
	 */
	private String time;

	/**
	 * Under JavaBeans naming, getfTime and setfTime expose a property named fTime. Renaming them
	 * to getFTime would make introspection report FTime instead, because a name whose first two
	 * letters are capitals is not decapitalized.
	 */
	private String fTime;

	private String createdTime;

	private String channelCode;

	private String waybillNo;

	private String carrierCode;

	private String operator;

	private String remark;

	private String creator;

	private BigDecimal creatorId;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getBillCode() {
		return billCode;
	}

	public void setBillCode(String billCode) {
		this.billCode = billCode;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getfTime() {
		return fTime;
	}

	public void setfTime(String fTime) {
		this.fTime = fTime;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getWaybillNo() {
		return waybillNo;
	}

	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}

	public String getCarrierCode() {
		return carrierCode;
	}

	public void setCarrierCode(String carrierCode) {
		this.carrierCode = carrierCode;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public BigDecimal getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(BigDecimal creatorId) {
		this.creatorId = creatorId;
	}
}
