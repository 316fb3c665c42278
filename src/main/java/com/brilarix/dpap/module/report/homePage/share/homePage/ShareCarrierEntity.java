/*
 * Holds one row of the carrier ranking on the shared home page: the carrier's name, its order
 * count and delivered count as Doubles, and a time stamp, reached through plain getters and
 * setters.
 */
package com.brilarix.dpap.module.report.homePage.share.homePage;

import java.util.Date;

/**
 * 共享首页-转运方排名
 * 
 * 
 */
public class ShareCarrierEntity {

	/**
	 * The counts are boxed and have no default, so an unset count reads as null rather than zero.
	 */
	private Double orderNum;//当前排名指定公司下单量
	private Double finishedNum;  //当前排名指定公司送达量 
	private Date time;
	private String carrierName;
	
	
	public Double getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Double orderNum) {
		this.orderNum = orderNum;
	}

	public Double getFinishedNum() {
		return finishedNum;
	}


	public void setFinishedNum(Double finishedNum) {
		this.finishedNum = finishedNum;
	}


	public Date getTime() {
		return time;
	}


	public void setTime(Date time) {
		this.time = time;
	}

	public String getCarrierName() {
		return carrierName;
	}

	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}
	
	
	
}
