/*
 * Holds a date and a rank value for last month's quality ranking; it can be built empty and filled
 * by setters, or built in one step by the two-argument constructor.
 */
package com.brilarix.dpap.module.report.movedoc.shared.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 上月质检排名
 * 上月 日 环比上月指标差额 排名
 */
public class QualityPrompVo implements Serializable{

	private static final long serialVersionUID = 1L;
	//日期
	public Date businessDate;
	// 名次
	public String rantType;
	
	public QualityPrompVo(){}
	
	/**
	 * The argument order is rank first, then date, which is the reverse of the field order.
	 */
	public QualityPrompVo(String rantType,Date businessDate){
		this.businessDate =businessDate;
		this.rantType = rantType;
	}
	public Date getBusinessDate() {
		return businessDate;
	}
	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}

	public String getRantType() {
		return rantType;
	}

	public void setRantType(String rantType) {
		this.rantType = rantType;
	}
	
}
