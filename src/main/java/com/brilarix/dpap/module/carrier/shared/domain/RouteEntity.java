/*
 * Holds one carrier routing rule as a serializable bean. It links a warehouse, customer and
 * carrier by id, covers a province, city and area with both ids and display names, and records who
 * created and last changed it. It has no logic; every field is a plain getter and setter pair.
 */
package com.brilarix.dpap.module.carrier.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 承运商路由规则: which carrier serves a warehouse's customer in a province / city / area
 * </p>
 */
public class RouteEntity implements Serializable {

	private static final long serialVersionUID = 26036487388872L;

	private String id;

	/**
	 * Warehouse, customer and carrier are held only as String ids, not as objects.
	 */
	private String warehouseId;

	private String customerId;

	private String carrierId;

	/**
	 * Each region level keeps both an id and a name. Nothing here keeps the two in step, so
	 * changing one through its setter leaves the other as it was.
	 */
	private String provinceId;

	private String provinceName;

	private String cityId;

	private String cityName;

	private String areaId;

	private String areaName;

	/**
	 * Operator ids are BigDecimal while the row id is a String, so the two kinds of key are not
	 * interchangeable.
	 */
	private BigDecimal creatorId;

	private String creator;

	/**
	 * java.util.Date is mutable and is stored as given, so changing the passed Date afterwards
	 * changes this field too.
	 */
	private Date createdTime;

	private BigDecimal lastOperatorId;

	private String lastOperator;

	private Date updateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(String warehouseId) {
		this.warehouseId = warehouseId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(String carrierId) {
		this.carrierId = carrierId;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public BigDecimal getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(BigDecimal creatorId) {
		this.creatorId = creatorId;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public BigDecimal getLastOperatorId() {
		return lastOperatorId;
	}

	public void setLastOperatorId(BigDecimal lastOperatorId) {
		this.lastOperatorId = lastOperatorId;
	}

	public String getLastOperator() {
		return lastOperator;
	}

	public void setLastOperator(String lastOperator) {
		this.lastOperator = lastOperator;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
