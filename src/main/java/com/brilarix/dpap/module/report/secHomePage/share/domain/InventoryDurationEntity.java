/*
 * Serializable breakdown of stock by how long it has been held. It has four buckets, each carrying
 * an amount and a percentage string, plus a flag key and a sum.
 */
package com.brilarix.dpap.module.report.secHomePage.share.domain;

import java.io.Serializable;

/** 
 * @description 库存时长分布情况
 */
public class InventoryDurationEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	private String flag;
	private Double currentNum;
	/**
	 * Percentages are kept as text and are not computed here; each bucket's number and percent are
	 * set separately, so callers keep them consistent with sumNum.
	 */
	private String currentPercent;
	private Double beforeNum;
	private String beforePercent;
	private Double nearNum;
	private String nearPercent;
	private Double longBeforeNum;
	private String longBeforePercent;
	/**
	 * Set by callers and not added up from the four buckets here; like every field, it starts
	 * null.
	 */
	private Double sumNum;
	
	public Double getCurrentNum() {
		return currentNum;
	}
	public void setCurrentNum(Double currentNum) {
		this.currentNum = currentNum;
	}
	public Double getBeforeNum() {
		return beforeNum;
	}
	public void setBeforeNum(Double beforeNum) {
		this.beforeNum = beforeNum;
	}
	public Double getNearNum() {
		return nearNum;
	}
	public void setNearNum(Double nearNum) {
		this.nearNum = nearNum;
	}
	public Double getLongBeforeNum() {
		return longBeforeNum;
	}
	public void setLongBeforeNum(Double longBeforeNum) {
		this.longBeforeNum = longBeforeNum;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public Double getSumNum() {
		return sumNum;
	}
	public void setSumNum(Double sumNum) {
		this.sumNum = sumNum;
	}
	public String getCurrentPercent() {
		return currentPercent;
	}
	public void setCurrentPercent(String currentPercent) {
		this.currentPercent = currentPercent;
	}
	public String getBeforePercent() {
		return beforePercent;
	}
	public void setBeforePercent(String beforePercent) {
		this.beforePercent = beforePercent;
	}
	public String getNearPercent() {
		return nearPercent;
	}
	public void setNearPercent(String nearPercent) {
		this.nearPercent = nearPercent;
	}
	public String getLongBeforePercent() {
		return longBeforePercent;
	}
	public void setLongBeforePercent(String longBeforePercent) {
		this.longBeforePercent = longBeforePercent;
	}
	
}
