/*
 * Serializable set of filters for a detail query: warehouse and company, pick and order codes, and
 * two date ranges, one on creation time and one on ship time. Every field is optional at this
 * level. Nothing here checks that a start precedes its end, or that a code agrees with its
 * matching name.
 */
package com.brilarix.dpap.module.report.movedoc.shared.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 出库明细查询条件（发往 WMS）
 * </p>
 */
public class WmsMoveReportParams implements Serializable {

	private static final long serialVersionUID = 17685636499425L;

	/**
	 * Code and name are separate fields; setting one does not fill in the other.
	 */
	private String warehouseCode;

	private String warehouseName;

	private String companyCode;

	private String companyName;

	private String pickCode;

	private String orderCode;

	/**
	 * All four range bounds are Date objects stored by reference, so a caller who mutates a Date
	 * after setting it also changes this object's filter.
	 */
	private Date startCreateTime;

	private Date endCreateTime;

	private Date startShipTime;

	private Date endShipTime;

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

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getPickCode() {
		return pickCode;
	}

	public void setPickCode(String pickCode) {
		this.pickCode = pickCode;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public Date getStartCreateTime() {
		return startCreateTime;
	}

	public void setStartCreateTime(Date startCreateTime) {
		this.startCreateTime = startCreateTime;
	}

	public Date getEndCreateTime() {
		return endCreateTime;
	}

	public void setEndCreateTime(Date endCreateTime) {
		this.endCreateTime = endCreateTime;
	}

	public Date getStartShipTime() {
		return startShipTime;
	}

	public void setStartShipTime(Date startShipTime) {
		this.startShipTime = startShipTime;
	}

	public Date getEndShipTime() {
		return endShipTime;
	}

	public void setEndShipTime(Date endShipTime) {
		this.endShipTime = endShipTime;
	}
}
