/*
 * Serializable bean of query criteria: warehouse code, company code, an end time as a string, and
 * a separately held timeFlag.
 */
package com.brilarix.dpap.module.report.asn.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 入库汇总查询条件；timeFlag由endTime算出
 * </p>
 */
public class InStorageEntityVo implements Serializable {

	private static final long serialVersionUID = 24138839046792L;

	private String warehouseCode;

	private String companyCode;

	private String endTime;

	/**
	 * Nothing in this class computes timeFlag. It stays null until a caller sets it, and setting
	 * endTime later does not update it.
	 */
	private String timeFlag;

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getTimeFlag() {
		return timeFlag;
	}

	public void setTimeFlag(String timeFlag) {
		this.timeFlag = timeFlag;
	}
}
