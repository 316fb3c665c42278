/*
 * Serializable request bean for a delivery order (handover order) change pushed by LeKa. It holds
 * the operation type, a timestamp, order and waybill codes, a time text, vehicle, driver and
 * carrier details, and a remark. Values are stored as received, with no validation or conversion,
 * and every field starts as null.
 */
package com.brilarix.dpap.module.vts.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 乐卡推送的配送单(交接单)修改
 * </p>
 */
public class DeliveryOrderUpdateFromLeKaRequest implements Serializable {

	private static final long serialVersionUID = 6488855865118L;

	/**
	 * Integer rather than int, so an absent operation type reads as null, and unboxing it to an
	 * int without a check throws NullPointerException.
	 */
	private Integer operationType;

	private Long timestamp;

	private String orderCode;

	/**
	 * The time is kept as unparsed text, so any format is accepted here, and timestamp is a
	 * separate Long that no setter keeps in step with it.
	 */
	private String time;

	private String waybillCode;

	private String truckPlate;

	private String driver;

	private String driverTel;

	private String carrierID;

	private String carrierName;

	private String carrierTel;

	private String boxModel;

	/**
	 * vehicleLength and boxModel are text, so any numeric check or conversion is left to the
	 * reader.
	 */
	private String vehicleLength;

	private String remark;

	public Integer getOperationType() {
		return operationType;
	}

	public void setOperationType(Integer operationType) {
		this.operationType = operationType;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getWaybillCode() {
		return waybillCode;
	}

	public void setWaybillCode(String waybillCode) {
		this.waybillCode = waybillCode;
	}

	public String getTruckPlate() {
		return truckPlate;
	}

	public void setTruckPlate(String truckPlate) {
		this.truckPlate = truckPlate;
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

	public String getCarrierID() {
		return carrierID;
	}

	public void setCarrierID(String carrierID) {
		this.carrierID = carrierID;
	}

	public String getCarrierName() {
		return carrierName;
	}

	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}

	public String getCarrierTel() {
		return carrierTel;
	}

	public void setCarrierTel(String carrierTel) {
		this.carrierTel = carrierTel;
	}

	public String getBoxModel() {
		return boxModel;
	}

	public void setBoxModel(String boxModel) {
		this.boxModel = boxModel;
	}

	public String getVehicleLength() {
		return vehicleLength;
	}

	public void setVehicleLength(String vehicleLength) {
		this.vehicleLength = vehicleLength;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
