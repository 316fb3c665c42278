/*
 * Stores a warehouse's code, name and active flag, plus city, company number and status, on top of
 * the framework BaseEntity, through direct unchecked accessors.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

/**
 * <p>
 * 仓库基础信息
 * </p>
 */
public class WarehouseBaseInfoEntity extends BaseEntity {

	private static final long serialVersionUID = 28056315986364L;

	private String warehouseCode;

	private String warehouseName;

	private String active;

	/** city, company number and status: written by 019's stock-details push */
	private String city;

	/**
	 * Kept as a String, so leading zeros or non-digit text are preserved as given.
	 */
	private String companyNum;

	/**
	 * Separate from active, and nothing here keeps the two in step or limits their values.
	 */
	private String status;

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

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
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
