/*
 * Outbound order request carrying a delivery order code, order type, warehouse and logistics
 * codes, and a nested QmReceiverInfo recipient. Accessors only store and return values, so the
 * receiver stays null unless the caller sets it.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 奇门出库单(deliveryOrder)
 * </p>
 */
public class QmOutOrderRequest implements Serializable {

	private static final long serialVersionUID = 18421084743832L;

	private String deliveryOrderCode;

	private String orderType;

	private String warehouseCode;

	private String logisticsCode;

	/**
	 * Nested recipient serialized along with this request; the setter keeps the given reference
	 * without copying it.
	 */
	private QmReceiverInfo receiverInfo;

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

	public String getLogisticsCode() {
		return logisticsCode;
	}

	public void setLogisticsCode(String logisticsCode) {
		this.logisticsCode = logisticsCode;
	}

	public QmReceiverInfo getReceiverInfo() {
		return receiverInfo;
	}

	public void setReceiverInfo(QmReceiverInfo receiverInfo) {
		this.receiverInfo = receiverInfo;
	}
}
