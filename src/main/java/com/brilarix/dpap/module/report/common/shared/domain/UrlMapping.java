/*
 * Maps a warehouse and company pair, each by code and name, to an address string with an active
 * flag, on top of the framework BaseEntity. The accessors are direct and unchecked.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

/**
 * <p>
 * 仓库（及货主）对应的WMS接口地址
 * </p>
 */
public class UrlMapping extends BaseEntity {

	private static final long serialVersionUID = 26793869045959L;

	private String warehouseCode;

	private String warehouseName;

	private String companyCode;

	private String companyName;

	/**
	 * Plain text that is not parsed or checked as a URL here, so a malformed value is stored as
	 * given.
	 */
	private String address;

	/**
	 * Text rather than boolean, and null is accepted.
	 */
	private String active;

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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}
}
