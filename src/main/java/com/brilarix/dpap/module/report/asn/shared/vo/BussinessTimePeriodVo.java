/*
 * Serializable bean holding a time range and a text flag; nothing here keeps startTime before
 * endTime, and unset fields stay null.
 */
package com.brilarix.dpap.module.report.asn.shared.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 业务时间段（起止时间）及时间标识
 * </p>
 */
public class BussinessTimePeriodVo implements Serializable {

	private static final long serialVersionUID = 29362822350128L;

	private Date startTime;

	private Date endTime;

	private String flag;

	/**
	 * The stored Date is returned as is, not copied, so callers share it and a change through one
	 * reference shows in the other.
	 */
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
}
