/*
 * Declares the dictionary service: upkeep of a tree of dictionary types and of the data values
 * under each type, counted and paged queries, and lookups by alias that map between a value's code
 * and its name.
 */
package com.brilarix.dpap.module.dict.server.service;

import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryDataEntity;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryEntity;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryMapEntity;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryTypeEntity;

import java.util.List;

public interface IDictionaryService extends IService {
	public void addDictionaryType(DictionaryTypeEntity entity) ;
	public void modifyDictionaryType(DictionaryTypeEntity entity) ;
	public void modifyIsLeafOfDictionaryType(DictionaryTypeEntity entity) ;
	public void abolishDictionaryType(DictionaryTypeEntity entity) ;
	public List<DictionaryTypeEntity> getAllDictionaryType();
	
	public void addDictionaryData(DictionaryDataEntity entity) ;
	public void modifyDictionaryData(DictionaryDataEntity entity) ;
	/**
	 * Takes the owning type's id along with the data id; DictionaryService uses it to choose which
	 * cached alias to invalidate.
	 */
	public void abolishDictionaryData(String id, String dictTypeId) ;

	public List<DictionaryDataEntity> getDictionaryDataByType(String dictType) ;
	public Long getDictionaryDataCountOfType(String dictType) ;
	/**
	 * Paged overload: the type is named by the entity's id, and DictionaryService passes limit and
	 * start to the DAO unchanged.
	 */
	public PaginationSupport<DictionaryDataEntity> getDictionaryDataByType(DictionaryTypeEntity entity, int limit, int start);
	public Boolean hasLowerDictionaryType(String parentId);
	public Boolean hasDictionaryData(DictionaryTypeEntity entity);
	public List<DictionaryTypeEntity> getDirectChildrenTypes(String parentId);
	
	public Long getDictionaryCount(String typeAlias);
	public List<DictionaryEntity> getDictionaryByType(String typeAlias);
	public Long getLastVersionNo();
	
    /**
     * Accepts several aliases in one string; DictionaryService splits it on commas and returns one
     * map entry per piece.
     */
    public List<DictionaryMapEntity> getDictionaryDataByTypes(String typeAliases);
	public List<DictionaryDataEntity> getDictDataByType(String typeAlias);
    /**
     * In DictionaryService, both lookups return the input unchanged when no match is found.
     */
    public String getDictNameByCode(String valueCode, String typeAlias);
    public String getDictCodeByName(String valueName, String typeAlias);
}
