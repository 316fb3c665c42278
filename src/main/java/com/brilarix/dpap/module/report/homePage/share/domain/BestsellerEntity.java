/*
 * Holds one sales record per warehouse, company and item, each by code and name, with a quantity
 * and a business date, as a serializable bean with direct accessors.
 */
package com.brilarix.dpap.module.report.homePage.share.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 热销品（WMS 推送）
 * </p>
 */
public class BestsellerEntity implements Serializable {

	private static final long serialVersionUID = 16398275696067L;

	private String warehouseCode;

	private String warehouseName;

	private String companyCode;

	private String companyName;

	private String itemCode;

	private String itemName;

	/**
	 * A boxed Double that is null when unset, so unboxing it before a value is set throws
	 * NullPointerException; fractional amounts are kept as binary floating point.
	 */
	private Double saleNum;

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

	public Double getSaleNum() {
		return saleNum;
	}

	public void setSaleNum(Double saleNum) {
		this.saleNum = saleNum;
	}

	public Date getBusinessDate() {
		return businessDate;
	}

	/**
	 * Stores the caller's Date object. Since Date is mutable, later changes to it also change this
	 * field, and the getter hands out the same instance.
	 */
	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}
}
