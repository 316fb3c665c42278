/*
 * Carries the real-time stock query sent to WMS as the request entity: warehouse and company by
 * code and name, plus an item code. Any field may be left null; this class requires none of them.
 */
package com.brilarix.dpap.module.report.inventory.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 实时库存查询条件（作为requestEntity发给WMS）
 * </p>
 */
public class InventoryEntityVo implements Serializable {

	private static final long serialVersionUID = 18147871404022L;

	private String warehouseCode;

	private String warehouseName;

	private String companyCode;

	private String companyName;

	/**
	 * itemCode is held exactly as given, with no trimming or validation here.
	 */
	private String itemCode;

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

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
}
