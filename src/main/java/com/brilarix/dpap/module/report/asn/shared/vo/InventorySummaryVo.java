/*
 * Pairs a business date with one inventory summary value.
 */
package com.brilarix.dpap.module.report.asn.shared.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 库存汇总领域模型Vo类
 */
public class InventorySummaryVo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Both fields are public as well as having accessors, so other code can change them without
	 * going through the setters.
	 */
	public Date bussinessDate;  // 业务时间

	public double summaryInv;   // 对应的汇总信息
	
	public Date getBussinessDate() {
		return bussinessDate;
	}

	public void setBussinessDate(Date bussinessDate) {
		this.bussinessDate = bussinessDate;
	}

	public double getSummaryInv() {
		return summaryInv;
	}

	public void setSummaryInv(double summaryInv) {
		this.summaryInv = summaryInv;
	}
}
