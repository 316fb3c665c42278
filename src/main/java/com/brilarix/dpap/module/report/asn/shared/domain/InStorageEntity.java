/*
 * Holds one row of the inbound summary for a warehouse and company on a business date: daily
 * counts of inbound and finished orders with their quantities, plus month-to-date totals of the
 * same four figures. It is a plain bean filled and read through its getters and setters, and it
 * extends BaseEntity.
 */
package com.brilarix.dpap.module.report.asn.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

import java.util.Date;

/**
 * ASN入库汇总Entity类
 */
public class InStorageEntity extends BaseEntity {
	/**
	 * If this id changes, instances serialized under the old id no longer deserialize into this
	 * class.
	 */
	private static final long serialVersionUID = 1L;
	 private String warehouseCode;/**仓库编码*/
     private String warehouseName;/**仓库名称*/
     private String compangyCode;/**公司编码*/
     private String compangyName;/**公司名称*/
     private Date businessDate;/**业务日期*/
     /**
      * Each count and quantity starts at 0.0 rather than null, so a row that is never filled reads
      * as zero. A setter can still store null.
      */
     private Double inOrderNum=0.0;/**入库订单*/
     private Double inOrderQuanlity = 0.0;/**入库订单数量*/
     private Double finishedOrderNum = 0.0;/**完成订单*/
     private Double finishedOrderQuanlity = 0.0;/**完成订单数量*/
     private Double monthInOrderNum = 0.0;/**月累计入库订单*/
     private Double monthInOrderQuanlity = 0.0;/**月累计入库订单数量*/
     private Double monthFinishedOrderNum = 0.0;/**月累计完成订单*/
     private Double monthFinishedOrderQuanlity = 0.0;/**月累计完成订单数量*/
     /**
      * The flag is plain text, so it must match the StutasType strings exactly, for example
      * lowercase "day".
      */
     private String flag;//日或月统计标识，对应StutasType类
     private Long mark;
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
	public String getCompangyCode() {
		return compangyCode;
	}
	public void setCompangyCode(String compangyCode) {
		this.compangyCode = compangyCode;
	}
	public String getCompangyName() {
		return compangyName;
	}
	public void setCompangyName(String compangyName) {
		this.compangyName = compangyName;
	}
	public Date getBusinessDate() {
		return businessDate;
	}
	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}
	/**
	 * The getters return Double, so unboxing one to double throws NullPointerException if null was
	 * set.
	 */
	public Double getInOrderNum() {
		return inOrderNum;
	}
	public void setInOrderNum(Double inOrderNum) {
		this.inOrderNum = inOrderNum;
	}
	public Double getInOrderQuanlity() {
		return inOrderQuanlity;
	}
	public void setInOrderQuanlity(Double inOrderQuanlity) {
		this.inOrderQuanlity = inOrderQuanlity;
	}
	public Double getFinishedOrderNum() {
		return finishedOrderNum;
	}
	public void setFinishedOrderNum(Double finishedOrderNum) {
		this.finishedOrderNum = finishedOrderNum;
	}
	public Double getFinishedOrderQuanlity() {
		return finishedOrderQuanlity;
	}
	public void setFinishedOrderQuanlity(Double finishedOrderQuanlity) {
		this.finishedOrderQuanlity = finishedOrderQuanlity;
	}
	/**
	 * Month-to-date figures are stored apart from the daily ones and nothing here derives one from
	 * the other, so whoever fills the row must set both.
	 */
	public Double getMonthInOrderNum() {
		return monthInOrderNum;
	}
	public void setMonthInOrderNum(Double monthInOrderNum) {
		this.monthInOrderNum = monthInOrderNum;
	}
	public Double getMonthInOrderQuanlity() {
		return monthInOrderQuanlity;
	}
	public void setMonthInOrderQuanlity(Double monthInOrderQuanlity) {
		this.monthInOrderQuanlity = monthInOrderQuanlity;
	}
	public Double getMonthFinishedOrderNum() {
		return monthFinishedOrderNum;
	}
	public void setMonthFinishedOrderNum(Double monthFinishedOrderNum) {
		this.monthFinishedOrderNum = monthFinishedOrderNum;
	}
	public Double getMonthFinishedOrderQuanlity() {
		return monthFinishedOrderQuanlity;
	}
	public void setMonthFinishedOrderQuanlity(Double monthFinishedOrderQuanlity) {
		this.monthFinishedOrderQuanlity = monthFinishedOrderQuanlity;
	}
	public Long getMark() {
		return mark;
	}
	public void setMark(Long mark) {
		this.mark = mark;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}

     
}
