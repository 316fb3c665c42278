/*
 * Holds one date's inbound and outbound order totals and sorts lines by business date in ascending
 * order.
 */
package com.brilarix.dpap.module.report.asn.shared.vo;

import java.io.Serializable;

/**
 * 出入库汇总Vo类，按业务时间排序
 */
public class IoSummaryLineVo implements Serializable, Comparable<IoSummaryLineVo> {
	
	private static final long serialVersionUID = 1L;
	
	private String businessDate;  // 业务时间
	private double inSummaryNum;   // 入库订单个数汇总
	private double outSummaryNum;   // 出库订单个数汇总
	
	public String getBusinessDate() {
		return businessDate;
	}
	public void setBusinessDate(String businessDate) {
		this.businessDate = businessDate;
	}
	public double getInSummaryNum() {
		return inSummaryNum;
	}
	public void setInSummaryNum(double inSummaryNum) {
		this.inSummaryNum = inSummaryNum;
	}
	public double getOutSummaryNum() {
		return outSummaryNum;
	}
	public void setOutSummaryNum(double outSummaryNum) {
		this.outSummaryNum = outSummaryNum;
	}
    
	/**
	 * The date text is compared character by character, so this gives date order only for
	 * fixed-width text such as yyyy-MM-dd. A null businessDate on either side throws
	 * NullPointerException.
	 */
	@Override
	public int compareTo(IoSummaryLineVo o) {
		// 升序
		return this.businessDate.compareTo(o.getBusinessDate());
	}
}
