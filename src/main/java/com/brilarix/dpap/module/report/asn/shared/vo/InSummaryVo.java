/*
 * Carries one business date's inbound figures: the number of orders and pieces received, and how
 * many of each were finished. All four figures are primitive doubles, so each reads as 0.0 until
 * set and can never be null, unlike the Double fields of InStorageEntity.
 */
package com.brilarix.dpap.module.report.asn.shared.vo;

import java.io.Serializable;
import java.util.Date;

public class InSummaryVo implements Serializable {
	
	/**
	 * 默认序列
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The setter stores the given Date reference, so a caller who later changes that Date also
	 * changes this value.
	 */
	private Date businessDate;			// 业务时间
	
	private double inOrderCount;			// 入库订单数
	
	private double inOrderSum;			// 入库件数
	
	private double finishInOrderCount;		// 完成入库订单数
	
	private double finishInOrderSum;	// 完成入库件数
	
	public Date getBusinessDate() {
		return businessDate;
	}
	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}
	public double getInOrderCount() {
		return inOrderCount;
	}
	public void setInOrderCount(double inOrderCount) {
		this.inOrderCount = inOrderCount;
	}
	public double getInOrderSum() {
		return inOrderSum;
	}
	public void setInOrderSum(double inOrderSum) {
		this.inOrderSum = inOrderSum;
	}
	public double getFinishInOrderCount() {
		return finishInOrderCount;
	}
	public void setFinishInOrderCount(double finishInOrderCount) {
		this.finishInOrderCount = finishInOrderCount;
	}
	public double getFinishInOrderSum() {
		return finishInOrderSum;
	}
	public void setFinishInOrderSum(double finishInOrderSum) {
		this.finishInOrderSum = finishInOrderSum;
	}
}
