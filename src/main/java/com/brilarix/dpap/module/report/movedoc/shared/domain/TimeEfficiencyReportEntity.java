/*
 * A data holder for one time-efficiency report row. It holds company, warehouse and worker
 * identity, a type, a work figure and a time bucket, all as Strings. It has accessors only, with
 * no parsing or checks.
 */
package com.brilarix.dpap.module.report.movedoc.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

/**
 * @Name: TimeEfficiencyReportEntity.java
 */
public class TimeEfficiencyReportEntity extends BaseEntity {

	/**
	 * Fixed at 1L. Changing it stops previously serialized instances from being read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 公司名称
	 */
	private String companyName;
	
	/**
	 * 公司编号
	 */
	private String companyCode;
	
	/**
	 * 仓储名称
	 */
	private String warehouseName;
	
	/**
	 * 仓储编号
	 */
	private String warehouseCode;
	
	/**
	 * 作业人员
	 */
	private String workPerson;
	
	/**
	 * 作业人员编号
	 */
	private String workCode;
	
	/**
	 * 类型
	 */
	private String type;
	
	/**
	 * 运费总和/单量
	 */
	private String workNum;

	/**
	 * 时间段
	 */
	private String timeStage;
	
	/**
	 * 时间段标记
	 */
	private String dateFlag;
	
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

	public String getWorkPerson() {
		return workPerson;
	}

	public void setWorkPerson(String workPerson) {
		this.workPerson = workPerson;
	}

	public String getWorkCode() {
		return workCode;
	}

	public void setWorkCode(String workCode) {
		this.workCode = workCode;
	}

	/**
	 * type is free text here. Nothing restricts its values.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * timeStage and dateFlag are separate Strings, so setting one does not update the other.
	 */
	public String getTimeStage() {
		return timeStage;
	}

	public void setTimeStage(String timeStage) {
		this.timeStage = timeStage;
	}

	public String getDateFlag() {
		return dateFlag;
	}

	public void setDateFlag(String dateFlag) {
		this.dateFlag = dateFlag;
	}

	/**
	 * According to its comment, workNum holds either a freight total or an order count, stored as
	 * text. Callers must know which one it holds and parse it before doing any arithmetic.
	 */
	public String getWorkNum() {
		return workNum;
	}

	public void setWorkNum(String workNum) {
		this.workNum = workNum;
	}

}
