/*
 * Holds one flat record combining order fields and item fields with plain getters and setters and
 * no logic. Its fields match PtCpsOrder's except that it has unit instead of packUnit and no
 * shipToName or trackingNo. The two classes share no supertype, so a field added to one does not
 * appear in the other.
 */
package com.brilarix.dpap.module.order.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 非CPS收货单(或其明细)
 * </p>
 */
public class PuNOCPSOrderQuery implements Serializable {

	/**
	 * Streams written with a different value here fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 32288662921963L;

	private String orderNo;

	private String warehouseCode;

	private String warehouseName;

	private String companyCode;

	private String companyName;

	private String billType;

	private String orderStatus;

	/**
	 * The order time is stored as text, so no format is enforced and comparisons are textual.
	 */
	private String orderTime;

	private String itemCode;

	private String itemName;

	private String itemBarCode;

	/**
	 * The field is named unit where PtCpsOrder uses packUnit, so a copy that matches properties by
	 * name would not carry this value across.
	 */
	private String unit;

	/**
	 * This is a boxed Double that reads null until set, and unboxing it then throws
	 * NullPointerException.
	 */
	private Double quantity;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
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

	public String getItemBarCode() {
		return itemBarCode;
	}

	public void setItemBarCode(String itemBarCode) {
		this.itemBarCode = itemBarCode;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public Double getQuantity() {
		return quantity;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}
}
