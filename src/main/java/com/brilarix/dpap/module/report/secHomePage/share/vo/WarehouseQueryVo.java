/*
 * Extends QueryDelTrendVo with a warehouse name, and inherits flag, mark, beginFlag and endFlag.
 */
package com.brilarix.dpap.module.report.secHomePage.share.vo;

/**
 * <p>
 * 按仓库的配送查询参数
 * </p>
 */
public class WarehouseQueryVo extends QueryDelTrendVo {

	private static final long serialVersionUID = 25977101311181L;

	private String warehouseName;

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}
}
