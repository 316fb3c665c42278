package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * 网点饱和度
 * 
 * 
 */
public  class WhSaturationEntry implements Serializable {
	
	
	
	/**
	 * 签名
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * 描述
	 */
	private String itemName;
	
	
	/**
	 * 饱和度
	 */
	private String saturationPercent;

	/**
	 * @return the itemName
	 */
	public String getItemName() {
		return itemName;
	}

	/**
	 * @param itemName the itemName to set
	 */
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	/**
	 * @return the saturationPercent
	 */
	public String getSaturationPercent() {
		// This has the same shape as AreaSaturationEntry but is keyed by a free-text itemName. The
		// saturation is a preformatted string, not a number.
		return saturationPercent;
	}

	/**
	 * @param saturationPercent the saturationPercent to set
	 */
	public void setSaturationPercent(String saturationPercent) {
		this.saturationPercent = saturationPercent;
	}

	
	
	
	
	
	
}
