/*
 * Serializable holder of three Double counts with no key field or logic; each starts null, so
 * unboxing an unset count throws NullPointerException.
 */
package com.brilarix.dpap.module.report.secHomePage.share.domain;

import java.io.Serializable;

public class PutonStatusNumEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	private Double toReceived;
	private Double toShelves;
	private Double rackUp;
	
	
	public Double getToReceived() {
		return toReceived;
	}
	public void setToReceived(Double toReceived) {
		this.toReceived = toReceived;
	}
	public Double getToShelves() {
		return toShelves;
	}
	public void setToShelves(Double toShelves) {
		this.toShelves = toShelves;
	}
	public Double getRackUp() {
		return rackUp;
	}
	public void setRackUp(Double rackUp) {
		this.rackUp = rackUp;
	}
	

}
