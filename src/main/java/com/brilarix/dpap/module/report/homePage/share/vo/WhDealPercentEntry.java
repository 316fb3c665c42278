package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * 
 * <p>
 * Title: WhDealPercentEntry.java
 * </p>
 * <p>
 * Description: 仓库入仓周转实体
 * </p>
 */
public class WhDealPercentEntry implements Serializable {

	/**
	 * 签名
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 仓库编码
	 */
	private String wareHouseCode;

	/**
	 * 仓库名称
	 */
	private String wareHouseName;

	/**
	 * 仓库全称
	 */
	private String whFullName;

	/**
	 * 周转百分率
	 */
	private double dealPercent;

	/**
	 * 今日数据
	 */
	private double todayData;

	/**
	 * 月平均数据
	 */
	private double monthAverageData;

	/**
	 * 周转时间环比(今日数据/月平均数据)
	 */
	private String diffData;

	/**
	 * @return the wareHouseCode
	 */
	public String getWareHouseCode() {
		return wareHouseCode;
	}

	/**
	 * @param wareHouseCode
	 *            the wareHouseCode to set
	 */
	public void setWareHouseCode(String wareHouseCode) {
		this.wareHouseCode = wareHouseCode;
	}

	/**
	 * @return the wareHouseName
	 */
	public String getWareHouseName() {
		return wareHouseName;
	}

	/**
	 * @param wareHouseName
	 *            the wareHouseName to set
	 */
	public void setWareHouseName(String wareHouseName) {
		this.wareHouseName = wareHouseName;
	}

	/**
	 * @return the whFullName
	 */
	public String getWhFullName() {
		return whFullName;
	}

	/**
	 * @param whFullName
	 *            the whFullName to set
	 */
	public void setWhFullName(String whFullName) {
		this.whFullName = whFullName;
	}

	/**
	 * @return the dealPercent
	 */
	public double getDealPercent() {
		// dealPercent and the data fields are primitive doubles, so any value never set reads 0.0
		// rather than null.
		return dealPercent;
	}

	/**
	 * @param dealPercent
	 *            the dealPercent to set
	 */
	public void setDealPercent(double dealPercent) {
		this.dealPercent = dealPercent;
	}

	/**
	 * @return the todayData
	 */
	public double getTodayData() {
		return todayData;
	}

	/**
	 * @param todayData
	 *            the todayData to set
	 */
	public void setTodayData(double todayData) {
		this.todayData = todayData;
	}

	/**
	 * @return the monthAverageData
	 */
	public double getMonthAverageData() {
		return monthAverageData;
	}

	/**
	 * @param monthAverageData
	 *            the monthAverageData to set
	 */
	public void setMonthAverageData(double monthAverageData) {
		this.monthAverageData = monthAverageData;
	}

	/**
	 * @return the diffData
	 */
	public String getDiffData() {
		// diffData is stored as a preformatted string and is never computed here. For example,
		// todayData 6.0 and monthAverageData 4.0 give a ratio of 1.5, which the caller formats. A
		// monthAverageData of 0 must be handled by whoever divides, since double division yields
		// Infinity or NaN.
		return diffData;
	}

	/**
	 * @param diffData
	 *            the diffData to set
	 */
	public void setDiffData(String diffData) {
		this.diffData = diffData;
	}

}
