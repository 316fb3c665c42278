/*
 * Holds one delivery order: a shipment known by id and delivery code, carrying its warehouse and
 * company, its driver and vehicle, an outside carrier and a travel position. DeliveryOrderService
 * reads codes and the city from it. Its updates go through fresh copies that hold only a key and
 * travelPosition.
 */
package com.brilarix.dpap.module.transport.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 配送单
 * </p>
 */
public class WmsDeliveryOrderEntity implements Serializable {

	private static final long serialVersionUID = 16534735017139L;

	/**
	 * Key for the DOWN, DOWNFAIL and CANCELORDER updates, and for listing the tickets still linked
	 * to this order.
	 */
	private Long id;

	/**
	 * Sent to VTS as waybillCode when a ticket is cancelled; querySeqWmsLogisticsOddNum gives the
	 * next such number.
	 */
	private String logisticsOddNum;

	/**
	 * Sent to VTS as orderCode; insertTransportLog keys its travel-position update on this code,
	 * not on the id.
	 */
	private String deliveryCode;

	private String deliveryName;

	private String warehouseCode;

	private String warehouseName;

	private String companyCode;

	private String companyName;

	private BigDecimal shippedQuantity;

	/**
	 * Free-form string: DOWN or DOWNFAIL after a WMS push, CANCELORDER once the last ticket is
	 * cancelled, or the status of a transport log that has just been inserted.
	 */
	private String travelPosition;

	private String deliveryStatus;

	private Date arrivalTime;

	/**
	 * Used as the operate city of a WQS track when the track has no source station.
	 */
	private String deliveryCity;

	private BigDecimal createrId;

	private String createrName;

	private Date createrTime;

	/**
	 * The driver, vehicle and outside carrier fields have the same names and types as those on
	 * WmsDeliveryTransferLogEntity.
	 */
	private String driver;

	private String driverTel;

	private String carNumber;

	private String carType;

	private String carLength;

	private String outCarrierId;

	private String outCarrierName;

	private String outCarrierTel;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLogisticsOddNum() {
		return logisticsOddNum;
	}

	public void setLogisticsOddNum(String logisticsOddNum) {
		this.logisticsOddNum = logisticsOddNum;
	}

	public String getDeliveryCode() {
		return deliveryCode;
	}

	public void setDeliveryCode(String deliveryCode) {
		this.deliveryCode = deliveryCode;
	}

	public String getDeliveryName() {
		return deliveryName;
	}

	public void setDeliveryName(String deliveryName) {
		this.deliveryName = deliveryName;
	}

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

	public BigDecimal getShippedQuantity() {
		return shippedQuantity;
	}

	public void setShippedQuantity(BigDecimal shippedQuantity) {
		this.shippedQuantity = shippedQuantity;
	}

	public String getTravelPosition() {
		return travelPosition;
	}

	public void setTravelPosition(String travelPosition) {
		this.travelPosition = travelPosition;
	}

	public String getDeliveryStatus() {
		return deliveryStatus;
	}

	public void setDeliveryStatus(String deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
	}

	public Date getArrivalTime() {
		return arrivalTime;
	}

	public void setArrivalTime(Date arrivalTime) {
		this.arrivalTime = arrivalTime;
	}

	public String getDeliveryCity() {
		return deliveryCity;
	}

	public void setDeliveryCity(String deliveryCity) {
		this.deliveryCity = deliveryCity;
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
}
