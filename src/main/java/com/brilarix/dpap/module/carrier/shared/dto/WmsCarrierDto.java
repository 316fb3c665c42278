/*
 * Adds two String arrays to the carrier entity and nothing else; both start out null.
 */
package com.brilarix.dpap.module.carrier.shared.dto;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierEntity;

/**
 * <p>
 * 承运商查询条件及列表行；arrayColumns/arrayColumnNames 为导出列
 * </p>
 */
public class WmsCarrierDto extends WmsCarrierEntity {

	private static final long serialVersionUID = 11301538670013L;

	/**
	 * Both arrays are kept by reference with no copy, so changes to the caller's array show
	 * through here. Their lengths are not checked against each other.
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
