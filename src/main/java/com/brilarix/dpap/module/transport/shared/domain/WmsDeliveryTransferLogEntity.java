/*
 * Holds one handover log row for a delivery order. It records an operation with the carrier,
 * driver and vehicle, plus a remark and creator fields. WmsDeliveryTransferLogDao inserts these
 * rows and reads them back through a timestamp query, passing the entity itself as the parameter.
 */
package com.brilarix.dpap.module.transport.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 配送单交接日志
 * </p>
 */
public class WmsDeliveryTransferLogEntity implements Serializable {

	private static final long serialVersionUID = 32065042383005L;

	/**
	 * A BigDecimal key, while WmsDeliveryOrderEntity uses a Long id.
	 */
	private BigDecimal id;

	/**
	 * Refers to the delivery order as a BigDecimal, while the order's own id is a Long, so
	 * matching the two needs a conversion.
	 */
	private BigDecimal deliveryId;

	/**
	 * Stored next to deliveryId, so a row carries both the id and the code of its order.
	 */
	private String deliveryCode;

	private Integer operationType;

	/**
	 * Held as a String, with the numeric timestamp kept in a separate field.
	 */
	private String operationTime;

	/**
	 * The value the selectWmsDeliveryTransferLogByTimestamp query is named for; how it filters is
	 * set by the mapped statement.
	 */
	private Long timestamp;

	/**
	 * This and the driver and vehicle fields below match by name and type the fields on
	 * WmsDeliveryOrderEntity.
	 */
	private String outCarrierId;

	private String outCarrierName;

	private String outCarrierTel;

	private String driver;

	private String driverTel;

	private String carNumber;

	private String carType;

	private String carLength;

	/**
	 * Free text attached to the handover row.
	 */
	private String remark;

	private BigDecimal createrId;

	private String createrName;

	private Date createrTime;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getDeliveryId() {
		return deliveryId;
	}

	public void setDeliveryId(BigDecimal deliveryId) {
		this.deliveryId = deliveryId;
	}

	public String getDeliveryCode() {
		return deliveryCode;
	}

	public void setDeliveryCode(String deliveryCode) {
		this.deliveryCode = deliveryCode;
	}

	public Integer getOperationType() {
		return operationType;
	}

	public void setOperationType(Integer operationType) {
		this.operationType = operationType;
	}

	public String getOperationTime() {
		return operationTime;
	}

	public void setOperationTime(String operationTime) {
		this.operationTime = operationTime;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public String getOutCarrierId() {
		return outCarrierId;
	}

	public void setOutCarrierId(String outCarrierId) {
		this.outCarrierId = outCarrierId;
	}

	public String getOutCarrierName() {
		return outCarrierName;
	}

	public void setOutCarrierName(String outCarrierName) {
		this.outCarrierName = outCarrierName;
	}

	public String getOutCarrierTel() {
		return outCarrierTel;
	}

	public void setOutCarrierTel(String outCarrierTel) {
		this.outCarrierTel = outCarrierTel;
	}

	public String getDriver() {
		return driver;
	}

	public void setDriver(String driver) {
		this.driver = driver;
	}

	public String getDriverTel() {
		return driverTel;
	}

	public void setDriverTel(String driverTel) {
		this.driverTel = driverTel;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}

	public String getCarType() {
		return carType;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public String getCarLength() {
		return carLength;
	}

	public void setCarLength(String carLength) {
		this.carLength = carLength;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public BigDecimal getCreaterId() {
		return createrId;
	}

	public void setCreaterId(BigDecimal createrId) {
		this.createrId = createrId;
	}

	public String getCreaterName() {
		return createrName;
	}

	public void setCreaterName(String createrName) {
		this.createrName = createrName;
	}

	public Date getCreaterTime() {
		return createrTime;
	}

	public void setCreaterTime(Date createrTime) {
		this.createrTime = createrTime;
	}
}
