/*
 * Carries one client's outbound total for the client summary, with a day-or-month flag.
 */
package com.brilarix.dpap.module.report.asn.shared.vo;

import java.io.Serializable;

/**
 * 按客户出库汇总Vo类
 */
public class ClientOutSummaryVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String clientName; // 客户名称
	private String flag; // 日，月标识
	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * This is a primitive double, so it reads as 0.0 until set and can never be null.
	 */
	private double summaryNum; // 对应客户的出库汇总

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public double getSummaryNum() {
		return summaryNum;
	}

	public void setSummaryNum(double summaryNum) {
		this.summaryNum = summaryNum;
	}

}
