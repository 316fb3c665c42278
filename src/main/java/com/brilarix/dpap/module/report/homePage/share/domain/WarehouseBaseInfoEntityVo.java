/*
 * Carries basic warehouse information pushed from WMS: an id, the warehouse code and name, its
 * city, a company number and a status. All fields are strings with direct getters and setters and
 * no validation.
 */
package com.brilarix.dpap.module.report.homePage.share.domain;

import java.io.Serializable;

/**
 * <p>
 * 仓库基本信息（WMS 推送）
 * </p>
 */
public class WarehouseBaseInfoEntityVo implements Serializable {

	private static final long serialVersionUID = 19108975837608L;

	private String id;

	private String warehouseCode;

	private String warehouseName;

	private String city;

	/**
	 * companyNum is a String, so it is stored and compared as text, not as a number.
	 */
	private String companyNum;

	/**
	 * Status is kept as raw text; this class defines no allowed values.
	 */
	private String status;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCompanyNum() {
		return companyNum;
	}

	public void setCompanyNum(String companyNum) {
		this.companyNum = companyNum;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
