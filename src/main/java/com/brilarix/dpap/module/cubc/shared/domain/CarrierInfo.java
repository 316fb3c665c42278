/*
 * Serializable data holder for one carrier: codes, names, type, business type, contact details,
 * address parts, remark, an operation marker and an active flag. Every field is a String, and each
 * accessor reads or writes its field with no checks or conversion.
 */
package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;

public class CarrierInfo implements Serializable {

	/**
	 * Fixed so serialized instances remain compatible while it is unchanged.
	 */
	private static final long serialVersionUID = -7131536139457750176L;

	private String carrierCode; //承运商编号
	private String warehouseCode; //仓库编码
	private String carrierName; //承运商名称
	private String carrierSimple; //承运商简称
	/**
	 * This phone field and the contact person's landline and mobile below are separate values,
	 * each set on its own.
	 */
	private String linkTel; //联系手机
	private String carrierType; //承运商类型
	private String bizType; //业务类型
	private String mail; //邮箱
	private String linkPerson; //联系人
	private String linkPersonTel; //联系人固话
	private String linkPersonPhone; //联系人手机
	private String province; //省
	private String city; //地级市
	private String county; //县级城市
	private String address; //通讯地址
	private String remark; //备注
	/**
	 * Any text is accepted; no set of allowed operation values is enforced here.
	 */
	private String operateType;//操作
	/**
	 * A String, not a boolean, so whatever text is set is kept as is, and it is null until set.
	 */
	private String active;
	
	/**
	 * Each getter returns its field as stored, null when never set.
	 */
	public String getCarrierCode() {
		return carrierCode;
	}
	public void setCarrierCode(String carrierCode) {
		this.carrierCode = carrierCode;
	}
	public String getWarehouseCode() {
		return warehouseCode;
	}
	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}
	public String getCarrierName() {
		return carrierName;
	}
	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}
	public String getCarrierSimple() {
		return carrierSimple;
	}
	public void setCarrierSimple(String carrierSimple) {
		this.carrierSimple = carrierSimple;
	}
	public String getLinkTel() {
		return linkTel;
	}
	public void setLinkTel(String linkTel) {
		this.linkTel = linkTel;
	}
	public String getCarrierType() {
		return carrierType;
	}
	public void setCarrierType(String carrierType) {
		this.carrierType = carrierType;
	}
	public String getBizType() {
		return bizType;
	}
	public void setBizType(String bizType) {
		this.bizType = bizType;
	}
	public String getMail() {
		return mail;
	}
	public void setMail(String mail) {
		this.mail = mail;
	}
	public String getLinkPerson() {
		return linkPerson;
	}
	public void setLinkPerson(String linkPerson) {
		this.linkPerson = linkPerson;
	}
	public String getLinkPersonTel() {
		return linkPersonTel;
	}
	public void setLinkPersonTel(String linkPersonTel) {
		this.linkPersonTel = linkPersonTel;
	}
	public String getLinkPersonPhone() {
		return linkPersonPhone;
	}
	public void setLinkPersonPhone(String linkPersonPhone) {
		this.linkPersonPhone = linkPersonPhone;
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
	public String getCounty() {
		return county;
	}
	public void setCounty(String county) {
		this.county = county;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getOperateType() {
		return operateType;
	}
	public void setOperateType(String operateType) {
		this.operateType = operateType;
	}
	public String getActive() {
		return active;
	}
	public void setActive(String active) {
		this.active = active;
	}
	
}
