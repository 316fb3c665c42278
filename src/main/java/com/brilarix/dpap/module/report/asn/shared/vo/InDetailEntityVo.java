/*
 * Serializable bean of query criteria: warehouse and company, each as a code and a name, an ASN
 * code, and a start and end time kept as strings. Codes and names are set separately, so nothing
 * here keeps a name matching its code, and unset fields stay null.
 */
package com.brilarix.dpap.module.report.asn.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 入库明细查询条件（作为requestEntity发给WMS）
 * </p>
 */
public class InDetailEntityVo implements Serializable {

	private static final long serialVersionUID = 7312239092901L;

	private String warehouseCode;

	private String warehouseName;

	private String companyCode;

	private String companyName;

	private String asnCode;

	/**
	 * The times are plain strings: this class neither parses them nor checks their format or that
	 * start comes before end.
	 */
	private String startTime;

	private String endTime;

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

	public String getAsnCode() {
		return asnCode;
	}

	public void setAsnCode(String asnCode) {
		this.asnCode = asnCode;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
