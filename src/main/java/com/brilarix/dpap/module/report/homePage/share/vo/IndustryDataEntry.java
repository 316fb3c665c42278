package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * 各行业货源量
 * 
 * 
 */
public class IndustryDataEntry implements Serializable,
		Comparable<IndustryDataEntry> {

	/**
	 * 签名
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 行业名称
	 */
	private String industryName;

	/**
	 * 货源量
	 */
	private Double number;

	/**
	 * @return the industryName
	 */
	public String getIndustryName() {
		return industryName;
	}

	/**
	 * @param industryName
	 *            the industryName to set
	 */
	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}

	/**
	 * @return the number
	 */
	public Double getNumber() {
		return number;
	}

	/**
	 * @param number
	 *            the number to set
	 */
	public void setNumber(Double number) {
		this.number = number;
	}

	/**
	 * The comparison is reversed, so sorting puts the largest number first, for example 300, 120,
	 * 45. Both entries need a non-null number or it throws NullPointerException.
	 */
	@Override
	public int compareTo(IndustryDataEntry industry) {
		return industry.getNumber().compareTo(this.number);
	}

}
