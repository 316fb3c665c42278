/*
 * Describes a dashboard statistics window: start and end times, an hour flag and a warehouse. The
 * class does not check that the start precedes the end or that the flag agrees with the times.
 */
package com.brilarix.dpap.module.report.homePage.share.homePage;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 看板统计时段（开始、结束、小时标记、仓库）
 * </p>
 */
public class BussinessTimePeriodVo implements Serializable {

	private static final long serialVersionUID = 30105558355207L;

	/**
	 * Both bounds are mutable Dates returned by reference, not copied.
	 */
	private Date startTime;

	private Date endTime;

	private String flag;

	private String warehouse;

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getWarehouse() {
		return warehouse;
	}

	public void setWarehouse(String warehouse) {
		this.warehouse = warehouse;
	}
}
