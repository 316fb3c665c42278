/*
 * Holds one slow-moving item for a ranking list: item code, item name and a number. It has the
 * same shape as the hot-item entry.
 */
package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * <p>
 * 冷门商品（滞销）
 * </p>
 */
public class CoolItemEfficiencyEntry implements Serializable {

	private static final long serialVersionUID = 22315876995194L;

	private String itemCode;

	private String itemName;

	/**
	 * Boxed Double, null until set; any ordering of entries is done by callers.
	 */
	private Double number;

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public Double getNumber() {
		return number;
	}

	public void setNumber(Double number) {
		this.number = number;
	}
}
