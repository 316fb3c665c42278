/*
 * Holds one row of an outbound workload summary for a warehouse, a company and a business date. It
 * carries four daily figures, for orders and quantities shipped and finished, plus the same four
 * figures for the month. It is a plain getter/setter bean on top of BaseEntity. The numeric
 * counters start at 0.0, while the text fields, the date and mark start as null.
 */
package com.brilarix.dpap.module.report.outsummary.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

import java.util.Date;

/**
 * 分拣出库工作量日统计实体
 * 
 * 
 */
public class OutMoveSummaryEntity extends BaseEntity {
	private static final long serialVersionUID = 1L;

	private String warehouseCode;
	
	private String warehouseName;
	
	/**
	 * The field and its accessors keep the spelling compangy, so the bean property names are
	 * compangyCode and compangyName. Any property-name mapping must use that spelling.
	 */
	private String compangyCode;
	
	private String compangyName;
	// 公司简称
	private String companyShortName;
	
	/**
	 * A mutable java.util.Date. The getter and setter pass the same reference, so a caller who
	 * changes the returned Date also changes this entity.
	 */
	private Date businessDate;
	
	//出库订单数量
	private Double outOrderNum = 0.00D;
	//出库数量
	private Double outOrderQuanlity = 0.00D;
	//已完成订单数量
	private Double finishedOrderNum = 0.00D;
	//已完成数量
	private Double finishedOrderQuanlity = 0.00D;

	//出库订单数量（月）
	private Double monthOutOrderNum = 0.00D;
	//出库数量（月）
	private Double monthOutOrderQuanlity = 0.00D;
	//已完成订单数量（月）
	private Double monthFinishedOrderNum = 0.00D;
	//已完成数量（月）
	private Double monthFinishedOrderQuanlity = 0.00D;

	/**
	 * Only stored and returned here. This class checks no value and gives no meaning to it.
	 */
	private String flag;//合计
	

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

	public String getCompangyCode() {
		return compangyCode;
	}

	public void setCompangyCode(String compangyCode) {
		this.compangyCode = compangyCode;
	}

	public String getCompangyName() {
		return compangyName;
	}

	public void setCompangyName(String compangyName) {
		this.compangyName = compangyName;
	}

	/**
	 * Returns the stored Date object itself, not a copy.
	 */
	public Date getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}

	/**
	 * The Double counters start at 0.0, so a row with nothing set adds up to zero. Setters still
	 * accept null, and a null throws NullPointerException when it is unboxed in arithmetic.
	 */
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

	public Double getMonthOutOrderNum() {
		return monthOutOrderNum;
	}

	public void setMonthOutOrderNum(Double monthOutOrderNum) {
		this.monthOutOrderNum = monthOutOrderNum;
	}

	public Double getMonthOutOrderQuanlity() {
		return monthOutOrderQuanlity;
	}

	public void setMonthOutOrderQuanlity(Double monthOutOrderQuanlity) {
		this.monthOutOrderQuanlity = monthOutOrderQuanlity;
	}

	public Double getMonthFinishedOrderNum() {
		return monthFinishedOrderNum;
	}

	public void setMonthFinishedOrderNum(Double monthFinishedOrderNum) {
		this.monthFinishedOrderNum = monthFinishedOrderNum;
	}

	public Double getMonthFinishedOrderQuanlity() {
		return monthFinishedOrderQuanlity;
	}

	public void setMonthFinishedOrderQuanlity(Double monthFinishedOrderQuanlity) {
		this.monthFinishedOrderQuanlity = monthFinishedOrderQuanlity;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getCompanyShortName() {
		return companyShortName;
	}

	public void setCompanyShortName(String companyShortName) {
		this.companyShortName = companyShortName;
	}
	
	/**
	 * Unlike the Double counters, mark has no default and stays null until it is set.
	 */
	private Long mark;

	/**
	 * @return the mark
	 */
	public Long getMark() {
		return mark;
	}

	/**
	 * @param mark the mark to set
	 */
	public void setMark(Long mark) {
		this.mark = mark;
	}

}
