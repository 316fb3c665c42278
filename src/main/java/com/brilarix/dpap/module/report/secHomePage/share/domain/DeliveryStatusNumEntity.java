/*
 * Serializable per-organization tally, keyed by orgName and orgCode, with one count for each stage
 * named by its fields. It has no logic beyond getters and setters.
 */
package com.brilarix.dpap.module.report.secHomePage.share.domain;

import java.io.Serializable;

public class DeliveryStatusNumEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	private String orgName ;
	private String orgCode ;
	/**
	 * Stage counts are primitive doubles starting at 0, so they are never null and an unset stage
	 * reads as zero; toAllOut is only stored and is not summed from the other stages here.
	 */
	private double toSetWave = 0;
	private double toPickedUp = 0;
	private double toReview = 0;
	private double toShipment = 0;
	private double toCancel = 0;
	private double toAllOut = 0;
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	public double getToSetWave() {
		return toSetWave;
	}
	public void setToSetWave(double toSetWave) {
		this.toSetWave = toSetWave;
	}
	public double getToPickedUp() {
		return toPickedUp;
	}
	public void setToPickedUp(double toPickedUp) {
		this.toPickedUp = toPickedUp;
	}
	public double getToReview() {
		return toReview;
	}
	public void setToReview(double toReview) {
		this.toReview = toReview;
	}
	public double getToShipment() {
		return toShipment;
	}
	public void setToShipment(double toShipment) {
		this.toShipment = toShipment;
	}
	public double getToCancel() {
		return toCancel;
	}
	public void setToCancel(double toCancel) {
		this.toCancel = toCancel;
	}
	public double getToAllOut() {
		return toAllOut;
	}
	public void setToAllOut(double toAllOut) {
		this.toAllOut = toAllOut;
	}
}
