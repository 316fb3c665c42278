/*
 * Holds a header record with a String id and warehouse, company, bill type, order, channel and
 * time fields. It also carries a ship-to name, c-prefixed contact and address fields, a beCity
 * value, two carrier codes and a carrier name, driver and car number, status fields, a flag, a
 * send marker, source platform and shop data, a tracking number, transport and log ids, time
 * strings, and creator and last-operator data. Every accessor is a direct read or write of its
 * field, with no validation, defaults or conversion. WmsPickticketDetailEntity's pickTicketId has
 * the same String type as this id.
 */
package com.brilarix.dpap.module.order.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 发货单头
 * </p>
 */
public class WmsPickTicketEntity implements Serializable {

	/**
	 * Serialized instances carry this value, and a reader with a different value rejects them with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 18332740839134L;

	/**
	 * The id is a String, unlike the BigDecimal ids of WmsAsnEntity and TrailDetailEntity. It has
	 * the same type as WmsPickticketDetailEntity.pickTicketId, so the two can be matched with
	 * String.equals.
	 */
	private String id;

	private String warehouseCode;

	private String warehouseName;

	private String companyCode;

	private String companyName;

	private String billType;

	private String orderCode;

	private String channelCode;

	private String orderTime;

	private String shipToName;

	/**
	 * As in WmsAsnEntity, the c-prefixed fields have accessors like getCCountry, which JavaBeans
	 * introspection reports as property CCountry, not cCountry, because a leading pair of capitals
	 * is not decapitalized.
	 */
	private String cCountry;

	private String cProvince;

	private String cCity;

	private String cArea;

	private String cAddress;

	private String cPostcode;

	private String cContactName;

	private String cMobile;

	private String cTelephone;

	private String cEmail;

	private String cRemark;

	private String beCity;

	/**
	 * wmsCarrierCode, wmsCarrierName and carrierCode are independent strings, and setting one
	 * leaves the others unchanged.
	 */
	private String wmsCarrierCode;

	private String wmsCarrierName;

	private String carrierCode;

	private String driver;

	private String carNumber;

	/**
	 * fromLogId and transportId are BigDecimal, so equals is scale-sensitive: 12 and 12.0 compare
	 * unequal with equals but equal with compareTo.
	 */
	private BigDecimal fromLogId;

	/**
	 * status and trailState are separate strings, and no accessor changes one when the other is
	 * set.
	 */
	private String status;

	private String trailState;

	/**
	 * flag is a boxed Integer, so it can be null, and unboxing null throws NullPointerException.
	 * Comparing two Integer objects with == compares references, so 1000 == 1000 can be false
	 * while equals returns true.
	 */
	private Integer flag;

	/**
	 * sendIsornot is a String, not a boolean, so any text is accepted and nothing here maps it to
	 * true or false.
	 */
	private String sendIsornot;

	private String sourcePanel;

	private String sourcePlatformCode;

	private String sourcePlatformName;

	private String shopNick;

	private String trackingNo;

	/**
	 * updateTime and estimateTime are strings here, unlike the Date-typed updateTime of
	 * WmsAsnEntity, so this class does no date parsing or time-zone handling.
	 */
	private String updateTime;

	private BigDecimal transportId;

	private String estimateTime;

	/**
	 * creator and creatorId are separate fields that nothing keeps consistent. The same holds for
	 * lastOperator and lastOperatorId.
	 */
	private String creator;

	private BigDecimal creatorId;

	private String lastOperator;

	private BigDecimal lastOperatorId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public String getShipToName() {
		return shipToName;
	}

	public void setShipToName(String shipToName) {
		this.shipToName = shipToName;
	}

	public String getCCountry() {
		return cCountry;
	}

	public void setCCountry(String cCountry) {
		this.cCountry = cCountry;
	}

	public String getCProvince() {
		return cProvince;
	}

	public void setCProvince(String cProvince) {
		this.cProvince = cProvince;
	}

	public String getCCity() {
		return cCity;
	}

	public void setCCity(String cCity) {
		this.cCity = cCity;
	}

	public String getCArea() {
		return cArea;
	}

	public void setCArea(String cArea) {
		this.cArea = cArea;
	}

	public String getCAddress() {
		return cAddress;
	}

	public void setCAddress(String cAddress) {
		this.cAddress = cAddress;
	}

	public String getCPostcode() {
		return cPostcode;
	}

	public void setCPostcode(String cPostcode) {
		this.cPostcode = cPostcode;
	}

	public String getCContactName() {
		return cContactName;
	}

	public void setCContactName(String cContactName) {
		this.cContactName = cContactName;
	}

	public String getCMobile() {
		return cMobile;
	}

	public void setCMobile(String cMobile) {
		this.cMobile = cMobile;
	}

	public String getCTelephone() {
		return cTelephone;
	}

	public void setCTelephone(String cTelephone) {
		this.cTelephone = cTelephone;
	}

	public String getCEmail() {
		return cEmail;
	}

	public void setCEmail(String cEmail) {
		this.cEmail = cEmail;
	}

	public String getCRemark() {
		return cRemark;
	}

	public void setCRemark(String cRemark) {
		this.cRemark = cRemark;
	}

	public String getBeCity() {
		return beCity;
	}

	public void setBeCity(String beCity) {
		this.beCity = beCity;
	}

	public String getWmsCarrierCode() {
		return wmsCarrierCode;
	}

	public void setWmsCarrierCode(String wmsCarrierCode) {
		this.wmsCarrierCode = wmsCarrierCode;
	}

	public String getWmsCarrierName() {
		return wmsCarrierName;
	}

	public void setWmsCarrierName(String wmsCarrierName) {
		this.wmsCarrierName = wmsCarrierName;
	}

	public String getCarrierCode() {
		return carrierCode;
	}

	public void setCarrierCode(String carrierCode) {
		this.carrierCode = carrierCode;
	}

	public String getDriver() {
		return driver;
	}

	public void setDriver(String driver) {
		this.driver = driver;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}

	public BigDecimal getFromLogId() {
		return fromLogId;
	}

	public void setFromLogId(BigDecimal fromLogId) {
		this.fromLogId = fromLogId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTrailState() {
		return trailState;
	}

	public void setTrailState(String trailState) {
		this.trailState = trailState;
	}

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	public String getSendIsornot() {
		return sendIsornot;
	}

	public void setSendIsornot(String sendIsornot) {
		this.sendIsornot = sendIsornot;
	}

	public String getSourcePanel() {
		return sourcePanel;
	}

	public void setSourcePanel(String sourcePanel) {
		this.sourcePanel = sourcePanel;
	}

	public String getSourcePlatformCode() {
		return sourcePlatformCode;
	}

	public void setSourcePlatformCode(String sourcePlatformCode) {
		this.sourcePlatformCode = sourcePlatformCode;
	}

	public String getSourcePlatformName() {
		return sourcePlatformName;
	}

	public void setSourcePlatformName(String sourcePlatformName) {
		this.sourcePlatformName = sourcePlatformName;
	}

	public String getShopNick() {
		return shopNick;
	}

	public void setShopNick(String shopNick) {
		this.shopNick = shopNick;
	}

	public String getTrackingNo() {
		return trackingNo;
	}

	public void setTrackingNo(String trackingNo) {
		this.trackingNo = trackingNo;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public BigDecimal getTransportId() {
		return transportId;
	}

	public void setTransportId(BigDecimal transportId) {
		this.transportId = transportId;
	}

	public String getEstimateTime() {
		return estimateTime;
	}

	public void setEstimateTime(String estimateTime) {
		this.estimateTime = estimateTime;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public BigDecimal getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(BigDecimal creatorId) {
		this.creatorId = creatorId;
	}

	public String getLastOperator() {
		return lastOperator;
	}

	public void setLastOperator(String lastOperator) {
		this.lastOperator = lastOperator;
	}

	public BigDecimal getLastOperatorId() {
		return lastOperatorId;
	}

	public void setLastOperatorId(BigDecimal lastOperatorId) {
		this.lastOperatorId = lastOperatorId;
	}
}
