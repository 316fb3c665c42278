/*
 * Pairs a region name with a numeric value for a distribution chart, plus a separate view string.
 */
package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * <p>
 * 客户城市分布（省份名、单量）
 * </p>
 */
public class CityValueMap implements Serializable {

	private static final long serialVersionUID = 33339477509479L;

	private String name;

	private Double value;

	/**
	 * view is independent text; this class does not derive it from name or value.
	 */
	private String view;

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

	public String getView() {
		return view;
	}

	public void setView(String view) {
		this.view = view;
	}
}
