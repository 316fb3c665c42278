/*
 * Holds one result row for a date and warehouse, with three aggregated area totals and a
 * proportion. It is a serializable bean with direct accessors and does no computation of its own.
 */
package com.brilarix.dpap.module.report.movedoc.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 仓库填仓率（按日期与仓库）
 * </p>
 */
public class WmsStorageCapacityReturn implements Serializable {

	private static final long serialVersionUID = 14113267655536L;

	/**
	 * A String, not a Date, so nothing here parses or validates it.
	 */
	private String date;

	private String warehouseName;

	private Double allArea;

	private Double allLocationArea;

	private Double allActiveAllLocationArea;

	/**
	 * Typed as String rather than Double, so the class stores whatever text it is given, and
	 * callers must parse it before doing arithmetic.
	 */
	private String proportion;

	private String updateUser;

	private String updateCode;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public Double getAllArea() {
		return allArea;
	}

	public void setAllArea(Double allArea) {
		this.allArea = allArea;
	}

	public Double getAllLocationArea() {
		return allLocationArea;
	}

	public void setAllLocationArea(Double allLocationArea) {
		this.allLocationArea = allLocationArea;
	}

	public Double getAllActiveAllLocationArea() {
		return allActiveAllLocationArea;
	}

	public void setAllActiveAllLocationArea(Double allActiveAllLocationArea) {
		this.allActiveAllLocationArea = allActiveAllLocationArea;
	}

	public String getProportion() {
		return proportion;
	}

	public void setProportion(String proportion) {
		this.proportion = proportion;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public String getUpdateCode() {
		return updateCode;
	}

	public void setUpdateCode(String updateCode) {
		this.updateCode = updateCode;
	}
}
