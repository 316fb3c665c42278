/*
 * Serializable bean that pairs a warehouse, given by code and name, with one numeric value; all
 * fields start null.
 */
package com.brilarix.dpap.module.report.asn.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 首页仓库效率
 * </p>
 */
public class WhEfficiencyVo implements Serializable {

	private static final long serialVersionUID = 19294852949632L;

	private String warehouseCode;

	private String warehouseName;

	/**
	 * Boxed, so a missing value is null rather than 0, and arithmetic on it needs a null check
	 * first.
	 */
	private Double number;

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

	public Double getNumber() {
		return number;
	}

	public void setNumber(Double number) {
		this.number = number;
	}
}
