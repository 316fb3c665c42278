/*
 * Holds a header record as mutable serializable state. It has a BigDecimal id, warehouse and
 * company codes and names, bill type, code and order code, channel, sender, a group of c-prefixed
 * contact and address fields, carrier and vehicle data, status and trail state, a source log id,
 * and creator and last-operator fields with Date timestamps. Each setter stores its argument as
 * given and each getter returns it, with no validation or conversion anywhere.
 * WmsAsnDetailEntity's asnId has the same BigDecimal type as the id here.
 */
package com.brilarix.dpap.module.order.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 入库单(ASN)头
 * </p>
 */
public class WmsAsnEntity implements Serializable {

	/**
	 * The serialized form is tied to this value, so changing it makes streams written earlier fail
	 * to read back with InvalidClassException.
	 */
	private static final long serialVersionUID = 16972065949614L;

	/**
	 * The id is a BigDecimal, whose equals also checks scale. compareTo is the comparison that
	 * ignores scale, and it returns 0 for 7 and 7.00.
	 */
	private BigDecimal id;

	/**
	 * code and orderCode are separate strings, and no accessor copies one into the other, so
	 * setting one leaves the other null.
	 */
	private String code;

	private String warehouseCode;

	private String warehouseName;

	private String companyCode;

	private String companyName;

	private String billType;

	private String orderCode;

	private String channelCode;

	/**
	 * orderTime and arrivalTime are text, while createTime and updateTime are java.util.Date, and
	 * no conversion between the two forms happens in this class.
	 */
	private String orderTime;

	private String senderName;

	private String senderTel;

	private String sourcePanel;

	/**
	 * The c-prefixed fields have accessors such as getCContactName and setCContactName. JavaBeans
	 * introspection reports that property as CContactName, because a name starting with two
	 * capitals is not decapitalized, so anything binding by property name must use that spelling
	 * rather than cContactName.
	 */
	private String cContactName;

	private String cTelephone;

	private String cMobile;

	private String cEmail;

	private String cCountry;

	private String cProvince;

	private String cCity;

	private String cArea;

	private String cAddress;

	private String cPostcode;

	private String carrierName;

	private String carrierCode;

	private String carNo;

	private String arrivalTime;

	private String businessModel;

	private String remark;

	/**
	 * status and trailState are independent strings, and no setter changes one when the other is
	 * updated.
	 */
	private String status;

	private String trailState;

	/**
	 * fromLogId shares the BigDecimal type of id, so the same scale rule applies: equals fails
	 * between 3 and 3.0, while compareTo treats them as equal.
	 */
	private BigDecimal fromLogId;

	/**
	 * creator and creatorId are set separately, and nothing keeps the name and the id in
	 * agreement. lastOperator and lastOperatorId behave the same way.
	 */
	private String creator;

	private BigDecimal creatorId;

	/**
	 * The setter keeps the caller's Date reference and the getter returns that same object.
	 * Calling setTime on it anywhere changes this entity's createTime too, and updateTime below
	 * behaves identically.
	 */
	private Date createTime;

	private String lastOperator;

	private BigDecimal lastOperatorId;

	private Date updateTime;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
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

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public String getSenderTel() {
		return senderTel;
	}

	public void setSenderTel(String senderTel) {
		this.senderTel = senderTel;
	}

	public String getSourcePanel() {
		return sourcePanel;
	}

	public void setSourcePanel(String sourcePanel) {
		this.sourcePanel = sourcePanel;
	}

	public String getCContactName() {
		return cContactName;
	}

	public void setCContactName(String cContactName) {
		this.cContactName = cContactName;
	}

	public String getCTelephone() {
		return cTelephone;
	}

	public void setCTelephone(String cTelephone) {
		this.cTelephone = cTelephone;
	}

	public String getCMobile() {
		return cMobile;
	}

	public void setCMobile(String cMobile) {
		this.cMobile = cMobile;
	}

	public String getCEmail() {
		return cEmail;
	}

	public void setCEmail(String cEmail) {
		this.cEmail = cEmail;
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

	public String getCarrierName() {
		return carrierName;
	}

	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}

	public String getCarrierCode() {
		return carrierCode;
	}

	public void setCarrierCode(String carrierCode) {
		this.carrierCode = carrierCode;
	}

	public String getCarNo() {
		return carNo;
	}

	public void setCarNo(String carNo) {
		this.carNo = carNo;
	}

	public String getArrivalTime() {
		return arrivalTime;
	}

	public void setArrivalTime(String arrivalTime) {
		this.arrivalTime = arrivalTime;
	}

	public String getBusinessModel() {
		return businessModel;
	}

	public void setBusinessModel(String businessModel) {
		this.businessModel = businessModel;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public BigDecimal getFromLogId() {
		return fromLogId;
	}

	public void setFromLogId(BigDecimal fromLogId) {
		this.fromLogId = fromLogId;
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

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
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

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
