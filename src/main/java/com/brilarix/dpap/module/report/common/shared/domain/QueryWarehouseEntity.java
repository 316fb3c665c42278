/*
 * Pairs a list of codes with a warehouse name as serializable query input.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 仓库选择查询条件
 * </p>
 */
public class QueryWarehouseEntity implements Serializable {

	private static final long serialVersionUID = 20395971480038L;

	private List<String> code;

	private String warehouseName;

	public List<String> getCode() {
		return code;
	}

	/**
	 * Keeps the caller's list reference, not a copy, so later changes to that list show here, and
	 * null is allowed.
	 */
	public void setCode(List<String> code) {
		this.code = code;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}
}
