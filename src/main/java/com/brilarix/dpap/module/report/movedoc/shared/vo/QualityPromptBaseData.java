/*
 * Extends QualityPromptnessEntity with a warehouse code and name, so a row of inherited figures
 * can be tagged with the warehouse it belongs to. Accessors are plain field reads and writes.
 */
package com.brilarix.dpap.module.report.movedoc.shared.vo;

import com.brilarix.dpap.module.report.movedoc.shared.domain.QualityPromptnessEntity;

/**
 * <p>
 * 品质指标汇总基础数据（按仓库/大区/全国）
 * </p>
 */
public class QualityPromptBaseData extends QualityPromptnessEntity {

	private static final long serialVersionUID = 6467030388408L;

	private String wareHouseCode;

	private String wareHouseName;

	public String getWareHouseCode() {
		return wareHouseCode;
	}

	public void setWareHouseCode(String wareHouseCode) {
		this.wareHouseCode = wareHouseCode;
	}

	public String getWareHouseName() {
		return wareHouseName;
	}

	public void setWareHouseName(String wareHouseName) {
		this.wareHouseName = wareHouseName;
	}
}
