/*
 * Serializable holder of one data dictionary value's name, which stays null until setValueName is
 * called.
 */
package com.brilarix.dpap.module.common.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 数据字典值
 * </p>
 */
public class DictionaryDto implements Serializable {

	private static final long serialVersionUID = 13607670088714L;

	private String valueName;

	public String getValueName() {
		return valueName;
	}

	public void setValueName(String valueName) {
		this.valueName = valueName;
	}
}
