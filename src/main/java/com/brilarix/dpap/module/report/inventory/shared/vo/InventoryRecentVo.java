/*
 * Carries the near-expiry warning query: warehouse code, company code and a start and end date as
 * text. It is a plain bean with no checks.
 */
package com.brilarix.dpap.module.report.inventory.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 近效期预警查询条件（起止日期）
 * </p>
 */
public class InventoryRecentVo implements Serializable {

	private static final long serialVersionUID = 2224752147800L;

	private String warehouseCode;

	private String companyCode;

	/**
	 * Both dates are strings; their format and their order are not enforced by this class.
	 */
	private String startTime;

	private String endTime;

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
