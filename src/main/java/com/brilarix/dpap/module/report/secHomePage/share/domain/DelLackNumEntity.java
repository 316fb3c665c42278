/*
 * Serializable holder of shortage figures under a flag key, with one amount for the day and one
 * overall; it has no logic, and every field starts null.
 */
package com.brilarix.dpap.module.report.secHomePage.share.domain;

import java.io.Serializable;

/** 
 * @description 订单波次缺货情况
 */
public class DelLackNumEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	private String flag;
	private Double dayLackNum;
	private Double allLackNum;
	
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public Double getDayLackNum() {
		return dayLackNum;
	}
	public void setDayLackNum(Double dayLackNum) {
		this.dayLackNum = dayLackNum;
	}
	public Double getAllLackNum() {
		return allLackNum;
	}
	public void setAllLackNum(Double allLackNum) {
		this.allLackNum = allLackNum;
	}
	
}
