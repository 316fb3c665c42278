/*
 * Serializable holder for one warehouse's inbound figures: pending receipt, pending shelving and
 * shelved, each as a count and an SKU total. The flag and mark pair identifies which series and
 * which slot the figures belong to. Every field is boxed and has a plain getter and setter.
 */
package com.brilarix.dpap.module.report.homePage.share.domain;

import java.io.Serializable;

/**
 * 入库详细信息
 */
public class InStockDetailsEntity implements Serializable{

	/**
	 * Fixed at 1L, so serialized forms stay compatible only while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 仓库编码
	 */
	private String warehouseCode;
	
	/**
	 * 仓库名称
	 */
	private String warehouseName;
	
	/**
	 * 入库,上架,年月分辨
	 */
	private String flag;
	
	/**
	 * 入库,上架,年月分辨值,时分1天24小时,月分31天,年份12月
	 */
	private Long  mark;
	
	/**
	 * 待收货
	 */
	private Double toReceived;
	
	/**
	 * 待收货SKU总数
	 */
	private Double toReceivedSum;
	
	/**
	 * 待上架
	 */
	private Double toShelves;
	
	/**
	 * 待上架SKU总数
	 */
	private Double toShelvesSum;
	
	/**
	 * 已上架
	 */
	private Double  rackUp;
	
	/**
	 * 已上架SKU总数
	 */
	private Double  rackUpSum;

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * Returns a boxed Long that is null until set; unboxing it into a long would throw
	 * NullPointerException.
	 */
	public Long getMark() {
		return mark;
	}

	public void setMark(Long mark) {
		this.mark = mark;
	}

	/**
	 * The quantity fields are boxed Doubles, so any figure that was never filled comes back as
	 * null rather than 0.
	 */
	public Double getToReceived() {
		return toReceived;
	}

	public void setToReceived(Double toReceived) {
		this.toReceived = toReceived;
	}

	public Double getToReceivedSum() {
		return toReceivedSum;
	}

	public void setToReceivedSum(Double toReceivedSum) {
		this.toReceivedSum = toReceivedSum;
	}

	public Double getToShelves() {
		return toShelves;
	}

	public void setToShelves(Double toShelves) {
		this.toShelves = toShelves;
	}

	public Double getToShelvesSum() {
		return toShelvesSum;
	}

	public void setToShelvesSum(Double toShelvesSum) {
		this.toShelvesSum = toShelvesSum;
	}

	public Double getRackUp() {
		return rackUp;
	}

	public void setRackUp(Double rackUp) {
		this.rackUp = rackUp;
	}

	public Double getRackUpSum() {
		return rackUpSum;
	}

	public void setRackUpSum(Double rackUpSum) {
		this.rackUpSum = rackUpSum;
	}
	
}
