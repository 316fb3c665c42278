/*
 * Adds an ids array to the inherited WmsStorageCapacity fields. The array is stored and returned
 * by reference, not copied.
 */
package com.brilarix.dpap.module.report.restful.shared.domain;

import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsStorageCapacity;

/**
 * <p>
 * 库容维护参数（含删除的 id）
 * </p>
 */
public class WmsStorageCapacityParams extends WmsStorageCapacity {

	private static final long serialVersionUID = 24075678932081L;

	private String[] ids;

	public String[] getIds() {
		return ids;
	}

	public void setIds(String[] ids) {
		this.ids = ids;
	}
}
