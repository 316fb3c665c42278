package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * <p>
 * Title: WarningDataEntry.java
 * </p>
 * <p>
 * Description: 仓库预警实体
 * </p>
 */
public class WarningDataEntry implements Serializable {
	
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
	 * 今日数据
	 */
	private double todayData;

	/**
	 * 月平均数据
	 */
	private double monthAverageData;

	/**
	 * 较上一月对比数据
	 */
	private double compareData;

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
	 * @return the todayData
	 */
	public double getTodayData() {
		// These values are primitive doubles and default to 0.0. A warehouse with no data
		// therefore reads as zero, and a real zero cannot be told apart from an unset value.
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
	 * @return the compareData
	 */
	public double getCompareData() {
		// compareData is stored exactly as set. Nothing here derives it from todayData or
		// monthAverageData, so the caller must keep the three consistent.
		return compareData;
	}

	/**
	 * @param compareData
	 *            the compareData to set
	 */
	public void setCompareData(double compareData) {
		this.compareData = compareData;
	}

}
