/*
 * Per-company row holding finished order count and quantity for one business date, serializable
 * and with direct accessors. OutSummaryEntity builds on it by adding warehouse and out-order
 * fields.
 */
package com.brilarix.dpap.module.report.outsummary.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 出库订单日汇总（按货主）
 * </p>
 */
public class OutOrderRankingEntity implements Serializable {

	private static final long serialVersionUID = 3376431980677L;

	private String companyName;

	private String companyCode;

	/**
	 * Typed as a boxed Double although the name suggests a count, so it may be null, and callers
	 * unboxing it must check first.
	 */
	private Double finishedOrderNum;

	private Double finishedOrderQuanlity;

	/**
	 * Stored by reference; later mutation of the passed Date shows through getBusinessDate.
	 */
	private Date businessDate;

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public Double getFinishedOrderNum() {
		return finishedOrderNum;
	}

	public void setFinishedOrderNum(Double finishedOrderNum) {
		this.finishedOrderNum = finishedOrderNum;
	}

	public Double getFinishedOrderQuanlity() {
		return finishedOrderQuanlity;
	}

	public void setFinishedOrderQuanlity(Double finishedOrderQuanlity) {
		this.finishedOrderQuanlity = finishedOrderQuanlity;
	}

	public Date getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}
}
