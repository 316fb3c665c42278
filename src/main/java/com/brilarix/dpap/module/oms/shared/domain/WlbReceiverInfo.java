/*
 * Recipient record shared by WlbOrderNotifyDTO and WlbOutOrderNotifyDTO, holding country,
 * province, city, area, street, zip, name, mobile and phone as "receiver"-prefixed strings. Each
 * setter just assigns, so nothing validates, trims or normalises the address or phone values, and
 * missing parts stay null. Its fields mirror SenderInfo apart from the email field, so code that
 * converts one to the other must map each field explicitly.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 物流宝收件人
 * </p>
 */
public class WlbReceiverInfo implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks deserialization of instances written with
	 * the old value.
	 */
	private static final long serialVersionUID = 27026132650763L;

	/**
	 * The address runs from country down to street over separate fields; nothing here checks that
	 * the parts agree.
	 */
	private String receiverCountry;

	private String receiverProvince;

	private String receiverCity;

	private String receiverArea;

	private String receiverAddress;

	/**
	 * Text, so leading zeros are kept and no postal format is applied.
	 */
	private String receiverZipCode;

	private String receiverName;

	private String receiverMobile;

	/**
	 * Separate from mobile; neither getter falls back to the other when one is null.
	 */
	private String receiverPhone;

	public String getReceiverCountry() {
		return receiverCountry;
	}

	public void setReceiverCountry(String receiverCountry) {
		this.receiverCountry = receiverCountry;
	}

	public String getReceiverProvince() {
		return receiverProvince;
	}

	public void setReceiverProvince(String receiverProvince) {
		this.receiverProvince = receiverProvince;
	}

	public String getReceiverCity() {
		return receiverCity;
	}

	public void setReceiverCity(String receiverCity) {
		this.receiverCity = receiverCity;
	}

	public String getReceiverArea() {
		return receiverArea;
	}

	public void setReceiverArea(String receiverArea) {
		this.receiverArea = receiverArea;
	}

	public String getReceiverAddress() {
		return receiverAddress;
	}

	public void setReceiverAddress(String receiverAddress) {
		this.receiverAddress = receiverAddress;
	}

	public String getReceiverZipCode() {
		return receiverZipCode;
	}

	public void setReceiverZipCode(String receiverZipCode) {
		this.receiverZipCode = receiverZipCode;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public void setReceiverMobile(String receiverMobile) {
		this.receiverMobile = receiverMobile;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}
}
