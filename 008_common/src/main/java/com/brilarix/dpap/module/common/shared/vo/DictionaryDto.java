package com.brilarix.dpap.module.common.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 数据字典值
 * </p>
 */
public class DictionaryDto implements Serializable {

	private static final long serialVersionUID = 13607670088714L;

	private String valueCode;

	private String valueName;

	private String typeAlias;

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

	public String getTypeAlias() {
		return typeAlias;
	}

	public void setTypeAlias(String typeAlias) {
		this.typeAlias = typeAlias;
	}
}
