/*
 * Three-string query bean holding a warehouse code and start and end times. The times stay as
 * text, so their format, and whether start precedes end, are left to whatever consumes them.
 */
package com.brilarix.dpap.module.report.orderstatistics.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 订单汇总查询条件
 * </p>
 */
public class OrderStatisticsVo implements Serializable {

	private static final long serialVersionUID = 7233894311528L;

	private String warehouseCode;

	private String startTime;

	private String endTime;

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
