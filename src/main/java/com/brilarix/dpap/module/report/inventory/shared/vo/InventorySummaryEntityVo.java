/*
 * Carries the inventory summary query: warehouse code, company code and a time flag. It is a plain
 * bean.
 */
package com.brilarix.dpap.module.report.inventory.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 库存汇总查询条件；timeFlag为当前小时
 * </p>
 */
public class InventorySummaryEntityVo implements Serializable {

	private static final long serialVersionUID = 23954992065446L;

	private String warehouseCode;

	private String compangyCode;

	/**
	 * timeFlag is not filled here; callers must set it, and it is kept as plain text.
	 */
	private String timeFlag;

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getCompangyCode() {
		return compangyCode;
	}

	public void setCompangyCode(String compangyCode) {
		this.compangyCode = compangyCode;
	}

	public String getTimeFlag() {
		return timeFlag;
	}

	public void setTimeFlag(String timeFlag) {
		this.timeFlag = timeFlag;
	}
}
