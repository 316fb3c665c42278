/*
 * Serializable query holding an array of order codes; the setter keeps the caller's array itself,
 * so later edits to it show here.
 */
package com.brilarix.dpap.module.cps.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 轨迹查询条件（CPS按订单号查询）
 * </p>
 */
public class TrailDetailRequestEntity implements Serializable {

	private static final long serialVersionUID = 23792158950419L;

	private String[] orderCode;

	public String[] getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String[] orderCode) {
		this.orderCode = orderCode;
	}
}
