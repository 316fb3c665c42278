package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * 区域回签率=（区域回签单量/区域送货开单单量）
 * 
 * 
 */
public class AreaPercentEntry implements Serializable,
		Comparable<AreaPercentEntry> {

	/**
	 * 签名
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 区域名称
	 */
	private String areaName;

	/**
	 * 百分比
	 */
	private Double percent;

	private Double sumNum;

	/**
	 * @return the areaName
	 */
	public String getAreaName() {
		return areaName;
	}

	/**
	 * @param areaName
	 *            the areaName to set
	 */
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	/**
	 * @return the percent
	 */
	public Double getPercent() {
		return percent;
	}

	/**
	 * @param percent
	 *            the percent to set
	 */
	public void setPercent(Double percent) {
		this.percent = percent;
	}

	/**
	 * This orders ascending by percent, so sorting puts the lowest rate first. Both entries need a
	 * non-null percent or the comparison throws NullPointerException.
	 */
	@Override
	public int compareTo(AreaPercentEntry ar) {
		return this.percent.compareTo(ar.getPercent());
	}

	public Double getSumNum() {
		return sumNum;
	}

	public void setSumNum(Double sumNum) {
		this.sumNum = sumNum;
	}

}
