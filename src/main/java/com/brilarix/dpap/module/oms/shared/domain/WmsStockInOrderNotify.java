/*
 * Carries an inbound order notification as a serializable bean: owner, store and order identity,
 * order type and creation time, the sender details and the list of item lines. Fields are held and
 * returned exactly as set.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 物流宝入库单通知
 * </p>
 */
public class WmsStockInOrderNotify implements Serializable {

	private static final long serialVersionUID = 12784087048723L;

	private String ownerUserId;

	private String storeCode;

	private String orderCode;

	/**
	 * Primitive int, so an unset order type reads back as 0.
	 */
	private int orderType;

	private String orderCreateTime;

	private SenderInfo senderInfo;

	private List<WmsStockInOrderItem> orderItemList;

	public String getOwnerUserId() {
		return ownerUserId;
	}

	public void setOwnerUserId(String ownerUserId) {
		this.ownerUserId = ownerUserId;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public int getOrderType() {
		return orderType;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}

	public String getOrderCreateTime() {
		return orderCreateTime;
	}

	public void setOrderCreateTime(String orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}

	public SenderInfo getSenderInfo() {
		return senderInfo;
	}

	public void setSenderInfo(SenderInfo senderInfo) {
		this.senderInfo = senderInfo;
	}

	public List<WmsStockInOrderItem> getOrderItemList() {
		return orderItemList;
	}

	/**
	 * The list is kept by reference, not copied, and it and its items take part in Java
	 * serialization of the notification.
	 */
	public void setOrderItemList(List<WmsStockInOrderItem> orderItemList) {
		this.orderItemList = orderItemList;
	}
}
