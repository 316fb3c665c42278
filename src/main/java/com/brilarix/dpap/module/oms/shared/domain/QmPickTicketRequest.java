/*
 * Delivery order request with the order, warehouse, shop, logistics and source platform
 * identifiers, plus nested QmReceiverInfo and QmSenderInfo records for the two ends of the
 * shipment. Callers fill the header and attach both nested objects. The accessors do no checking,
 * so either party may be missing, and readers must test for null before using it.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 奇门发货单(deliveryOrder)
 * </p>
 */
public class QmPickTicketRequest implements Serializable {

	private static final long serialVersionUID = 10080864011144L;

	private String deliveryOrderCode;

	private String orderType;

	private String warehouseCode;

	private String shopNick;

	private String logisticsCode;

	/**
	 * Platform code and name are stored separately; nothing keeps them consistent with each other.
	 */
	private String sourcePlatformCode;

	private String sourcePlatformName;

	/**
	 * Recipient details; both nested types are Serializable, so the full request serializes as one
	 * graph.
	 */
	private QmReceiverInfo receiverInfo;

	/**
	 * Sender details, held by reference; changing the passed object after calling setSenderInfo
	 * changes what this request returns.
	 */
	private QmSenderInfo senderInfo;

	public String getDeliveryOrderCode() {
		return deliveryOrderCode;
	}

	public void setDeliveryOrderCode(String deliveryOrderCode) {
		this.deliveryOrderCode = deliveryOrderCode;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getShopNick() {
		return shopNick;
	}

	public void setShopNick(String shopNick) {
		this.shopNick = shopNick;
	}

	public String getLogisticsCode() {
		return logisticsCode;
	}

	public void setLogisticsCode(String logisticsCode) {
		this.logisticsCode = logisticsCode;
	}

	public String getSourcePlatformCode() {
		return sourcePlatformCode;
	}

	public void setSourcePlatformCode(String sourcePlatformCode) {
		this.sourcePlatformCode = sourcePlatformCode;
	}

	public String getSourcePlatformName() {
		return sourcePlatformName;
	}

	public void setSourcePlatformName(String sourcePlatformName) {
		this.sourcePlatformName = sourcePlatformName;
	}

	public QmReceiverInfo getReceiverInfo() {
		return receiverInfo;
	}

	public void setReceiverInfo(QmReceiverInfo receiverInfo) {
		this.receiverInfo = receiverInfo;
	}

	public QmSenderInfo getSenderInfo() {
		return senderInfo;
	}

	public void setSenderInfo(QmSenderInfo senderInfo) {
		this.senderInfo = senderInfo;
	}
}
