/*
 * Records one warehouse, by code and name, on top of the framework BaseEntity. The two fields are
 * set independently and never checked against each other.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

/**
 * <p>
 * 显示仓库配置
 * </p>
 */
public class ConfigDisplayWhEntity extends BaseEntity {

	private static final long serialVersionUID = 28071512420660L;

	/**
	 * Stored as given, and null is accepted.
	 */
	private String warehouseCode;

	private String warehouseName;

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
}
