/*
 * Outbound order notification with carrier name, order code, creation time, a nested
 * WlbReceiverInfo recipient, a remark and a list of WmsStockInOrderItem lines. The recipient and
 * lines are stored by reference, and the accessors apply no checks.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 物流宝出库单通知
 * </p>
 */
public class WlbOutOrderNotifyDTO implements Serializable {

	private static final long serialVersionUID = 16978729336731L;

	private String carriersName;

	private String orderCode;

	/**
	 * Creation time kept as text with no format enforced.
	 */
	private String orderCreateTime;

	private WlbReceiverInfo receiverInfo;

	private String remark;

	/**
	 * Line items use WmsStockInOrderItem, not the WlbWmsConsignOrderItem list used by
	 * WlbOrderNotifyDTO, so the two notifications' lines cannot be swapped.
	 */
	private List<WmsStockInOrderItem> orderItemList;

	public String getCarriersName() {
		return carriersName;
	}

	public void setCarriersName(String carriersName) {
		this.carriersName = carriersName;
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

	public WlbReceiverInfo getReceiverInfo() {
		return receiverInfo;
	}

	public void setReceiverInfo(WlbReceiverInfo receiverInfo) {
		this.receiverInfo = receiverInfo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public List<WmsStockInOrderItem> getOrderItemList() {
		return orderItemList;
	}

	public void setOrderItemList(List<WmsStockInOrderItem> orderItemList) {
		this.orderItemList = orderItemList;
	}
}
