package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * 
 * <p>Title: InOrOutDataEntry.java</p>
 *
 */
public class InOrOutDataEntry implements Serializable{
	/**
	 * 签名
	 */
	private static final long serialVersionUID = 1L;

	
    /**
     * 入场单量  百分比
     */
	public String inCountPercent;
	
    /**
     * 入场单量 
     */
	public String inCount;
	
	
    /**
     * 入场件数  百分比
     */
	public String inNumPercent;
	
    /**
     * 入场件数
     */
	public String inNum;
	
	
    /**
     * 出场单量  百分比
     */
	public String outCountPercent;
	
    /**
     * 出场单量
     */
	public String outCount;
	
	
    /**
     * 出场件数   百分比
     */
	public String outNumPercent;
	
    /**
     * 出场件数
     */
	public String outNum;

	/**
	 * @return the inCountPercent
	 */
	public String getInCountPercent() {
		// Each count and its percentage are stored as separate preformatted strings. Nothing here
		// keeps a percentage consistent with its count, so set both together.
		return inCountPercent;
	}

	/**
	 * @param inCountPercent the inCountPercent to set
	 */
	public void setInCountPercent(String inCountPercent) {
		this.inCountPercent = inCountPercent;
	}

	/**
	 * @return the inCount
	 */
	public String getInCount() {
		return inCount;
	}

	/**
	 * @param inCount the inCount to set
	 */
	public void setInCount(String inCount) {
		this.inCount = inCount;
	}

	/**
	 * @return the inNumPercent
	 */
	public String getInNumPercent() {
		return inNumPercent;
	}

	/**
	 * @param inNumPercent the inNumPercent to set
	 */
	public void setInNumPercent(String inNumPercent) {
		this.inNumPercent = inNumPercent;
	}

	/**
	 * @return the inNum
	 */
	public String getInNum() {
		return inNum;
	}

	/**
	 * @param inNum the inNum to set
	 */
	public void setInNum(String inNum) {
		this.inNum = inNum;
	}

	/**
	 * @return the outCountPercent
	 */
	public String getOutCountPercent() {
		// The fields are public as well as having accessors, so a direct field write bypasses the
		// setters. The getters then return whatever was written, including null, since no field
		// has a default.
		return outCountPercent;
	}

	/**
	 * @param outCountPercent the outCountPercent to set
	 */
	public void setOutCountPercent(String outCountPercent) {
		this.outCountPercent = outCountPercent;
	}

	/**
	 * @return the outCount
	 */
	public String getOutCount() {
		return outCount;
	}

	/**
	 * @param outCount the outCount to set
	 */
	public void setOutCount(String outCount) {
		this.outCount = outCount;
	}

	/**
	 * @return the outNumPercent
	 */
	public String getOutNumPercent() {
		return outNumPercent;
	}

	/**
	 * @param outNumPercent the outNumPercent to set
	 */
	public void setOutNumPercent(String outNumPercent) {
		this.outNumPercent = outNumPercent;
	}

	/**
	 * @return the outNum
	 */
	public String getOutNum() {
		return outNum;
	}

	/**
	 * @param outNum the outNum to set
	 */
	public void setOutNum(String outNum) {
		this.outNum = outNum;
	}

	
	

}
