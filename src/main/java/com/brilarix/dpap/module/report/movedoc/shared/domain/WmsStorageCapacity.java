/*
 * Carries one storage capacity configuration row as mutable fields on top of BaseEntity, which
 * supplies its own common entity state. The two area figures are boxed Doubles, so a missing value
 * stays null rather than zero. The remaining fields, including updateTime, are plain strings with
 * no format enforced here.
 */
package com.brilarix.dpap.module.report.movedoc.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

/**
 * <p>
 * 库容（库位面积配置）
 * </p>
 */
public class WmsStorageCapacity extends BaseEntity {

	private static final long serialVersionUID = 9578785125268L;

	private String warehouseName;

	/**
	 * Boxed, so an unset area is null; code that sums areas must check for null before unboxing.
	 */
	private Double area;

	private String locationType;

	private Double locationArea;

	private String regionTemp;

	private String pass;

	private String frame;

	private String layerTemp;

	private String position;

	private String empName;

	private String empCode;

	/**
	 * Held as text rather than a Date, so sorting or parsing it depends on whatever format the
	 * writer used.
	 */
	private String updateTime;

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public Double getArea() {
		return area;
	}

	public void setArea(Double area) {
		this.area = area;
	}

	public String getLocationType() {
		return locationType;
	}

	public void setLocationType(String locationType) {
		this.locationType = locationType;
	}

	public Double getLocationArea() {
		return locationArea;
	}

	public void setLocationArea(Double locationArea) {
		this.locationArea = locationArea;
	}

	public String getRegionTemp() {
		return regionTemp;
	}

	public void setRegionTemp(String regionTemp) {
		this.regionTemp = regionTemp;
	}

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public String getFrame() {
		return frame;
	}

	public void setFrame(String frame) {
		this.frame = frame;
	}

	public String getLayerTemp() {
		return layerTemp;
	}

	public void setLayerTemp(String layerTemp) {
		this.layerTemp = layerTemp;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getEmpCode() {
		return empCode;
	}

	public void setEmpCode(String empCode) {
		this.empCode = empCode;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
