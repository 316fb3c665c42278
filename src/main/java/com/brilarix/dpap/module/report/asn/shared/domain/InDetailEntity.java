/*
 * Serializable row for one inbound detail line: warehouse and owner names, order code, item
 * descriptors, three quantities, bill type and status, and creation and last-change times. It has
 * plain accessors only and no equals or hashCode, so two rows compare by identity.
 */
package com.brilarix.dpap.module.report.asn.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 入库明细（WMS返回）
 * </p>
 */
public class InDetailEntity implements Serializable {

	private static final long serialVersionUID = 25070024476827L;

	private String warehouseName;

	private String companyName;

	private String asnCode;

	private String itemName;

	private String itemCode;

	private String itemBarcode;

	private String itemModel;

	private String packageUnit;

	/**
	 * The three quantities are boxed Doubles that may be null, so unboxing one into a double
	 * throws NullPointerException; being binary floating point, sums of them can carry rounding
	 * error.
	 */
	private Double exceptionNum;

	private Double receivedNum;

	private Double putawayNum;

	/**
	 * Bill type and status are free text; this class defines no allowed values.
	 */
	private String billType;

	private String billStatus;

	/**
	 * Getters and setters pass the Date reference through unchanged, so a caller changing that
	 * Date later also changes this row.
	 */
	private Date createTime;

	private Date lastTime;

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getAsnCode() {
		return asnCode;
	}

	public void setAsnCode(String asnCode) {
		this.asnCode = asnCode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemBarcode() {
		return itemBarcode;
	}

	public void setItemBarcode(String itemBarcode) {
		this.itemBarcode = itemBarcode;
	}

	public String getItemModel() {
		return itemModel;
	}

	public void setItemModel(String itemModel) {
		this.itemModel = itemModel;
	}

	public String getPackageUnit() {
		return packageUnit;
	}

	public void setPackageUnit(String packageUnit) {
		this.packageUnit = packageUnit;
	}

	public Double getExceptionNum() {
		return exceptionNum;
	}

	public void setExceptionNum(Double exceptionNum) {
		this.exceptionNum = exceptionNum;
	}

	public Double getReceivedNum() {
		return receivedNum;
	}

	public void setReceivedNum(Double receivedNum) {
		this.receivedNum = receivedNum;
	}

	public Double getPutawayNum() {
		return putawayNum;
	}

	public void setPutawayNum(Double putawayNum) {
		this.putawayNum = putawayNum;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public String getBillStatus() {
		return billStatus;
	}

	public void setBillStatus(String billStatus) {
		this.billStatus = billStatus;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getLastTime() {
		return lastTime;
	}

	public void setLastTime(Date lastTime) {
		this.lastTime = lastTime;
	}
}
