/*
 * Holds one carry option's code and name as a serializable bean whose setters store any value,
 * null included, without checks.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 运输方式选择项
 * </p>
 */
public class CarryEntity implements Serializable {

	private static final long serialVersionUID = 8565593603805L;

	/**
	 * Code and name are independent fields, and nothing here keeps them matched.
	 */
	private String carryCode;

	private String carryName;

	public String getCarryCode() {
		return carryCode;
	}

	public void setCarryCode(String carryCode) {
		this.carryCode = carryCode;
	}

	public String getCarryName() {
		return carryName;
	}

	public void setCarryName(String carryName) {
		this.carryName = carryName;
	}
}
