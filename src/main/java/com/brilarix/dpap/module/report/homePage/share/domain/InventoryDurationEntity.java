/*
 * Adds warehouse and owner company code and name to the duration bucket fields inherited from the
 * second-level home page entity. The parent is written with its full name because both classes
 * share the simple name InventoryDurationEntity.
 */
package com.brilarix.dpap.module.report.homePage.share.domain;

/**
 * <p>
 * 库存时长（WMS 推送），按仓库与货主；时长各档字段与二级首页的库存时长实体共用
 * </p>
 */
public class InventoryDurationEntity extends com.brilarix.dpap.module.report.secHomePage.share.domain.InventoryDurationEntity {

	/**
	 * Declared here so this subclass keeps its own serialization id, whatever the parent declares.
	 */
	private static final long serialVersionUID = 24595657537526L;

	private String warehouseCode;

	private String warehouseName;

	private String companyCode;

	private String companyName;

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
}
