/*
 * Serializable code and name pair for one dictionary value, a lighter shape than
 * DictionaryDataEntity with only these two String fields, both null until set.
 */
package com.brilarix.dpap.module.dict.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 数据字典值（编码与名称）
 * </p>
 */
public class DictionaryEntity implements Serializable {

	private static final long serialVersionUID = 5220582377921L;

	private String valueCode;

	private String valueName;

	public String getValueCode() {
		return valueCode;
	}

	public void setValueCode(String valueCode) {
		this.valueCode = valueCode;
	}

	public String getValueName() {
		return valueName;
	}

	public void setValueName(String valueName) {
		this.valueName = valueName;
	}
}
