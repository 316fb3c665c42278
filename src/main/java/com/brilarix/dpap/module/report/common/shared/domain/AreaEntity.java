/*
 * Holds one area's code and name as a plain serializable bean. The setters store values unchecked,
 * so null or empty strings pass through.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 区域选择项
 * </p>
 */
public class AreaEntity implements Serializable {

	private static final long serialVersionUID = 15686508445098L;

	private String areaCode;

	private String areaName;

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
}
