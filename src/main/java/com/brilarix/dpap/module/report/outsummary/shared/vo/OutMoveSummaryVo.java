/*
 * Extends the ranking query criteria with a warehouse code and name. The inherited endTime,
 * timeFlag and company filters can then be narrowed to one warehouse.
 */
package com.brilarix.dpap.module.report.outsummary.shared.vo;

/**
 * <p>
 * 出库订单汇总查询条件
 * </p>
 */
public class OutMoveSummaryVo extends OutOrderRankingEntityVo {

	private static final long serialVersionUID = 4798039386046L;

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
