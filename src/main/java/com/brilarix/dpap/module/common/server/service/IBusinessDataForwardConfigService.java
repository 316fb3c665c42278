package com.brilarix.dpap.module.common.server.service;

import java.util.List;

/**
 * 业务数据转发配置: the WMS URL a warehouse's / owner's data is forwarded to
 */
public interface IBusinessDataForwardConfigService {

	/**
	 * The URL configured for the warehouse and owner; null when there is none
	 */
	String getForwardUrl(String warehouseCode, String customerCode);

	/**
	 * A URL configured for the warehouse; null when there is none
	 */
	String getForwardUrlByWarehouseCode(String warehouseCode);

	/**
	 * A URL configured for the owner; null when there is none
	 */
	String getForwardUrlByCustomerCode(String customerCode);

	/**
	 * Every URL configured for the warehouse (null: any) and company; BusinessException when
	 * there is none
	 */
	List<String> getForwardUrlList(String warehouseCode, String companyCode);
}
