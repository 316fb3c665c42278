/*
 * Serializable query bean holding endTime, timeFlag, and company code and name, all as strings.
 * setEndTime does not touch timeFlag, so the two stay consistent only when the caller sets both.
 */
package com.brilarix.dpap.module.report.outsummary.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 出库订单日汇总查询条件；timeFlag 由 endTime 算出
 * </p>
 */
public class OutOrderRankingEntityVo implements Serializable {

	private static final long serialVersionUID = 24826259759887L;

	private String endTime;

	private String timeFlag;

	private String companyCode;

	private String companyName;

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getTimeFlag() {
		return timeFlag;
	}

	public void setTimeFlag(String timeFlag) {
		this.timeFlag = timeFlag;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
}
