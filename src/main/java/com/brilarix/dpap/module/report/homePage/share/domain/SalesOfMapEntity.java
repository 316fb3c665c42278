/*
 * Represents one sales-map row from WMS: order and piece totals for goods sent from the
 * warehouse's province to a receiving province, tagged with warehouse, company, a flag and the
 * business date. The route is stored as two plain strings, so nothing here merges duplicate or
 * mismatched province pairs.
 */
package com.brilarix.dpap.module.report.homePage.share.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 销售地图（WMS 推送：仓库所在省到收货省的单量与件数）
 * </p>
 */
public class SalesOfMapEntity implements Serializable {

	/**
	 * Serialization id; changing it breaks reading of previously serialized rows.
	 */
	private static final long serialVersionUID = 2877136385731L;

	private String warehouseCode;

	private String warehouseName;

	private String companyCode;

	private String companyName;

	/**
	 * fromProvince and toProvince together describe the route; each is kept as an independent
	 * string with no normalisation.
	 */
	private String fromProvince;

	private String toProvince;

	/**
	 * Order count and piece count are separate Doubles, both null until set.
	 */
	private Double orderNum;

	private Double pieceNum;

	private String flag;

	private Date businessDate;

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

	public String getFromProvince() {
		return fromProvince;
	}

	public void setFromProvince(String fromProvince) {
		this.fromProvince = fromProvince;
	}

	public String getToProvince() {
		return toProvince;
	}

	public void setToProvince(String toProvince) {
		this.toProvince = toProvince;
	}

	public Double getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Double orderNum) {
		this.orderNum = orderNum;
	}

	public Double getPieceNum() {
		return pieceNum;
	}

	public void setPieceNum(Double pieceNum) {
		this.pieceNum = pieceNum;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * Returns the held Date instance directly, not a copy.
	 */
	public Date getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}
}
