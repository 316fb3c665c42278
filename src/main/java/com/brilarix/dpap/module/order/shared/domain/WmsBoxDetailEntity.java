/*
 * Records one box-content row: order, warehouse and company codes, a box code, an item code and
 * name, a Double quantity, request content text and a Date creation time. All values are held
 * exactly as passed, behind getters and setters.
 */
package com.brilarix.dpap.module.order.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * WMS包装(箱)明细
 * </p>
 */
public class WmsBoxDetailEntity implements Serializable {

	private static final long serialVersionUID = 3831080095243L;

	private String orderCode;

	private String warehouseCode;

	private String companyCode;

	private String boxCode;

	private String itemCode;

	private String itemName;

	/**
	 * This is a boxed Double, so it reads null until set, and unboxing it into a double then
	 * throws NullPointerException.
	 */
	private Double quantity;

	/**
	 * requestContent is an unbounded String with no format check, so any text payload passes
	 * through unchanged.
	 */
	private String requestContent;

	/**
	 * The Date reference is stored and returned directly, so a caller mutating it also changes
	 * this object's createTime.
	 */
	private Date createTime;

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

	public String getBoxCode() {
		return boxCode;
	}

	public void setBoxCode(String boxCode) {
		this.boxCode = boxCode;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public Double getQuantity() {
		return quantity;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

	public String getRequestContent() {
		return requestContent;
	}

	public void setRequestContent(String requestContent) {
		this.requestContent = requestContent;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
