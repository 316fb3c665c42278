/*
 * Sender record for QmPickTicketRequest with name, mobile, province, city and detail address as
 * unvalidated strings. It has no area, zip or telephone field, unlike QmReceiverInfo.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 奇门发件人
 * </p>
 */
public class QmSenderInfo implements Serializable {

	private static final long serialVersionUID = 29753181544047L;

	private String name;

	/**
	 * The only phone field for the sender; a null value is kept as null.
	 */
	private String mobile;

	private String province;

	private String city;

	private String detailAddress;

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

	public String getDetailAddress() {
		return detailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}
}
