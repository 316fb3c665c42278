/*
 * Carries one dead-stock row pushed from WMS: the warehouse and owner company by code and name,
 * the item, how much of it is held and for how many days, and the business date. It is a plain
 * mutable bean with no checks, and every setter stores its argument as given.
 */
package com.brilarix.dpap.module.report.homePage.share.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 滞销品（WMS 推送）
 * </p>
 */
public class DeadStockEntity implements Serializable {

	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 27944529236315L;

	private String warehouseCode;

	private String warehouseName;

	private String companyCode;

	private String companyName;

	private String itemCode;

	private String itemName;

	/**
	 * Boxed Double, so an unset quantity or day count stays null rather than zero, and callers
	 * doing arithmetic must handle null.
	 */
	private Double stockNum;

	private Double stockDays;

	private Date businessDate;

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

	public Double getStockNum() {
		return stockNum;
	}

	public void setStockNum(Double stockNum) {
		this.stockNum = stockNum;
	}

	public Double getStockDays() {
		return stockDays;
	}

	public void setStockDays(Double stockDays) {
		this.stockDays = stockDays;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so a caller that mutates it changes this
	 * row's date.
	 */
	public Date getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}
}
