package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * 
 * 缺失单号
 * 
 * 
 */
public  class LackOrderEntry implements Serializable {
	
	/**
	 * 签名
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * 分部名称
	 */
	private String wareHouseName;
	
	/**
	 * 缺失单号
	 */
	private String number;

	/**
	 * @return the wareHouseName
	 */
	public String getWareHouseName() {
		return wareHouseName;
	}

	/**
	 * @param wareHouseName the wareHouseName to set
	 */
	public void setWareHouseName(String wareHouseName) {
		this.wareHouseName = wareHouseName;
	}

	/**
	 * @return the number
	 */
	public String getNumber() {
		return number;
	}

	/**
	 * @param number the number to set
	 */
	public void setNumber(String number) {
		// This holds an order number as text, not a count, so leading zeros and letters are kept
		// as given.
		this.number = number;
	}


	
	
}
