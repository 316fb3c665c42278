/*
 * Query criteria for the carrier share report. The service writes timeFlag into this same object
 * before each count or page query, so the caller's instance is changed.
 */
package com.brilarix.dpap.module.report.carrier.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 承运商占比查询条件；timeFlag由endTime算出
 * </p>
 */
public class CarrierShareEntityVo implements Serializable {

	private static final long serialVersionUID = 22878666070994L;

	private String warehouseCode;

	private String companyCode;

	private String carrierCode;

	/**
	 * Must be yyyy-MM-dd, or the service throws IllegalArgumentException. The service derives
	 * timeFlag from it as yyyyMMddHH: any day other than today gives hour 24, and today gives the
	 * current hour.
	 */
	private String endTime;

	private String timeFlag;

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCarrierCode() {
		return carrierCode;
	}

	public void setCarrierCode(String carrierCode) {
		this.carrierCode = carrierCode;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getTimeFlag() {
		return timeFlag;
	}

	public void setTimeFlag(String timeFlag) {
		this.timeFlag = timeFlag;
	}
}
