/*
 * Represents one real-time stock row returned by WMS: warehouse and company by name only, the item
 * by code, barcode and name, its quantity and allocated amount, and a status. Fields are set and
 * read directly with no checks.
 */
package com.brilarix.dpap.module.report.inventory.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 实时库存（WMS返回）
 * </p>
 */
public class InventoryEntity implements Serializable {

	private static final long serialVersionUID = 21110210836913L;

	private String warehouseName;

	private String companyName;

	private String itemCode;

	/**
	 * itemBarcode is kept apart from itemCode; the two are not checked against each other.
	 */
	private String itemBarcode;

	private String itemName;

	/**
	 * quantityBU and allocatedNum are separate boxed Doubles; no available quantity is derived
	 * here, and both stay null until set.
	 */
	private Double quantityBU;

	private Double allocatedNum;

	/**
	 * Status is raw text with no values defined here.
	 */
	private String inventoryStatus;

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemBarcode() {
		return itemBarcode;
	}

	public void setItemBarcode(String itemBarcode) {
		this.itemBarcode = itemBarcode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public Double getQuantityBU() {
		return quantityBU;
	}

	public void setQuantityBU(Double quantityBU) {
		this.quantityBU = quantityBU;
	}

	public Double getAllocatedNum() {
		return allocatedNum;
	}

	public void setAllocatedNum(Double allocatedNum) {
		this.allocatedNum = allocatedNum;
	}

	public String getInventoryStatus() {
		return inventoryStatus;
	}

	public void setInventoryStatus(String inventoryStatus) {
		this.inventoryStatus = inventoryStatus;
	}
}
