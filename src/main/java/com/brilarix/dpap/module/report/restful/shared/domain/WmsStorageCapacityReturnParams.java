/*
 * Serializable query bean holding a warehouse name and start and end dates, all as strings.
 * Nothing here parses the dates or checks their order, so an unset bound is simply null.
 */
package com.brilarix.dpap.module.report.restful.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 仓库填仓率查询条件
 * </p>
 */
public class WmsStorageCapacityReturnParams implements Serializable {

	private static final long serialVersionUID = 11036476420255L;

	private String warehouseName;

	private String startDate;

	private String endDate;

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
}
