/*
 * Adds a warehouse code and name plus out-order number and quantity to the inherited company,
 * finished-order and business-date fields. One object therefore describes a company within a
 * warehouse.
 */
package com.brilarix.dpap.module.report.outsummary.shared.domain;

/**
 * <p>
 * 出库订单汇总（按仓库与货主）
 * </p>
 */
public class OutSummaryEntity extends OutOrderRankingEntity {

	private static final long serialVersionUID = 19664318147135L;

	private String warehouseName;

	private String warehouseCode;

	/**
	 * Boxed Double like the inherited totals, so null stays distinct from zero.
	 */
	private Double outOrderNum;

	private Double outOrderQuanlity;

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public Double getOutOrderNum() {
		return outOrderNum;
	}

	public void setOutOrderNum(Double outOrderNum) {
		this.outOrderNum = outOrderNum;
	}

	public Double getOutOrderQuanlity() {
		return outOrderQuanlity;
	}

	public void setOutOrderQuanlity(Double outOrderQuanlity) {
		this.outOrderQuanlity = outOrderQuanlity;
	}
}
