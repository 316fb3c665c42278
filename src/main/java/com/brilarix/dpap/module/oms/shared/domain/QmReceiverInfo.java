/*
 * Recipient record used by QmOutOrderRequest and QmPickTicketRequest. It holds a name, mobile,
 * tel, email, country code, a province/city/area split, a detail address and a zip code, all as
 * plain strings. The accessors do not validate or normalise any of them, so any format rules for
 * phones, codes or postal values must be applied by the caller.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 奇门收件人
 * </p>
 */
public class QmReceiverInfo implements Serializable {

	private static final long serialVersionUID = 15130473159719L;

	private String name;

	private String mobile;

	/**
	 * Separate from mobile; neither getter falls back to the other.
	 */
	private String tel;

	private String email;

	/**
	 * Kept as given; no code list or format check is applied.
	 */
	private String countryCode;

	private String province;

	private String city;

	private String area;

	private String detailAddress;

	/**
	 * Stored as text, so leading zeros are preserved and no length rule is enforced.
	 */
	private String zipCode;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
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

	public String getDetailAddress() {
		return detailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
}
