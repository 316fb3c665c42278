/*
 * Contact record nested in OMSOrderRequest, holding a name plus mobile and telephone numbers as
 * plain strings with no format checks.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * OMS收货联系人
 * </p>
 */
public class OmsReceiverInfo implements Serializable {

	private static final long serialVersionUID = 23930295523610L;

	private String contactName;

	/**
	 * Mobile and telephone are separate; neither getter substitutes one for the other.
	 */
	private String mobile;

	private String telephone;

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
}
