package com.brilarix.dpap.module.common.shared.enums;

/**
 * 接口类型: the interface log type of each inbound interface with its ESB service codes, the code
 * the request comes in on (before) and the code of the reply (after).
 */
public enum ENUM_INTERFACE_TYPE {

	CRM_OWNER_CONTRACT_WMS("ESB_CRM2ESB_OWNER_CONTRACT_WMS", "WMS_ESB2WMS_OWNER_CONTRACT_WMS"),
	CRM_OWNER_CUSTOMER_WMS("ESB_CRM2ESB_OWNER_CUSTOMER_WMS", "WMS_ESB2WMS_OWNER_CUSTOMER_WMS"),
	DOP_SEND_SKU_WMS("ESB_DOP2ESB_SEND_SKU_WMS", "WMS_ESB2WMS_SEND_SKU_WMS"),
	OMS_INBOUND_WMS("ESB_OMS2ESB_INBOUND_WMS", "WMS_ESB2WMS_INBOUND_WMS"),
	OMS_OUTBOUND_WMS("ESB_OMS2ESB_OUTBOUND_WMS", "WMS_ESB2WMS_OUTBOUND_WMS"),
	OMS_CANCEL_WMS("ESB_OMS2ESB_CANCEL_WMS", "WMS_ESB2WMS_CANCEL_WMS"),
	OMS_ADJUSTMENT_INSPECTION_WMS("ESB_OMS2ESB_ADJUSTMENT_INSPECTION_WMS", "WMS_ESB2WMS_ADJUSTMENT_INSPECTION_WMS"),
	SEND_ADMINORG_MDM("ESB_MDM2ESB_SEND_ADMINORG", "WMS_ESB2WMS_SEND_ADMINORG");

	private final String beforeServiceCode;

	private final String afterServiceCode;

	ENUM_INTERFACE_TYPE(String beforeServiceCode, String afterServiceCode) {
		this.beforeServiceCode = beforeServiceCode;
		this.afterServiceCode = afterServiceCode;
	}

	public String getBeforeServiceCode() {
		return beforeServiceCode;
	}

	public String getAfterServiceCode() {
		return afterServiceCode;
	}
}
