/*
 * Sender contact and address record with name, phone, mobile, email, and country, province, city,
 * area, street and zip fields, each prefixed "sender". All are plain strings set and read without
 * checks. It has the same shape as the receiver fields in WlbReceiverInfo, apart from the added
 * email, so code that copies between the two maps the fields one by one.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 物流宝发件人
 * </p>
 */
public class SenderInfo implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks deserialization of instances stored with the
	 * old value.
	 */
	private static final long serialVersionUID = 13939186361233L;

	private String senderName;

	/**
	 * Phone and mobile are held separately with no fallback between them.
	 */
	private String senderPhone;

	private String senderMobile;

	private String senderEmail;

	private String senderCountry;

	private String senderProvince;

	private String senderCity;

	private String senderArea;

	private String senderAddress;

	/**
	 * Text, so no postal format is enforced and leading zeros survive.
	 */
	private String senderZipCode;

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public String getSenderPhone() {
		return senderPhone;
	}

	public void setSenderPhone(String senderPhone) {
		this.senderPhone = senderPhone;
	}

	public String getSenderMobile() {
		return senderMobile;
	}

	public void setSenderMobile(String senderMobile) {
		this.senderMobile = senderMobile;
	}

	public String getSenderEmail() {
		return senderEmail;
	}

	public void setSenderEmail(String senderEmail) {
		this.senderEmail = senderEmail;
	}

	public String getSenderCountry() {
		return senderCountry;
	}

	public void setSenderCountry(String senderCountry) {
		this.senderCountry = senderCountry;
	}

	public String getSenderProvince() {
		return senderProvince;
	}

	public void setSenderProvince(String senderProvince) {
		this.senderProvince = senderProvince;
	}

	public String getSenderCity() {
		return senderCity;
	}

	public void setSenderCity(String senderCity) {
		this.senderCity = senderCity;
	}

	public String getSenderArea() {
		return senderArea;
	}

	public void setSenderArea(String senderArea) {
		this.senderArea = senderArea;
	}

	public String getSenderAddress() {
		return senderAddress;
	}

	public void setSenderAddress(String senderAddress) {
		this.senderAddress = senderAddress;
	}

	public String getSenderZipCode() {
		return senderZipCode;
	}

	public void setSenderZipCode(String senderZipCode) {
		this.senderZipCode = senderZipCode;
	}
}
