/*
 * Carries one warehouse's shipping figures, with the counts as numbers and the efficiencies as
 * strings. It orders instances by outEfficiency, so a list of them sorts ascending on that value.
 */
package com.brilarix.dpap.module.report.secHomePage.share.domain;

import java.io.Serializable;

/** 
 * @description 出货效率
 */
public class DelEfficiencyEntity implements Serializable ,Comparable<DelEfficiencyEntity>{

	private static final long serialVersionUID = 1L;
	private String warehouseName;
	private String warehouseCode;
	/**
	 * Both efficiencies are stored as text, but compareTo reads outEfficiency as a number, so it
	 * must hold parsable decimal text.
	 */
	private String delEfficiency;
	private String outEfficiency;
	private Double delNum;
	private Long delCount;
	private Double outNum;
	private Double outFinishNum;
	
	public String getWarehouseName() {
		return warehouseName;
	}
	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}
	public String getDelEfficiency() {
		return delEfficiency;
	}
	public void setDelEfficiency(String delEfficiency) {
		this.delEfficiency = delEfficiency;
	}
	public Double getDelNum() {
		return delNum;
	}
	public void setDelNum(Double delNum) {
		this.delNum = delNum;
	}
	public Long getDelCount() {
		return delCount;
	}
	public void setDelCount(Long delCount) {
		this.delCount = delCount;
	}
	public String getWarehouseCode() {
		return warehouseCode;
	}
	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}
	public Double getOutNum() {
		return outNum;
	}
	public void setOutNum(Double outNum) {
		this.outNum = outNum;
	}
	public Double getOutFinishNum() {
		return outFinishNum;
	}
	public void setOutFinishNum(Double outFinishNum) {
		this.outFinishNum = outFinishNum;
	}
	public String getOutEfficiency() {
		return outEfficiency;
	}
	public void setOutEfficiency(String outEfficiency) {
		this.outEfficiency = outEfficiency;
	}
	@Override
	public int compareTo(DelEfficiencyEntity o) {
		// Parses both strings with Double.valueOf on every comparison: a null value throws
		// NullPointerException and non-numeric text throws NumberFormatException; no other field
		// takes part, so equal values tie.
		return Double.valueOf(outEfficiency).compareTo((Double.valueOf(o.getOutEfficiency()))) ;
	}
	
	
}
