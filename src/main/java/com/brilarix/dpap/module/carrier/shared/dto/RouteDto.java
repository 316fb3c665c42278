/*
 * Extends the route entity with warehouse, customer and carrier name fields. Each is a plain
 * settable String that starts out null.
 */
package com.brilarix.dpap.module.carrier.shared.dto;

import com.brilarix.dpap.module.carrier.shared.domain.RouteEntity;

/**
 * <p>
 * 路由查询条件及列表行（带仓库、客户、承运商名称）
 * </p>
 */
public class RouteDto extends RouteEntity {

	private static final long serialVersionUID = 15728169282547L;

	/**
	 * Nothing in this class derives these names; they hold only what a caller sets.
	 */
	private String warehouseName;

	private String customerName;

	private String carrierName;

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCarrierName() {
		return carrierName;
	}

	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}
}
