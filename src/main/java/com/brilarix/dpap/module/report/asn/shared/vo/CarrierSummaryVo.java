/*
 * Carries one carrier's figure for the carrier summary: a name, a day-or-month flag and a ratio.
 */
package com.brilarix.dpap.module.report.asn.shared.vo;

import java.io.Serializable;

/**
 * 按承运商汇总分析Vo类
 */
public class CarrierSummaryVo implements Serializable {
	
	//序列化
	private static final long serialVersionUID = 1L;
	
	private String carrierName;   //承运商名称
	private String flag;	// 日，月标识
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	/**
	 * ratio is a primitive double, so an unset value reads as 0.0 rather than null.
	 */
	private double ratio;
	public String getCarrierName() {
		return carrierName;
	}
	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}
	public double  getRatio() {
		return ratio;
	}
	public void setRatio(double  ratio) {
		this.ratio = ratio;
	}
	

}
