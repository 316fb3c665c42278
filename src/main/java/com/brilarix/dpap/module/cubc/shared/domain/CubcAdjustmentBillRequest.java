/*
 * Serializable request wrapper that holds a list of AdjustmentBillInfo entries.
 */
package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CubcAdjustmentBillRequest implements Serializable {

	private static final long serialVersionUID = -789762595280045928L;

	/**
	 * Starts as an empty list, so the getter returns a non-null list unless the setter is given
	 * null; the setter stores the caller's list, not a copy.
	 */
	private List<AdjustmentBillInfo> receiveList = new ArrayList<AdjustmentBillInfo>();

	public List<AdjustmentBillInfo> getReceiveList() {
		return receiveList;
	}

	public void setReceiveList(List<AdjustmentBillInfo> receiveList) {
		this.receiveList = receiveList;
	}
}
