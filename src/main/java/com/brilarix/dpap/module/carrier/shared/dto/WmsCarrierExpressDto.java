/*
 * Adds two String arrays to the carrier short-name entity and nothing else; both start out null.
 */
package com.brilarix.dpap.module.carrier.shared.dto;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierExpressEntity;

/**
 * <p>
 * 承运商简称查询条件；arrayColumns/arrayColumnNames 为导出列
 * </p>
 */
public class WmsCarrierExpressDto extends WmsCarrierExpressEntity {

	private static final long serialVersionUID = 17270557355106L;

	/**
	 * Stored and returned by reference with no copy, so edits to the caller's array show through
	 * here. The two lengths are never compared.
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
