/*
 * Holds one goods line of a consign order as a plain serializable bean: each setter replaces its
 * field and each getter returns it, with no checks or conversion, so whatever a caller sets is
 * read back unchanged.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 物流宝发货单商品
 * </p>
 */
public class WlbWmsConsignOrderItem implements Serializable {

	private static final long serialVersionUID = 11062560893545L;

	private String orderItemId;

	private String itemId;

	private String itemCode;

	private String itemName;

	/**
	 * Primitive int, so a quantity that was never set reads back as 0 rather than null, and
	 * callers cannot tell unset from zero.
	 */
	private int itemQuantity;

	/**
	 * Also a primitive int defaulting to 0 when not set.
	 */
	private int inventoryType;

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

	public int getItemQuantity() {
		return itemQuantity;
	}

	public void setItemQuantity(int itemQuantity) {
		this.itemQuantity = itemQuantity;
	}

	public int getInventoryType() {
		return inventoryType;
	}

	public void setInventoryType(int inventoryType) {
		this.inventoryType = inventoryType;
	}
}
