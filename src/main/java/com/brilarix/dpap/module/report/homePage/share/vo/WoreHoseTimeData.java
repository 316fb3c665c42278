/*
 * Holds one chart data point as a name and a value. The value is a boxed Double that stays null
 * until set.
 */
package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * <p>
 * 图表数据点（名称、数值）
 * </p>
 */
public class WoreHoseTimeData implements Serializable {

	private static final long serialVersionUID = 12722170430825L;

	private String name;

	private Double value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}
}
