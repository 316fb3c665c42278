/*
 * Serializable value holder for one trail detail row: nine String fields, each with a plain getter
 * and setter and no checks or conversion, so every field is null until set.
 */
package com.brilarix.dpap.module.cps.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 订单轨迹（每条轨迹明细一行）
 * </p>
 */
public class TrailDetailResponseEntity implements Serializable {

	private static final long serialVersionUID = 9890492462751L;

	private String billCode;

	private String waybillNo;

	private String carrierCode;

	private String channelCode;

	/**
	 * state is free text; nothing here limits it to a fixed set of codes.
	 */
	private String state;

	private String context;

	/**
	 * time is kept as a String, so no date parsing, format check or time zone handling happens in
	 * this class; whatever text is set is stored unchanged.
	 */
	private String time;

	private String operator;

	private String remark;

	public String getBillCode() {
		return billCode;
	}

	public void setBillCode(String billCode) {
		this.billCode = billCode;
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

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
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
}
