/*
 * Carries an id plus a warehouse code and name as one serializable object: the same two warehouse
 * fields as ConfigDisplayWhEntity, with a String id added.
 */
package com.brilarix.dpap.module.report.common.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 显示仓库配置查询及删除条件
 * </p>
 */
public class ConfigDisplayWhVo implements Serializable {

	private static final long serialVersionUID = 31909603262035L;

	/**
	 * May be null, since the setter stores any value.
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
