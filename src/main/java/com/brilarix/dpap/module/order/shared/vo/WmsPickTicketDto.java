/*
 * Serializable query criteria for shipment tickets: four String codes for order, warehouse,
 * company and channel, plus a numeric transport id. Each field stays null until set, and nothing
 * here validates or normalises them.
 */
package com.brilarix.dpap.module.order.shared.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 发货单查询条件
 * </p>
 */
public class WmsPickTicketDto implements Serializable {

	private static final long serialVersionUID = 27751274475050L;

	private String orderCode;

	private String warehouseCode;

	private String companyCode;

	private String channelCode;

	/**
	 * A BigDecimal id: equals also compares scale, so 5 and 5.0 are not equal, and compareTo is
	 * the way to test equality by value.
	 */
	private BigDecimal transportId;

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public BigDecimal getTransportId() {
		return transportId;
	}

	public void setTransportId(BigDecimal transportId) {
		this.transportId = transportId;
	}
}
