/*
 * Pairs a warehouse name with its overdue-stock share for display.
 */
package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * <p>
 * 超期库存占比（仓库、百分比）
 * </p>
 */
public class OverdueProportionEntry implements Serializable {

	private static final long serialVersionUID = 3627554509763L;

	private String wareHouseName;

	/**
	 * The percentage is a String, so its formatting, and whether it has a percent sign, is fixed
	 * by whoever sets it.
	 */
	private String percent;

	public String getWareHouseName() {
		return wareHouseName;
	}

	public void setWareHouseName(String wareHouseName) {
		this.wareHouseName = wareHouseName;
	}

	public String getPercent() {
		return percent;
	}

	public void setPercent(String percent) {
		this.percent = percent;
	}
}
