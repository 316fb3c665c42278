/*
 * Key record for the quality report. It identifies a warehouse, a company, a business date and an
 * employee. According to its field comments, it also holds separate primary-key IDs for the
 * storage, move, inventory, damage, delivery and rank rows. It has getters and setters only, with
 * no logic.
 */
package com.brilarix.dpap.module.report.movedoc.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

import java.util.Date;

public class QuanlityReportBaseEntity extends BaseEntity{
 

	/**
	 * An explicit serialVersionUID. Changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -3020561726206135837L;
	
	/**
	 * 仓Code
	 * */
	private String warehouseCode;
	
	/**
	 * 仓名称
	 * */
	private String warehouseName;
	
	/**
	 * 公司Code
	 * */
	private String companyCode;
	
	/**
	 * 公司名称
	 * */
	private String companyName;
	
	/**
	 * 业务日期
	 * */
	private Date businessDate;
	
	/**
	 * 工号
	 * */
	private String empCode;
	
	/**
	 * 入库主键ID
	 * */
	private String storageID;
	
	/**
	 * 出库主键ID
	 * */
	private String moveID;	
	
	/**
	 * 盘点主键ID
	 * */
	private String inventoryID;	
	/**
	 * 货品破损主键ID
	 * */
	private String damageID;
	/**
	 * 投递单据主键ID
	 * */
	private String deliveryID;
	/**
	 * 排名主键ID
	 * */
	private String rankID;
	
	/**
	 * 排名竖控类型
	 * */
	private String rantType;
 
	/**
	 * The getter returns the stored Date object itself, and the setter keeps the caller's object.
	 * Mutating either object changes this entity's date.
	 */
	public Date getBusinessDate() {
		return businessDate;
	}
	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}
 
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
 
	/**
	 * Holds the employee number only, with no name, unlike QuanlityReportEntity, which also has
	 * empName.
	 */
	public String getEmpCode() {
		return empCode;
	}
	public void setEmpCode(String empCode) {
		this.empCode = empCode;
	}
	/**
	 * Each indicator ID is independent. Setting one never fills or clears the others.
	 */
	public String getStorageID() {
		return storageID;
	}
	public void setStorageID(String storageID) {
		this.storageID = storageID;
	}
	public String getMoveID() {
		return moveID;
	}
	public void setMoveID(String moveID) {
		this.moveID = moveID;
	}
	public String getInventoryID() {
		return inventoryID;
	}
	public void setInventoryID(String inventoryID) {
		this.inventoryID = inventoryID;
	}
	public String getDamageID() {
		return damageID;
	}
	public void setDamageID(String damageID) {
		this.damageID = damageID;
	}
	public String getDeliveryID() {
		return deliveryID;
	}
	public void setDeliveryID(String deliveryID) {
		this.deliveryID = deliveryID;
	}
	public String getRankID() {
		return rankID;
	}
	public void setRankID(String rankID) {
		this.rankID = rankID;
	}
	/**
	 * The accessor names follow the field spelling rantType, so any mapping by property name must
	 * use that spelling.
	 */
	public String getRantType() {
		return rantType;
	}
	public void setRantType(String rantType) {
		this.rantType = rantType;
	}
	 
	
}
