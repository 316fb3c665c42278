/*
 * Carries one warehouse-efficiency row: warehouse name and code, a measured number and the
 * business date it belongs to. It is a plain bean with no checks.
 */
package com.brilarix.dpap.module.report.inventory.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 仓库效率行
 * </p>
 */
public class WarehouseEfficEntity implements Serializable {

	private static final long serialVersionUID = 17469982482386L;

	private String warehouseName;

	private String warehouseCode;

	/**
	 * Boxed Double, null until set; the unit of the number is not fixed by this class.
	 */
	private Double number;

	private Date businessDate;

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

	public Double getNumber() {
		return number;
	}

	public void setNumber(Double number) {
		this.number = number;
	}

	public Date getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}
}
