/*
 * Carries the worker-efficiency query: a warehouse code, a worker name and a start and end time as
 * text. It is a plain bean with no checks.
 */
package com.brilarix.dpap.module.report.inventory.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 人员效率查询条件
 * </p>
 */
public class WorkerEfficEntityVo implements Serializable {

	private static final long serialVersionUID = 6219966473526L;

	private String warehouseCode;

	/**
	 * workerName is held as given, with no trimming or validation here.
	 */
	private String workerName;

	private String startTime;

	private String endTime;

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
