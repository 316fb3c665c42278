/*
 * Holds a warehouse's id, code and name as a serializable bean: the same three fields
 * WareHouseEntity has, in a separate type.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 分配给角色的仓库项
 * </p>
 */
public class WarehouseUserRoleEntity implements Serializable {

	private static final long serialVersionUID = 20911617949019L;

	/**
	 * A String id, and the setter does not check that it is set or unique.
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
