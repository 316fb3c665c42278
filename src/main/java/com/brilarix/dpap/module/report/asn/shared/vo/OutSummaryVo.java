/*
 * Carries one business date's outbound figures in the same form as InSummaryVo: outbound orders
 * and pieces, and how many of each were finished.
 */
package com.brilarix.dpap.module.report.asn.shared.vo;

import java.io.Serializable;
import java.util.Date;

public class OutSummaryVo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * This is null until set, and the setter stores the caller's Date reference, so later changes
	 * to that Date show here.
	 */
	private Date businessDate;
	/**
	 * Each of the four figures is a primitive double that reads as 0.0 until set.
	 */
	private double outOrderCount;// 出库订单数
	private double outOrderSum; // 出库件数
	private double finishOutOrderCount; // 完成出库订单数
	private double finishOutOrderSum; // 完成出库件数
	public Date getBusinessDate() {
		return businessDate;
	}
	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}
	public double getOutOrderCount() {
		return outOrderCount;
	}
	public void setOutOrderCount(double outOrderCount) {
		this.outOrderCount = outOrderCount;
	}
	public double getOutOrderSum() {
		return outOrderSum;
	}
	public void setOutOrderSum(double outOrderSum) {
		this.outOrderSum = outOrderSum;
	}
	public double getFinishOutOrderCount() {
		return finishOutOrderCount;
	}
	public void setFinishOutOrderCount(double finishOutOrderCount) {
		this.finishOutOrderCount = finishOutOrderCount;
	}
	public double getFinishOutOrderSum() {
		return finishOutOrderSum;
	}
	public void setFinishOutOrderSum(double finishOutOrderSum) {
		this.finishOutOrderSum = finishOutOrderSum;
	}

}
