package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * 全国收缩
 * 
 * 
 */
public class WholeCountryMapEntry implements Serializable {
	/**
	 * 签名
	 */
	private static final long serialVersionUID = 1L;
	
	//来源部位
	private String fromPosition;
	//去表部位
	private String toPosition;
	//值
	private Double value;
	//值
	private Double valueNum;
	
	//直营仓
	private String ownerWarehouse;

	/**
	 * @return the fromPosition
	 */
	public String getFromPosition() {
		// fromPosition and toPosition together name the source and destination of one map entry,
		// so swapping them reverses its direction.
		return fromPosition;
	}

	/**
	 * @param fromPosition the fromPosition to set
	 */
	public void setFromPosition(String fromPosition) {
		this.fromPosition = fromPosition;
	}

	/**
	 * @return the toPosition
	 */
	public String getToPosition() {
		return toPosition;
	}

	/**
	 * @param toPosition the toPosition to set
	 */
	public void setToPosition(String toPosition) {
		this.toPosition = toPosition;
	}

	/**
	 * @return the value
	 */
	public Double getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(Double value) {
		this.value = value;
	}

	public String getOwnerWarehouse() {
		return ownerWarehouse;
	}

	public void setOwnerWarehouse(String ownerWarehouse) {
		this.ownerWarehouse = ownerWarehouse;
	}

	/**
	 * @return the valueNum
	 */
	public Double getValueNum() {
		// value and valueNum are independent boxed values, each set separately by the caller. Both
		// start null, so check them before unboxing.
		return valueNum;
	}

	/**
	 * @param valueNum the valueNum to set
	 */
	public void setValueNum(Double valueNum) {
		this.valueNum = valueNum;
	}
	
	
	
	
	
	
}
