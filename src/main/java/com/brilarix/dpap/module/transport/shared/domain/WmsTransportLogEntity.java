/*
 * Mutable, serializable bean for one transport log (track) record. It holds order and waybill
 * codes, two status strings, an operation type, time values, logger details, messages, carrier and
 * station names, signing and receipt data, and truck and driver details. Values are only stored
 * and returned through getters and setters. Nothing is validated, every field starts as null, and
 * no setter derives or updates another field.
 */
package com.brilarix.dpap.module.transport.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 运输日志(轨迹)
 * </p>
 */
public class WmsTransportLogEntity implements Serializable {

	/**
	 * Fixed so the serialized form stays compatible across recompiles; changing it makes instances
	 * serialized under the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1242235466762L;

	/**
	 * Ids use Long wrappers, so an unset id reads as null, not 0; a caller unboxing getId or
	 * getTransportId into a long gets a NullPointerException when the id is unset.
	 */
	private Long id;

	private Long transportId;

	private String orderCode;

	private String waybillCode;

	/**
	 * status and transportStatus are separate strings with no link in this class, so setting one
	 * leaves the other unchanged.
	 */
	private String status;

	private String transportStatus;

	/**
	 * A String here, while DeliveryOrderUpdateFromLeKaRequest carries operationType as an Integer,
	 * so copying between them needs a conversion, for example 2 to "2".
	 */
	private String operationType;

	/**
	 * time (a Date) and timestamp (a Long) are stored independently and neither setter fills the
	 * other, so a caller needing both must set both; DeliveryOrderUpdateFromLeKaRequest carries
	 * time as text instead.
	 */
	private Date time;

	private Long timestamp;

	private Long loggingId;

	private String loggingName;

	/**
	 * loggingTime is a third, separate time value; nothing here compares or orders it against
	 * time.
	 */
	private Date loggingTime;

	private String transportMessage;

	private String customerTransportMessage;

	/**
	 * The getCarrierID/setCarrierID pair gives the bean property name carrierID, the same as on
	 * DeliveryOrderUpdateFromLeKaRequest, so copying by property name matches the two.
	 */
	private String carrierID;

	private String carrierName;

	private String carrierTel;

	private String srcStation;

	private String dstStation;

	private String midStation;

	private String arrivedStation;

	private String deliveryStation;

	private String signStation;

	private String signer;

	private String signMark;

	private String receiptStation;

	private String receiptStatus;

	private String truckPlate;

	private String driver;

	private String driverTel;

	private String remark;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getTransportId() {
		return transportId;
	}

	public void setTransportId(Long transportId) {
		this.transportId = transportId;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getWaybillCode() {
		return waybillCode;
	}

	public void setWaybillCode(String waybillCode) {
		this.waybillCode = waybillCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTransportStatus() {
		return transportStatus;
	}

	public void setTransportStatus(String transportStatus) {
		this.transportStatus = transportStatus;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public Long getLoggingId() {
		return loggingId;
	}

	public void setLoggingId(Long loggingId) {
		this.loggingId = loggingId;
	}

	public String getLoggingName() {
		return loggingName;
	}

	public void setLoggingName(String loggingName) {
		this.loggingName = loggingName;
	}

	public Date getLoggingTime() {
		return loggingTime;
	}

	public void setLoggingTime(Date loggingTime) {
		this.loggingTime = loggingTime;
	}

	public String getTransportMessage() {
		return transportMessage;
	}

	public void setTransportMessage(String transportMessage) {
		this.transportMessage = transportMessage;
	}

	public String getCustomerTransportMessage() {
		return customerTransportMessage;
	}

	public void setCustomerTransportMessage(String customerTransportMessage) {
		this.customerTransportMessage = customerTransportMessage;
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

	public String getSrcStation() {
		return srcStation;
	}

	public void setSrcStation(String srcStation) {
		this.srcStation = srcStation;
	}

	public String getDstStation() {
		return dstStation;
	}

	public void setDstStation(String dstStation) {
		this.dstStation = dstStation;
	}

	public String getMidStation() {
		return midStation;
	}

	public void setMidStation(String midStation) {
		this.midStation = midStation;
	}

	public String getArrivedStation() {
		return arrivedStation;
	}

	public void setArrivedStation(String arrivedStation) {
		this.arrivedStation = arrivedStation;
	}

	public String getDeliveryStation() {
		return deliveryStation;
	}

	public void setDeliveryStation(String deliveryStation) {
		this.deliveryStation = deliveryStation;
	}

	public String getSignStation() {
		return signStation;
	}

	public void setSignStation(String signStation) {
		this.signStation = signStation;
	}

	public String getSigner() {
		return signer;
	}

	public void setSigner(String signer) {
		this.signer = signer;
	}

	public String getSignMark() {
		return signMark;
	}

	public void setSignMark(String signMark) {
		this.signMark = signMark;
	}

	public String getReceiptStation() {
		return receiptStation;
	}

	public void setReceiptStation(String receiptStation) {
		this.receiptStation = receiptStation;
	}

	public String getReceiptStatus() {
		return receiptStatus;
	}

	public void setReceiptStatus(String receiptStatus) {
		this.receiptStatus = receiptStatus;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
