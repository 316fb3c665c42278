/*
 * Wraps a count and a list of PtCpsOrder records, and each is set on its own.
 */
package com.brilarix.dpap.module.order.shared.domain;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * CPS查询非CPS发货单结果
 * </p>
 */
public class PtCpsOrderResponse implements Serializable {

	private static final long serialVersionUID = 28436395075000L;

	/**
	 * Nothing here keeps this count equal to the size of cpsOrder, and it reads 0 until it is set.
	 */
	private int count;

	private List<PtCpsOrder> cpsOrder;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<PtCpsOrder> getCpsOrder() {
		return cpsOrder;
	}

	public void setCpsOrder(List<PtCpsOrder> cpsOrder) {
		this.cpsOrder = cpsOrder;
	}
}
