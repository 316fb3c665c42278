/*
 * Holds one near-expiry warning row for shipping: warehouse, company, storage location and item
 * identity, a quantity with its unit, and the production, storage, expiry and warning dates with a
 * day count. The class stores these as given; it computes no date and checks no ordering among
 * them.
 */
package com.brilarix.dpap.module.report.inventory.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 发货近效期预警行
 * </p>
 */
public class InventoryRecentEntity implements Serializable {

	/**
	 * Serialization id; keep it unchanged so stored instances remain readable.
	 */
	private static final long serialVersionUID = 33416029706417L;

	private String warehouseCode;

	private String warehouseName;

	private String companyCode;

	private String companyName;

	private String locationCode;

	private String itemCode;

	private String itemBarCode;

	private String itemName;

	/**
	 * quantityBU is meaningful only together with unit, since the number alone does not say what
	 * it counts.
	 */
	private Double quantityBU;

	private String unit;

	/**
	 * The four Date fields are independent; for example warnDate is not derived from invalidDate
	 * here, so setting one never updates another.
	 */
	private Date productDate;

	private Date storageDate;

	private Date invalidDate;

	private Date warnDate;

	/**
	 * invalidDateDay is an Integer day count set by callers; it is not recalculated from
	 * invalidDate, so it goes stale if only the date is changed.
	 */
	private Integer invalidDateDay;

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

	public String getLocationCode() {
		return locationCode;
	}

	public void setLocationCode(String locationCode) {
		this.locationCode = locationCode;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemBarCode() {
		return itemBarCode;
	}

	public void setItemBarCode(String itemBarCode) {
		this.itemBarCode = itemBarCode;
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

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public Date getProductDate() {
		return productDate;
	}

	public void setProductDate(Date productDate) {
		this.productDate = productDate;
	}

	public Date getStorageDate() {
		return storageDate;
	}

	public void setStorageDate(Date storageDate) {
		this.storageDate = storageDate;
	}

	public Date getInvalidDate() {
		return invalidDate;
	}

	public void setInvalidDate(Date invalidDate) {
		this.invalidDate = invalidDate;
	}

	/**
	 * Like the other date getters, this returns the stored Date object, not a copy.
	 */
	public Date getWarnDate() {
		return warnDate;
	}

	public void setWarnDate(Date warnDate) {
		this.warnDate = warnDate;
	}

	public Integer getInvalidDateDay() {
		return invalidDateDay;
	}

	public void setInvalidDateDay(Integer invalidDateDay) {
		this.invalidDateDay = invalidDateDay;
	}
}
