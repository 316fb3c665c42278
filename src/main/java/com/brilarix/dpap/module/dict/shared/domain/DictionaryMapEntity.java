/*
 * Serializable holder that pairs one dictionary type key with its list of DictionaryEntity
 * records, filled by the two-argument constructor or the setters.
 */
package com.brilarix.dpap.module.dict.shared.domain;

import java.io.Serializable;
import java.util.List;

/**
 * @description 数据字典域对象转换map对象
 */
public class DictionaryMapEntity implements Serializable {

	private static final long serialVersionUID = -1855791586450507520L;

	/**
	 * 
	 * @description 数据类型
	 */
	private String dictType;

	/**
	 * 
	 * @description 域对象列表
	 */
	private List<DictionaryEntity> dictDataList;

	public DictionaryMapEntity() {
		super();
	}

	/**
	 * Keeps the caller's list reference as given rather than copying it, so later changes to that
	 * list show through this object.
	 */
	public DictionaryMapEntity(String dictType, List<DictionaryEntity> dictDataList) {
		super();
		this.dictType = dictType;
		this.dictDataList = dictDataList;
	}

	public String getDictType() {
		return dictType;
	}

	public void setDictType(String dictType) {
		this.dictType = dictType;
	}

	/**
	 * Returns null if the object was built with the no-argument constructor and the list was never
	 * set.
	 */
	public List<DictionaryEntity> getDictDataList() {
		return dictDataList;
	}

	public void setDictDataList(List<DictionaryEntity> dictDataList) {
		this.dictDataList = dictDataList;
	}
}
