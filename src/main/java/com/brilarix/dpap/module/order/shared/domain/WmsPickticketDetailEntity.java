/*
 * Holds one item line of a header record: a BigDecimal id, a String pickTicketId, item code, bar
 * code and name, a pack unit, a Double received quantity, an inventory type, and creator and
 * last-operator data. Each setter stores its argument unchanged and each getter returns it.
 */
package com.brilarix.dpap.module.order.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 发货单明细
 * </p>
 */
public class WmsPickticketDetailEntity implements Serializable {

	private static final long serialVersionUID = 14192128922008L;

	/**
	 * The line's own id is a BigDecimal while pickTicketId is a String, so the two id fields of
	 * this class use different types and cannot be compared directly.
	 */
	private BigDecimal id;

	/**
	 * This field has the same String type as WmsPickTicketEntity's id, so a match is a plain
	 * String.equals; a null value is stored as null.
	 */
	private String pickTicketId;

	private String itemCode;

	private String itemBarCode;

	private String itemName;

	private String packUnit;

	/**
	 * This is a boxed Double, so it is null until set, and unboxing it then throws
	 * NullPointerException; floating-point addition such as 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private Double receivedQuantity;

	/**
	 * inventoryType is unchecked free text, with no set of allowed values enforced here.
	 */
	private String inventoryType;

	/**
	 * creator and creatorId, like lastOperator and lastOperatorId, are set independently, and
	 * nothing keeps a name matched to its id.
	 */
	private String creator;

	private BigDecimal creatorId;

	private String lastOperator;

	private BigDecimal lastOperatorId;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getPickTicketId() {
		return pickTicketId;
	}

	public void setPickTicketId(String pickTicketId) {
		this.pickTicketId = pickTicketId;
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

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getPackUnit() {
		return packUnit;
	}

	public void setPackUnit(String packUnit) {
		this.packUnit = packUnit;
	}

	public Double getReceivedQuantity() {
		return receivedQuantity;
	}

	public void setReceivedQuantity(Double receivedQuantity) {
		this.receivedQuantity = receivedQuantity;
	}

	public String getInventoryType() {
		return inventoryType;
	}

	public void setInventoryType(String inventoryType) {
		this.inventoryType = inventoryType;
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
