/*
 * Links one area to one warehouse, by code and name, on top of the framework BaseEntity. Every
 * accessor reads or writes its field directly, with no checks.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

/**
 * <p>
 * 区域与仓库对应关系
 * </p>
 */
public class AreaMappingEntity extends BaseEntity {

	/**
	 * Changing this value breaks deserializing data written with the old one.
	 */
	private static final long serialVersionUID = 24472119894243L;

	private String areaCode;

	private String areaName;

	private String warehouseCode;

	private String warehouseName;

	/**
	 * Kept as text rather than a boolean, so any string, including null, is stored as given.
	 */
	private String active;

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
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

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}
}
