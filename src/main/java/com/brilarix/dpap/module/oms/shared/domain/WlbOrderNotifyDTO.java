/*
 * Shipping order notification with service and order codes, creation time, user name, a loosely
 * typed order source, a nested WlbReceiverInfo recipient, a transport order code, a remark and a
 * list of WlbWmsConsignOrderItem lines. Accessors store values by reference with no conversion.
 * The nested recipient and the line list are serialized along with the notification.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 物流宝发货单通知
 * </p>
 */
public class WlbOrderNotifyDTO implements Serializable {

	private static final long serialVersionUID = 3725145905901L;

	private String tmsServiceCode;

	private String orderCode;

	/**
	 * Timestamp held as text; no format is parsed or enforced.
	 */
	private String orderCreateTime;

	private String userName;

	/**
	 * Declared as Object, so any value type can be stored; serialization fails with
	 * NotSerializableException if the stored value is not serializable.
	 */
	private Object orderSource;

	/**
	 * Nested recipient; stays null unless the caller sets it.
	 */
	private WlbReceiverInfo receiverInfo;

	private String tmsOrderCode;

	private String remark;

	/**
	 * Item lines held by reference; the setter does not copy, and a null or empty list is allowed.
	 */
	private List<WlbWmsConsignOrderItem> orderItemList;

	public String getTmsServiceCode() {
		return tmsServiceCode;
	}

	public void setTmsServiceCode(String tmsServiceCode) {
		this.tmsServiceCode = tmsServiceCode;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getOrderCreateTime() {
		return orderCreateTime;
	}

	public void setOrderCreateTime(String orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Object getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(Object orderSource) {
		this.orderSource = orderSource;
	}

	public WlbReceiverInfo getReceiverInfo() {
		return receiverInfo;
	}

	public void setReceiverInfo(WlbReceiverInfo receiverInfo) {
		this.receiverInfo = receiverInfo;
	}

	public String getTmsOrderCode() {
		return tmsOrderCode;
	}

	public void setTmsOrderCode(String tmsOrderCode) {
		this.tmsOrderCode = tmsOrderCode;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public List<WlbWmsConsignOrderItem> getOrderItemList() {
		return orderItemList;
	}

	public void setOrderItemList(List<WlbWmsConsignOrderItem> orderItemList) {
		this.orderItemList = orderItemList;
	}
}
