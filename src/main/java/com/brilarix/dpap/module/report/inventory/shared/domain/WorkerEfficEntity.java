/*
 * Carries one worker-efficiency row: warehouse name and code, the worker's name and code, a
 * measured number and the business date. It is a plain bean whose setters store values as given.
 */
package com.brilarix.dpap.module.report.inventory.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 人员效率行
 * </p>
 */
public class WorkerEfficEntity implements Serializable {

	private static final long serialVersionUID = 17729854682896L;

	private String warehouseName;

	private String warehouseCode;

	/**
	 * Worker name and worker code are separate strings and are not checked against each other.
	 */
	private String workerName;

	private String workerCode;

	private Double number;

	/**
	 * A mutable Date held and returned by reference, so callers should not change it.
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

	public String getWorkerName() {
		return workerName;
	}

	public void setWorkerName(String workerName) {
		this.workerName = workerName;
	}

	public String getWorkerCode() {
		return workerCode;
	}

	public void setWorkerCode(String workerCode) {
		this.workerCode = workerCode;
	}

	public Double getNumber() {
		return number;
	}

	public void setNumber(Double number) {
		this.number = number;
	}

	public Date getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}
}
