/*
 * Serializable reply holding an int count and a list of PuNOCPSOrderQuery rows; the two are set
 * separately, so nothing here keeps count equal to the list's size, and an unset list stays null.
 */
package com.brilarix.dpap.module.order.shared.vo;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * CPS查询非CPS收货单结果
 * </p>
 */
public class PuNOCPSOrderQueryResponse implements Serializable {

	private static final long serialVersionUID = 17093718078997L;

	private int count;

	private List<PuNOCPSOrderQuery> puOrders;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<PuNOCPSOrderQuery> getPuOrders() {
		return puOrders;
	}

	public void setPuOrders(List<PuNOCPSOrderQuery> puOrders) {
		this.puOrders = puOrders;
	}
}
