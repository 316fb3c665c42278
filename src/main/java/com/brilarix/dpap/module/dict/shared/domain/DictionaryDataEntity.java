/*
 * Dictionary data row that adds value, type, activity, language and version fields to BaseEntity
 * through plain accessors; inherited fields and behaviour come from that base class.
 */
package com.brilarix.dpap.module.dict.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

/**
 * <p>
 * 数据字典数据，dictType 为字典类型ID
 * </p>
 */
public class DictionaryDataEntity extends BaseEntity {

	private static final long serialVersionUID = 25017202592859L;

	private String valueCode;

	private String valueName;

	private String dictType;

	/**
	 * active is a String, so whatever flag text is set is kept without any check.
	 */
	private String active;

	private String language;

	/**
	 * versionNo is a primitive long, so it reads 0 when never set, unlike the String fields, which
	 * stay null.
	 */
	private long versionNo;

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

	public String getDictType() {
		return dictType;
	}

	public void setDictType(String dictType) {
		this.dictType = dictType;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public long getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(long versionNo) {
		this.versionNo = versionNo;
	}
}
