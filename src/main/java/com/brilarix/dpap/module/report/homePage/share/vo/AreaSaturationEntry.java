/*
 * Carries one area's name and its saturation figure for display; the figure is kept as a String,
 * so any ratio must be computed and formatted before setSaturationPercent is called.
 */
package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * 区域饱和度=当前账号所属区域的网点个数/（每日有揽收业务的业务部个数+以前有揽收业务的业务部个数）
 * 
 * 
 */
public  class AreaSaturationEntry implements Serializable {
	
	
	
	/**
	 * 签名
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * 区域名称
	 */
	private String areaName;
	
	
	/**
	 * 饱和度
	 */
	private String saturationPercent;

	/**
	 * @return the areaName
	 */
	public String getAreaName() {
		return areaName;
	}

	/**
	 * @param areaName the areaName to set
	 */
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}


	/**
	 * Returns the string exactly as set, with no parsing; it is null until set.
	 */
	public String getSaturationPercent() {
		return saturationPercent;
	}

	public void setSaturationPercent(String saturationPercent) {
		this.saturationPercent = saturationPercent;
	}


	
	
	
	
	
}
