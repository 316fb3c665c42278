/*
 * Serializable per-warehouse record of a delivery count, a finished count, an address and a client
 * figure. It is ordered by deliveryNum, so collections of it sort ascending on that count.
 */
package com.brilarix.dpap.module.report.secHomePage.share.domain;

import java.io.Serializable;

/** 
 * @description 订单波次分布
 */
public class DeliveryNumMapEntity implements Serializable ,Comparable<DeliveryNumMapEntity>{
	
	private static final long serialVersionUID = 1L;
	private String warehouseName;
	private String warehouseCode;
	private String address;
	/**
	 * Held as text, unlike the two Double counts.
	 */
	private String clientNum;
	private Double deliveryNum;
	private Double delFinishNum;
	
	public String getWarehouseName() {
		return warehouseName;
	}
	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}
	public String getWarehouseCode() {
		return warehouseCode;
	}
	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getClientNum() {
		return clientNum;
	}
	public void setClientNum(String clientNum) {
		this.clientNum = clientNum;
	}
	public Double getDeliveryNum() {
		return deliveryNum;
	}
	public void setDeliveryNum(Double deliveryNum) {
		this.deliveryNum = deliveryNum;
	}
	public Double getDelFinishNum() {
		return delFinishNum;
	}
	public void setDelFinishNum(Double delFinishNum) {
		this.delFinishNum = delFinishNum;
	}
	@Override
	public int compareTo(DeliveryNumMapEntity o) {
		// Delegates to Double.compareTo, so a null deliveryNum on either side throws
		// NullPointerException, and NaN ranks above every number; delFinishNum and the other
		// fields are ignored, so equal counts tie.
		return deliveryNum.compareTo(o.getDeliveryNum());
	}
	
}
