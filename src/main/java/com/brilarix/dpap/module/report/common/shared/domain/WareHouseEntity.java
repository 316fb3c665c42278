/*
 * Holds a warehouse row's id, code and name as a serializable bean with direct accessors.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 有效仓库
 * </p>
 */
public class WareHouseEntity implements Serializable {

	private static final long serialVersionUID = 302890916809L;

	/**
	 * The id is a String, separate from warehouseCode, and either may be null.
	 */
	private String id;

	private String warehouseCode;

	private String warehouseName;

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
}
