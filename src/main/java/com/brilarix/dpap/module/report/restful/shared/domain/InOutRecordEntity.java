/*
 * One timed operation record holding warehouse and company codes and names, the order, an
 * operation type and operator, and begin and end timestamps. It is a serializable bean with direct
 * accessors and no derived values. Any duration must be computed by the caller from the two dates.
 */
package com.brilarix.dpap.module.report.restful.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 分拣入库操作耗时记录（WMS 推送）
 * </p>
 */
public class InOutRecordEntity implements Serializable {

	private static final long serialVersionUID = 27380805496783L;

	private String warehouseCode;

	private String warehouseName;

	private String companyCode;

	private String companyName;

	private String orderCode;

	private String operationType;

	private String operator;

	/**
	 * Neither time is checked against the other, and either may be null. Subtracting the getTime()
	 * values gives milliseconds only when both are set; for example, a begin of 1,000 ms and an
	 * end of 61,000 ms gives 60,000 ms.
	 */
	private Date beginTime;

	private Date endTime;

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

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
