/*
 * Holds one product line as five strings: item code, name, barcode, unit and quantity.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * DOP 商品明细
 * </p>
 */
public class WmsItemDetailEntity implements Serializable {

	private static final long serialVersionUID = 33296209115030L;

	private String itemCode;

	private String itemName;

	/**
	 * The property is barCode, while ItemEntity uses barcode, so copying by property name between
	 * the two will not match.
	 */
	private String barCode;

	private String unit;

	/**
	 * A String, not a number, so callers that need the count must parse it and handle null or
	 * non-numeric text.
	 */
	private String quantity;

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

	public String getBarCode() {
		return barCode;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
}
