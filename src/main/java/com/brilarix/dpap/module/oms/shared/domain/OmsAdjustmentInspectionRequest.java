/*
 * Request for a stock-check confirmation, identified by check order code, warehouse code and
 * company code, each stored as a plain string without validation.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * OMS盘点确认(验货调整)报文
 * </p>
 */
public class OmsAdjustmentInspectionRequest implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading of older serialized instances.
	 */
	private static final long serialVersionUID = 31946200271177L;

	private String checkOrderCode;

	private String warehouseCode;

	private String companyCode;

	public String getCheckOrderCode() {
		return checkOrderCode;
	}

	public void setCheckOrderCode(String checkOrderCode) {
		this.checkOrderCode = checkOrderCode;
	}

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
}
