/*
 * Holds one item line: a BigDecimal id and asnId, item code, name and bar code, a unit, a
 * production date as text, a received quantity, an inventory type, a price, and creator and
 * last-operator data. Each getter and setter stores or returns its value unchanged.
 */
package com.brilarix.dpap.module.order.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 入库单明细
 * </p>
 */
public class WmsAsnDetailEntity implements Serializable {

	private static final long serialVersionUID = 11299897892808L;

	private BigDecimal id;

	/**
	 * This field has the same BigDecimal type as the id of WmsAsnEntity. Matching the two with
	 * equals fails when the scales differ, since 10 and 10.0 are unequal under equals, while
	 * compareTo treats them as equal.
	 */
	private BigDecimal asnId;

	private String itemName;

	private String itemCode;

	private String itemBarCode;

	private String unit;

	/**
	 * The production date is free text, and no date parsing or range check happens here.
	 */
	private String productDate;

	/**
	 * This is a boxed Double, so it is null until set, and unboxing a null into a double throws
	 * NullPointerException.
	 */
	private Double receivedQuantity;

	private String inventoryType;

	/**
	 * price is also a Double, so arithmetic with receivedQuantity runs in binary floating point;
	 * for example, 0.1 * 3 yields 0.30000000000000004 rather than 0.3.
	 */
	private Double price;

	private String creator;

	private BigDecimal creatorId;

	/**
	 * lastOperator and lastOperatorId are set separately, and nothing here keeps the name and the
	 * id in agreement. The creator pair above works the same way.
	 */
	private String lastOperator;

	private BigDecimal lastOperatorId;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getAsnId() {
		return asnId;
	}

	public void setAsnId(BigDecimal asnId) {
		this.asnId = asnId;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemBarCode() {
		return itemBarCode;
	}

	public void setItemBarCode(String itemBarCode) {
		this.itemBarCode = itemBarCode;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getProductDate() {
		return productDate;
	}

	public void setProductDate(String productDate) {
		this.productDate = productDate;
	}

	public String getInventoryType() {
		return inventoryType;
	}

	public void setInventoryType(String inventoryType) {
		this.inventoryType = inventoryType;
	}

	public Double getReceivedQuantity() {
		return receivedQuantity;
	}

	public void setReceivedQuantity(Double receivedQuantity) {
		this.receivedQuantity = receivedQuantity;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public BigDecimal getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(BigDecimal creatorId) {
		this.creatorId = creatorId;
	}

	public String getLastOperator() {
		return lastOperator;
	}

	public void setLastOperator(String lastOperator) {
		this.lastOperator = lastOperator;
	}

	public BigDecimal getLastOperatorId() {
		return lastOperatorId;
	}

	public void setLastOperatorId(BigDecimal lastOperatorId) {
		this.lastOperatorId = lastOperatorId;
	}
}
