/*
 * Describes one goods line of an inbound or outbound order as a serializable bean. Beside the item
 * identity, name and quantity it carries a bar code, a production date and an item version, all
 * stored and returned without checks.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 物流宝入库单(出库单)商品
 * </p>
 */
public class WmsStockInOrderItem implements Serializable {

	private static final long serialVersionUID = 33748187544640L;

	private String orderItemId;

	private String itemId;

	private String itemCode;

	private String itemName;

	private String barCode;

	/**
	 * A String, not a date type; nothing here parses or checks its format.
	 */
	private String produceDate;

	/**
	 * The three int fields default to 0 when not set, so a value missing from the source reads
	 * back as 0.
	 */
	private int inventoryType;

	private int itemQuantity;

	private int itemVersion;

	public String getOrderItemId() {
		return orderItemId;
	}

	public void setOrderItemId(String orderItemId) {
		this.orderItemId = orderItemId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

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

	public String getProduceDate() {
		return produceDate;
	}

	public void setProduceDate(String produceDate) {
		this.produceDate = produceDate;
	}

	public int getInventoryType() {
		return inventoryType;
	}

	public void setInventoryType(int inventoryType) {
		this.inventoryType = inventoryType;
	}

	public int getItemQuantity() {
		return itemQuantity;
	}

	public void setItemQuantity(int itemQuantity) {
		this.itemQuantity = itemQuantity;
	}

	public int getItemVersion() {
		return itemVersion;
	}

	public void setItemVersion(int itemVersion) {
		this.itemVersion = itemVersion;
	}
}
