/*
 * Holds one row of an inbound/outbound trend report: warehouse and company codes and names, a
 * business date, four Double counters and a flag string. The class has no logic beyond getters and
 * setters. Each counter starts at 0.0, so a new instance reads as zero rather than null until a
 * setter replaces the value.
 */
package com.brilarix.dpap.module.report.inOutTrend.share.domain;

import com.brilarix.dpap.module.report.login.shared.vo.BaseEntity;

import java.util.Date;

public class InOutTrendEntity extends BaseEntity {
	/**
	 * Fixed serialization id; changing it stops instances written under the old id from being read
	 * back.
	 */
	private static final long serialVersionUID = -7547128687947871821L;
	
	//仓库编码
	private String warehouseCode;	
	//仓库名称
	private String warehouseName;
	//城市编码
	private String companyCode;
	//城市名称
	private String companyName;
	//业务日期
	private Date businessDate;
	/**
	 *入库单数
	 */
	private Double inOrderNum = 0.0;
	/**
	 * 入库票数
	 */
	private Double inOrderQuanlity = 0.0;
	/**
	 * 出库单数
	 */
	private Double outOrderNum = 0.0;
	/**
	 * 出库票数
	 */
	private Double outOrderQuanlity = 0.0;
	//条件标识符
	private String flag;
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
	public Date getBusinessDate() {
		return businessDate;
	}
	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}
	public Double getInOrderNum() {
		return inOrderNum;
	}
	/**
	 * The setters take the value as given, so a null here replaces the 0.0 default and any caller
	 * that sums or unboxes these counters must handle null.
	 */
	public void setInOrderNum(Double inOrderNum) {
		this.inOrderNum = inOrderNum;
	}
	public Double getInOrderQuanlity() {
		return inOrderQuanlity;
	}
	public void setInOrderQuanlity(Double inOrderQuanlity) {
		this.inOrderQuanlity = inOrderQuanlity;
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
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	
	
}
