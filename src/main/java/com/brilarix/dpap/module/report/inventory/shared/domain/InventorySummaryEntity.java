/*
 * Carries one inventory summary row: warehouse name and code, company name and code, and a total
 * quantity. It is a plain bean with no checks.
 */
package com.brilarix.dpap.module.report.inventory.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 库存汇总行
 * </p>
 */
public class InventorySummaryEntity implements Serializable {

	private static final long serialVersionUID = 6697482355663L;

	private String warehouseName;

	private String warehouseCode;

	/**
	 * The field is spelled compangyName and its getter and setter follow that spelling, so
	 * anything binding by property name must use it; the same holds for compangyCode.
	 */
	private String compangyName;

	private String compangyCode;

	/**
	 * Total as a boxed Double, null until set.
	 */
	private Double inventoryNum;

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getCompangyName() {
		return compangyName;
	}

	public void setCompangyName(String compangyName) {
		this.compangyName = compangyName;
	}

	public String getCompangyCode() {
		return compangyCode;
	}

	public void setCompangyCode(String compangyCode) {
		this.compangyCode = compangyCode;
	}

	public Double getInventoryNum() {
		return inventoryNum;
	}

	public void setInventoryNum(Double inventoryNum) {
		this.inventoryNum = inventoryNum;
	}
}
