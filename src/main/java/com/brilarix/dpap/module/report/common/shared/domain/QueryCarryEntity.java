/*
 * Carries a single carry-name value as serializable query input, and nothing here trims it or
 * rejects null or empty text.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 运输方式选择查询条件
 * </p>
 */
public class QueryCarryEntity implements Serializable {

	private static final long serialVersionUID = 1921719892680L;

	private String carryName;

	public String getCarryName() {
		return carryName;
	}

	public void setCarryName(String carryName) {
		this.carryName = carryName;
	}
}
