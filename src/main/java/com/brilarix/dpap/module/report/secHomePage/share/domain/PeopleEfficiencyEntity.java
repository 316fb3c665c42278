/*
 * Serializable per-area holder of an inner and an outer count.
 */
package com.brilarix.dpap.module.report.secHomePage.share.domain;

import java.io.Serializable;

public class PeopleEfficiencyEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	private String areaName;
	/**
	 * Both counts start at 0L, so they read as zero rather than null until set, and unboxing them
	 * is then free of NullPointerException.
	 */
	private Long innerCount=0L;
	private Long outerCount=0L;
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public Long getInnerCount() {
		return innerCount;
	}
	public void setInnerCount(Long innerCount) {
		this.innerCount = innerCount;
	}
	public Long getOuterCount() {
		return outerCount;
	}
	public void setOuterCount(Long outerCount) {
		this.outerCount = outerCount;
	}
	
}
