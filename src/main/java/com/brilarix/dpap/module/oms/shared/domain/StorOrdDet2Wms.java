/*
 * One item line of an InWare2WmsParam inbound order, with item code, name, bar code, unit and
 * quantity as strings. It has the same fields as QmStorOrderLine, but the two are distinct types
 * and not interchangeable.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * OMS入库单明细
 * </p>
 */
public class StorOrdDet2Wms implements Serializable {

	private static final long serialVersionUID = 15991408998212L;

	private String itemCode;

	private String itemName;

	private String barCode;

	private String unit;

	/**
	 * Quantity is text; numeric parsing and range checks, such as rejecting negatives, are left to
	 * callers.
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
