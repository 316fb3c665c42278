/*
 * Serializable holder for shipment totals under a flag key. Each Double count starts at 0.0, so
 * getters return zero rather than null until a null is set, and no method here derives one value
 * from another.
 */
package com.brilarix.dpap.module.report.secHomePage.share.domain;

import java.io.Serializable;

/** 
 * @description 订单出货统计
 */
public class DelNumSummaryEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	private String flag;
	
	private Double outNum=0.0;//出货总数量
	private Double minuOutNum=0.0;//日准点出货总数量
	
	private Double outFinishNum=0.0;//出货完工总数量
	private Double minuOutFinishNum=0.0;//日准点完工总数量
	
	/**
	 * Has no default, and nothing here computes it from the on-time and total counts, so it stays
	 * null until a caller sets the text.
	 */
	private String minuPercent;//出货准点率
	private Double outNumMonth=0.0;//当月订单订单数
	
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public Double getOutNum() {
		return outNum;
	}
	public void setOutNum(Double outNum) {
		this.outNum = outNum;
	}
	public Double getMinuOutNum() {
		return minuOutNum;
	}
	public void setMinuOutNum(Double minuOutNum) {
		this.minuOutNum = minuOutNum;
	}
	
	public Double getOutFinishNum() {
		return outFinishNum;
	}
	public void setOutFinishNum(Double outFinishNum) {
		this.outFinishNum = outFinishNum;
	}
	public Double getMinuOutFinishNum() {
		return minuOutFinishNum;
	}
	public void setMinuOutFinishNum(Double minuOutFinishNum) {
		this.minuOutFinishNum = minuOutFinishNum;
	}
	public String getMinuPercent() {
		return minuPercent;
	}
	public void setMinuPercent(String minuPercent) {
		this.minuPercent = minuPercent;
	}
	public Double getOutNumMonth() {
		return outNumMonth;
	}
	public void setOutNumMonth(Double outNumMonth) {
		this.outNumMonth = outNumMonth;
	}
	
	
}
