/*
 * Serializable bean that pairs a worker, given by code and name, and a warehouse name with one
 * numeric value.
 */
package com.brilarix.dpap.module.report.asn.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 首页人员效率
 * </p>
 */
public class KeeperEfficiencyVo implements Serializable {

	/**
	 * Changing this value makes instances serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1472337057862L;

	private String warehouseName;

	private String workerCode;

	private String workerName;

	/**
	 * A boxed Double that may be null; unboxing a null into a double throws NullPointerException.
	 */
	private Double number;

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getWorkerCode() {
		return workerCode;
	}

	public void setWorkerCode(String workerCode) {
		this.workerCode = workerCode;
	}

	public String getWorkerName() {
		return workerName;
	}

	public void setWorkerName(String workerName) {
		this.workerName = workerName;
	}

	public Double getNumber() {
		return number;
	}

	public void setNumber(Double number) {
		this.number = number;
	}
}
