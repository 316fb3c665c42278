/*
 * Holds one carrier row as a serializable bean: a BigDecimal id, a code, a name, contact and
 * address details, classification strings and audit data. On insert, WmsCarrierService fills code
 * with a CYS serial and isCarrier with Y, and it checks that name is non-blank and not taken. The
 * other fields reach IWmsCarrierDao as the caller set them. There is no logic beyond getters and
 * setters.
 */
package com.brilarix.dpap.module.carrier.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 承运商（组织表中 IS_CARRIER = 'Y' 的行）
 * </p>
 */
public class WmsCarrierEntity implements Serializable {

	private static final long serialVersionUID = 8165827508976L;

	/**
	 * Primary key for the by-primary-key updates. WmsCarrierService throws unless such an update
	 * reports exactly one row.
	 */
	private BigDecimal id;

	private String status;

	private String discriminator;

	/**
	 * Overwritten on add with CYS, the date and a four-digit serial, so a value set before adding
	 * is lost. Edits send whatever is held here.
	 */
	private String code;

	/**
	 * Must be non-blank for add and full edit, and the whole entity goes to selectUniqueList for
	 * the uniqueness check. A selective edit checks it only when it is non-blank.
	 */
	private String name;

	/**
	 * The accessors are named getCCountry and setCCountry. JavaBeans introspection keeps CCountry
	 * as the property name because its first two letters are upper case, so tools binding by
	 * property name see CCountry while the field is cCountry. The same holds for every c-prefixed
	 * field below.
	 */
	private String cCountry;

	private String cProvince;

	private String cCity;

	private String cAddress;

	private String cPostcode;

	private String cContactName;

	private String cMobile;

	private String cTelephone;

	private String cFax;

	private String cEmail;

	/**
	 * Set to Y by WmsCarrierService on add. It is a String flag rather than a boolean.
	 */
	private String isCarrier;

	private String description;

	private String isVirtual;

	private String email;

	/**
	 * These unprefixed province, city and area fields sit beside the c-prefixed cProvince and
	 * cCity, and the class does nothing to keep the two sets alike.
	 */
	private String province;

	private String city;

	private String area;

	private String remark;

	/**
	 * Kept separately from cTelephone and cMobile, with no link between the pairs in this class.
	 */
	private String contractPhone;

	private String contractMobile;

	private String uniqueCode;

	/**
	 * A separate field from name. The blank check in WmsCarrierService reads name only.
	 */
	private String carrierName;

	private String carrierType;

	private String businessType;

	private String expressType;

	private String sendFlog;

	/**
	 * Has the same BigDecimal type as WmsCarrierExpressEntity's id.
	 */
	private BigDecimal wmsCarrierExpressId;

	/**
	 * WmsCarrierService sets none of the audit fields, so they reach the DAO as the caller filled
	 * them.
	 */
	private BigDecimal creatorId;

	private String creator;

	/**
	 * Date objects are mutable and stored by reference, so changing a passed Date afterwards
	 * changes this field.
	 */
	private Date createdTime;

	private BigDecimal lastOperatorId;

	private String lastOperator;

	private Date updateTime;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDiscriminator() {
		return discriminator;
	}

	public void setDiscriminator(String discriminator) {
		this.discriminator = discriminator;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getCFax() {
		return cFax;
	}

	public void setCFax(String cFax) {
		this.cFax = cFax;
	}

	public String getCEmail() {
		return cEmail;
	}

	public void setCEmail(String cEmail) {
		this.cEmail = cEmail;
	}

	public String getIsCarrier() {
		return isCarrier;
	}

	public void setIsCarrier(String isCarrier) {
		this.isCarrier = isCarrier;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIsVirtual() {
		return isVirtual;
	}

	public void setIsVirtual(String isVirtual) {
		this.isVirtual = isVirtual;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getContractPhone() {
		return contractPhone;
	}

	public void setContractPhone(String contractPhone) {
		this.contractPhone = contractPhone;
	}

	public String getContractMobile() {
		return contractMobile;
	}

	public void setContractMobile(String contractMobile) {
		this.contractMobile = contractMobile;
	}

	public String getUniqueCode() {
		return uniqueCode;
	}

	public void setUniqueCode(String uniqueCode) {
		this.uniqueCode = uniqueCode;
	}

	public String getCarrierName() {
		return carrierName;
	}

	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}

	public String getCarrierType() {
		return carrierType;
	}

	public void setCarrierType(String carrierType) {
		this.carrierType = carrierType;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getExpressType() {
		return expressType;
	}

	public void setExpressType(String expressType) {
		this.expressType = expressType;
	}

	public String getSendFlog() {
		return sendFlog;
	}

	public void setSendFlog(String sendFlog) {
		this.sendFlog = sendFlog;
	}

	public BigDecimal getWmsCarrierExpressId() {
		return wmsCarrierExpressId;
	}

	public void setWmsCarrierExpressId(BigDecimal wmsCarrierExpressId) {
		this.wmsCarrierExpressId = wmsCarrierExpressId;
	}

	public BigDecimal getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(BigDecimal creatorId) {
		this.creatorId = creatorId;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public BigDecimal getLastOperatorId() {
		return lastOperatorId;
	}

	public void setLastOperatorId(BigDecimal lastOperatorId) {
		this.lastOperatorId = lastOperatorId;
	}

	public String getLastOperator() {
		return lastOperator;
	}

	public void setLastOperator(String lastOperator) {
		this.lastOperator = lastOperator;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
