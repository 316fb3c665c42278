/*
 * Serializable carrier that groups one dictionary type, one data row and three lists of dictionary
 * records in a single object. The accessors store and return the given references, so lists are
 * shared with the caller rather than copied.
 */
package com.brilarix.dpap.module.dict.shared.vo;

import com.brilarix.dpap.module.dict.shared.domain.DictionaryDataEntity;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryEntity;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryMapEntity;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryTypeEntity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 数据字典界面对象
 * </p>
 */
public class DictionaryVo implements Serializable {

	private static final long serialVersionUID = 23008351590332L;

	private DictionaryTypeEntity dictionaryTypeEntity;

	private DictionaryDataEntity dictionaryDataEntity;

	/**
	 * Each list field stays null until its setter runs; callers reading them should expect null as
	 * well as empty lists.
	 */
	private List<DictionaryDataEntity> dictionaryDataList;

	private List<DictionaryEntity> dictionaryList;

	/**
	 * The three lists use different element types, so data rows, plain code and name values and
	 * map entries are kept apart.
	 */
	private List<DictionaryMapEntity> dictionaryMapList;

	public DictionaryTypeEntity getDictionaryTypeEntity() {
		return dictionaryTypeEntity;
	}

	public void setDictionaryTypeEntity(DictionaryTypeEntity dictionaryTypeEntity) {
		this.dictionaryTypeEntity = dictionaryTypeEntity;
	}

	public DictionaryDataEntity getDictionaryDataEntity() {
		return dictionaryDataEntity;
	}

	public void setDictionaryDataEntity(DictionaryDataEntity dictionaryDataEntity) {
		this.dictionaryDataEntity = dictionaryDataEntity;
	}

	public List<DictionaryDataEntity> getDictionaryDataList() {
		return dictionaryDataList;
	}

	public void setDictionaryDataList(List<DictionaryDataEntity> dictionaryDataList) {
		this.dictionaryDataList = dictionaryDataList;
	}

	public List<DictionaryEntity> getDictionaryList() {
		return dictionaryList;
	}

	public void setDictionaryList(List<DictionaryEntity> dictionaryList) {
		this.dictionaryList = dictionaryList;
	}

	public List<DictionaryMapEntity> getDictionaryMapList() {
		return dictionaryMapList;
	}

	public void setDictionaryMapList(List<DictionaryMapEntity> dictionaryMapList) {
		this.dictionaryMapList = dictionaryMapList;
	}
}
