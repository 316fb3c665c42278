/*
 * Holds one warehouse's code and name as a serializable pair, without the id of WareHouseEntity or
 * the BaseEntity parent of ConfigDisplayWhEntity.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 仓库选择项
 * </p>
 */
public class WarehouseCommonEntity implements Serializable {

	private static final long serialVersionUID = 19074980980190L;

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
