/*
 * Adds two String arrays to the platform carrier mapping entity and nothing else; both start out
 * null.
 */
package com.brilarix.dpap.module.carrier.shared.dto;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierMappingEntity;

/**
 * <p>
 * 平台承运商映射查询条件；arrayColumns/arrayColumnNames 为导出列
 * </p>
 */
public class WmsCarrierMappingDto extends WmsCarrierMappingEntity {

	private static final long serialVersionUID = 7057667918505L;

	/**
	 * Kept by reference with no copy or length check, so edits the caller makes to either array
	 * remain visible here.
	 */
	private String[] arrayColumns;

	private String[] arrayColumnNames;

	public String[] getArrayColumns() {
		return arrayColumns;
	}

	public void setArrayColumns(String[] arrayColumns) {
		this.arrayColumns = arrayColumns;
	}

	public String[] getArrayColumnNames() {
		return arrayColumnNames;
	}

	public void setArrayColumnNames(String[] arrayColumnNames) {
		this.arrayColumnNames = arrayColumnNames;
	}
}
