/*
 * Dictionary type record extending BaseEntity with name, alias, parent, leaf and active fields,
 * all Strings held through plain accessors without checks.
 */
package com.brilarix.dpap.module.dict.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

/**
 * <p>
 * 数据字典类型，parentCode 为上级类型ID
 * </p>
 */
public class DictionaryTypeEntity extends BaseEntity {

	private static final long serialVersionUID = 33613176806643L;

	private String typeName;

	private String typeAlias;

	private String parentCode;

	/**
	 * isLeaf and active are Strings rather than booleans, so whatever flag text the caller sets is
	 * stored as is, and null is possible.
	 */
	private String isLeaf;

	private String active;

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getTypeAlias() {
		return typeAlias;
	}

	public void setTypeAlias(String typeAlias) {
		this.typeAlias = typeAlias;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getIsLeaf() {
		return isLeaf;
	}

	public void setIsLeaf(String isLeaf) {
		this.isLeaf = isLeaf;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}
}
