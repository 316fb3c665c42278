/*
 * Carries the seven-day trend query: begin and end dates as text, a warehouse and a name field. It
 * is a plain bean with no checks.
 */
package com.brilarix.dpap.module.report.homePage.share.homePage;

import java.io.Serializable;

/**
 * <p>
 * 七日趋势查询参数（yyyy-MM-dd 起止、仓库、客户编码）
 * </p>
 */
public class TrendDateEntityVo implements Serializable {

	private static final long serialVersionUID = 30396445406326L;

	/**
	 * Dates are plain strings; the expected yyyy-MM-dd form is not enforced here, and the span
	 * between them is not checked.
	 */
	private String beginTime;

	private String endTime;

	private String warehouse;

	private String name;

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getWarehouse() {
		return warehouse;
	}

	public void setWarehouse(String warehouse) {
		this.warehouse = warehouse;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
