/*
 * Serializable summary row per warehouse, owner and business date: code and display name for each
 * party, plus counts and quantities of orders received and finished. Values are plain fields with
 * accessors and no derived figures, so any ratio such as finished to received is computed by
 * callers.
 */
package com.brilarix.dpap.module.report.asn.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 入库订单汇总报表行
 * </p>
 */
public class SummaryInstorageEnyity implements Serializable {

	private static final long serialVersionUID = 28304738326506L;

	private String warehouseName;

	private String warehouseCode;

	private String companyName;

	private String companyCode;

	/**
	 * Order counts are stored as Double rather than integers, so a count can be null or
	 * fractional; callers needing whole numbers must convert.
	 */
	private Double inOrderNum;

	private Double inOrderQuanlity;

	private Double finishedOrderNum;

	private Double finishedOrderQuanlity;

	/**
	 * A full java.util.Date with time of day, and the setter keeps the caller's reference without
	 * copying it.
	 */
	private Date businessDate;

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

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public Double getInOrderNum() {
		return inOrderNum;
	}

	public void setInOrderNum(Double inOrderNum) {
		this.inOrderNum = inOrderNum;
	}

	public Double getInOrderQuanlity() {
		return inOrderQuanlity;
	}

	public void setInOrderQuanlity(Double inOrderQuanlity) {
		this.inOrderQuanlity = inOrderQuanlity;
	}

	public Double getFinishedOrderNum() {
		return finishedOrderNum;
	}

	public void setFinishedOrderNum(Double finishedOrderNum) {
		this.finishedOrderNum = finishedOrderNum;
	}

	public Double getFinishedOrderQuanlity() {
		return finishedOrderQuanlity;
	}

	public void setFinishedOrderQuanlity(Double finishedOrderQuanlity) {
		this.finishedOrderQuanlity = finishedOrderQuanlity;
	}

	public Date getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}
}
