/*
 * Carries the warehouse-efficiency query: a warehouse code and a start and end time as text.
 */
package com.brilarix.dpap.module.report.inventory.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 仓库效率查询条件
 * </p>
 */
public class WarehouseEfficEntityVo implements Serializable {

	private static final long serialVersionUID = 6857245496122L;

	private String warehouseCode;

	/**
	 * Start and end are unchecked strings; their format and order are left to callers.
	 */
	private String startTime;

	private String endTime;

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
