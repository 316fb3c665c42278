/*
 * One row of the carrier share report: warehouse, company and carrier by code and name, two order
 * quantities, a business date and a share string. The DAO uses this class's full name as the
 * mapper namespace, so moving or renaming the class changes the ids of the queryCarrierShare and
 * queryCarrierShareCount statements.
 */
package com.brilarix.dpap.module.report.carrier.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 承运商占比报表行
 * </p>
 */
public class CarrierShareEntity implements Serializable {

	private static final long serialVersionUID = 30191160812971L;

	private String warehouseName;

	private String warehouseCode;

	private String companyName;

	private String companyCode;

	private String carrierName;

	private String carrierCode;

	private Double outOrderNum;

	/**
	 * The service divides outOrderNum by this value and multiplies by 100. A null here makes that
	 * division throw NullPointerException, and zero yields an infinite or NaN share instead of an
	 * exception.
	 */
	private Double outMoveOrderQuanlity;

	/**
	 * The service overwrites this after the query with text such as "25%" or "33.33%", with at
	 * most two decimals.
	 */
	private String carrierShare;

	private Date businessDate;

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

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCarrierName() {
		return carrierName;
	}

	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}

	public String getCarrierCode() {
		return carrierCode;
	}

	public void setCarrierCode(String carrierCode) {
		this.carrierCode = carrierCode;
	}

	public Double getOutOrderNum() {
		return outOrderNum;
	}

	public void setOutOrderNum(Double outOrderNum) {
		this.outOrderNum = outOrderNum;
	}

	public Double getOutMoveOrderQuanlity() {
		return outMoveOrderQuanlity;
	}

	public void setOutMoveOrderQuanlity(Double outMoveOrderQuanlity) {
		this.outMoveOrderQuanlity = outMoveOrderQuanlity;
	}

	public String getCarrierShare() {
		return carrierShare;
	}

	public void setCarrierShare(String carrierShare) {
		this.carrierShare = carrierShare;
	}

	public Date getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}
}
