package com.brilarix.dpap.module.report.homePage.share.homePage;

import java.util.Date;

/**
 * 
 * <p>
 * Title: InOutDataEntry.java
 * </p>
 * 
 */
public class InOutDataEntry {
	/**
	 * The counters start at zero, so sums and ratios read 0 rather than null before any setter
	 * runs. The setters still accept null, which replaces the zero.
	 */
	public Double countOrders = 0d;
	public Double countNum= 0d;
	public Double finishedOrders= 0d;
	public Double finishedNum= 0d;
	/**
	 * time has no default and stays null until it is set.
	 */
	public Date time;
	/**
	 * @return the countOrders
	 */
	public Double getCountOrders() {
		return countOrders;
	}
	/**
	 * @param countOrders the countOrders to set
	 */
	public void setCountOrders(Double countOrders) {
		this.countOrders = countOrders;
	}
	/**
	 * @return the countNum
	 */
	public Double getCountNum() {
		return countNum;
	}
	/**
	 * @param countNum the countNum to set
	 */
	public void setCountNum(Double countNum) {
		this.countNum = countNum;
	}
	/**
	 * @return the finishedOrders
	 */
	public Double getFinishedOrders() {
		return finishedOrders;
	}
	/**
	 * @param finishedOrders the finishedOrders to set
	 */
	public void setFinishedOrders(Double finishedOrders) {
		this.finishedOrders = finishedOrders;
	}
	/**
	 * @return the finishedNum
	 */
	public Double getFinishedNum() {
		return finishedNum;
	}
	/**
	 * @param finishedNum the finishedNum to set
	 */
	public void setFinishedNum(Double finishedNum) {
		this.finishedNum = finishedNum;
	}
	/**
	 * @return the time
	 */
	public Date getTime() {
		return time;
	}
	/**
	 * @param time the time to set
	 */
	public void setTime(Date time) {
		this.time = time;
	}
	
	
}
