package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * 
 * 仓库周转率（已中转单量/12月入库订单总量）
 * 
 * 
 */
public  class TurnoverRateEntry implements Serializable,Comparable<TurnoverRateEntry> {
	
	/**
	 * 签名
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * 仓库名称
	 */
	private String wareHouseName;
	
	
	/**
	 * 周转率
	 */
	private String percent;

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
	 * @return the percent
	 */
	public String getPercent() {
		return percent;
	}

	/**
	 * @param percent the percent to set
	 */
	public void setPercent(String percent) {
		this.percent = percent;
	}

	/**
	 * percent is a String, so ordering goes character by character, not by numeric value: "10.5"
	 * sorts before "9.2". Order is ascending, and a null percent on either side throws.
	 */
	@Override
	public int compareTo(TurnoverRateEntry tur) {
		 return this.percent.compareTo(tur.getPercent());
	}
	
	

	
	

	
	

	
	
	
	
	
}
