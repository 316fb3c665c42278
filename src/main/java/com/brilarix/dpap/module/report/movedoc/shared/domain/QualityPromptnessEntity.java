/*
 * Carries the figures for one quality indicator row: target values, accumulated values and rates
 * as preformatted Strings, raw counts as doubles, and keys linking to a header record. The class
 * only stores and returns values and does no arithmetic.
 */
package com.brilarix.dpap.module.report.movedoc.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

public class QualityPromptnessEntity extends BaseEntity  {
	private static final long serialVersionUID = 5728219321862119149L;
	/**
	 * 指标值
	 * */
	private String indexValue;
	/**
	 * 单日达标值
	 * */
	private String dayValue;
	
	/**
	 * Stored as text, like the other value and rate fields, so any calculation happens outside
	 * this class.
	 */
	private String accumulatedValue;
	
	private String totalPercentage;
	
	private String rate;
	
	/**
	 * The double counters start at 0.0 when never set, while the String fields start as null. An
	 * unset count therefore cannot be told apart from a real zero.
	 */
	private double totalCount;
	
	private double totalActCount;
	private double todayCount;
	private double todayActCount;
	/**
	 * Free text. Nothing here ties it to a fixed set of values.
	 */
	private String type;
	
	/**
	 * Link to the header record, according to its comment. The relatKey field further down is a
	 * separate key with its own accessors.
	 */
	private String relationID;//关联头ID
	private double todayStockCount;//当日库存货量
	
	public String getIndexValue() {
		return indexValue;
	}
	public void setIndexValue(String indexValue) {
		this.indexValue = indexValue;
	}
	public String getDayValue() {
		return dayValue;
	}
	public void setDayValue(String dayValue) {
		this.dayValue = dayValue;
	}
	public String getAccumulatedValue() {
		return accumulatedValue;
	}
	public void setAccumulatedValue(String accumulatedValue) {
		this.accumulatedValue = accumulatedValue;
	}
	public String getTotalPercentage() {
		return totalPercentage;
	}
	public void setTotalPercentage(String totalPercentage) {
		this.totalPercentage = totalPercentage;
	}
	public String getRate() {
		return rate;
	}
	public void setRate(String rate) {
		this.rate = rate;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getRelationID() {
		return relationID;
	}
	public void setRelationID(String relationID) {
		this.relationID = relationID;
	}
	public double getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(double totalCount) {
		this.totalCount = totalCount;
	}
	public double getTotalActCount() {
		return totalActCount;
	}
	public void setTotalActCount(double totalActCount) {
		this.totalActCount = totalActCount;
	}
	public double getTodayCount() {
		return todayCount;
	}
	public void setTodayCount(double todayCount) {
		this.todayCount = todayCount;
	}
	public double getTodayActCount() {
		return todayActCount;
	}
	public void setTodayActCount(double todayActCount) {
		this.todayActCount = todayActCount;
	}
	/**
	 * Declared among the accessors rather than with the other fields. Where it is placed has no
	 * effect on behaviour.
	 */
	private String relatKey;
	public String getRelatKey() {
		return relatKey;
	}
	public void setRelatKey(String relatKey) {
		this.relatKey = relatKey;
	}
	public double getTodayStockCount() {
		return todayStockCount;
	}
	public void setTodayStockCount(double todayStockCount) {
		this.todayStockCount = todayStockCount;
	}
	
	
}
