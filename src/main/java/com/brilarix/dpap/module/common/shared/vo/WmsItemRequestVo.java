/*
 * Serializable bean for one item of a DOP item message, carrying its code, name, bar code and
 * colour name as plain text. It applies no checks, so any field may arrive null or empty.
 */
package com.brilarix.dpap.module.common.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * DOP 商品报文
 * </p>
 */
public class WmsItemRequestVo implements Serializable {

	private static final long serialVersionUID = 23849012199312L;

	private String itemCode;

	private String itemName;

	private String barCode;

	private String colourName;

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

	public String getColourName() {
		return colourName;
	}

	public void setColourName(String colourName) {
		this.colourName = colourName;
	}

}
