/*
 * Serializable bean carrying query criteria: start and end times, warehouse and company codes, and
 * rantType. All five are strings with no defaults or checks, so an unset criterion is null. The
 * time bounds are neither parsed nor compared here.
 */
package com.brilarix.dpap.module.report.movedoc.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 品质管理报表查询条件
 * </p>
 */
public class QuanlityReportParamsVo implements Serializable {

	private static final long serialVersionUID = 22072876952732L;

	private String startTime;

	private String endTime;

	private String warehouseCode;

	private String companyCode;

	/**
	 * Passed through as an opaque string; this class defines no allowed values for it.
	 */
	private String rantType;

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

	public String getRantType() {
		return rantType;
	}

	public void setRantType(String rantType) {
		this.rantType = rantType;
	}
}
