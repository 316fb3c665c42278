/*
 * Carries query filters (a status, an int type, a single order number and a list of order numbers)
 * through plain accessors, and no logic links the single number to the list.
 */
package com.brilarix.dpap.module.order.shared.domain;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * CPS查询非CPS发货单条件
 * </p>
 */
public class PtCpsOrderRequest implements Serializable {

	private static final long serialVersionUID = 31976405744553L;

	private String orderStatus;

	/**
	 * The type is a primitive int, so an unset type reads 0 and cannot be told apart from an
	 * explicit 0.
	 */
	private int type;

	private String orderNo;

	/**
	 * The setter keeps the caller's list reference, so later edits to that list show through this
	 * request.
	 */
	private List<String> orderNos;

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public List<String> getOrderNos() {
		return orderNos;
	}

	public void setOrderNos(List<String> orderNos) {
		this.orderNos = orderNos;
	}
}
