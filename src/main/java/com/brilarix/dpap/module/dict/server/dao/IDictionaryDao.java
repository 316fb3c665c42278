package com.brilarix.dpap.module.dict.server.dao;

import com.brilarix.dpap.module.dict.shared.domain.DictionaryDataEntity;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryEntity;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryTypeEntity;

import java.util.Date;
import java.util.List;

/**
 * 
 * 数据字典Dao
 * 
 * 用于定义数据字典相关的数据库操作
 * 
 */
public interface IDictionaryDao{
	
	/**
	 * 
	 * 添加数据字典类型
	 * 
	 * @param dictionaryTypeEntity
	 */
	void insertDictionaryType(DictionaryTypeEntity dictionaryTypeEntity);
	
	/**
	 * 
	 * 修改字典类型
	 * 
	 * @param dictionaryTypeEntity
	 */
	public void updateDictionaryType(DictionaryTypeEntity dictionaryTypeEntity);
	
	/**
	 * 
	 * 更新字典类型树的叶子标志
	 * 
	 * @param dictionaryTypeEntity
	 */
	public void updateIsLeafOfDictionaryType(DictionaryTypeEntity dictionaryTypeEntity);
	
	/**
	 * 
	 * 废弃字典类型
	 * 
	 * @param id
	 * @param active
	 * @param modifyUser
	 * @param modifyDate
	 */
	public void deleteDictionaryTypeById(String id,String active,String modifyUser,Date modifyDate);
	
	
	/**
	 * 获取所有业务数据类型
	 * 
	 * @param active
	 * @return
	 */
	List<DictionaryTypeEntity> getAllDictionaryType(String active);
	
	/* ******* 数据字典类型分割线 ******** */
	
	/**
	 * 往数据库添加1笔数据字典
	 *
	 * @param dictionaryDataEntity
	 */
	public void insertDictionaryData(DictionaryDataEntity dictionaryDataEntity);
	
	/**
	 * 修改数据字典
	 *
	 * @param dictionaryDataEntity void
	 */
	public void updateDictionaryData(DictionaryDataEntity dictionaryDataEntity);
	
	/**
	 * Marks one data row by id with the given active flag and modify user and date. The
	 * implementation also passes System.currentTimeMillis() as versionNo in the same parameter
	 * map. All four arguments must be non-null, because that map rejects null values.
	 */
	public void deleteDictionaryDataById(String id,String active,String modifyUser,Date modifyDate);
	/**
	 * 根据字典类型编号逻辑删除所有对应数据
	 *
	 * @param dictTypeId void
	 */
	public void deleteDictionaryDataByType(String dictTypeId,String active,String modifyUser,Date modifyDate);
	
	/**
	 * 
	 * 获取指定上级字典类型的下级字典类型
	 * 
	 * @param code
	 * @param active
	 * @return
	 */
	public List<DictionaryTypeEntity> getLowerDictionaryTypes(String code,String active);
	
	/**
     * 
     * 获取指定字典类型下的字典数据
     * 
     * @param dictionaryTypeEntity
     * @return List<DictionaryDataEntity> 字典数据列表 
     */
    public List<DictionaryDataEntity> getDictionaryDataByType(DictionaryTypeEntity dictionaryTypeEntity);
    
    /**
     * 
     * 分页获取指定字典类型下的字典数据
     * 
     * @param dictionaryTypeEntity
     * @param limit
     * @param start
     * @return List<DictionaryDataEntity> 字典数据列表
     */
    public List<DictionaryDataEntity> getDictionaryDataByType(DictionaryTypeEntity dictionaryTypeEntity,int limit,int start);
    
    /**
     * 
     * 获取指定字典type下（传入type），字典数据的数量
     *
     * @param dictType
     * @param active
     * @return Long
     */
    public Long getDictionaryDataCountOfType(String dictType,String active);
    
    /**
     * 
     * 根据字典类型ID，查询对应的字典类型的别名
     *
     * @param typeId
     * @return String
     */
    public String getDictTypeAliasById(String typeId);
    
    
	/**
	 * 获取指定字典类型别名下字典数据的数量
	 *
	 * @param typeAlias
	 * @param active
	 * @return Long
	 */
	public Long getDictionaryCount(String typeAlias,String active);

	/**
	 * 
	 * 根据字典类型的别名获取字典数据
	 *
	 * @param typeAlias
	 * @param active
	 * @return List<DictionaryEntity> 字典数据列表
	 */
	List<DictionaryEntity> getAllDictionaryDataByType(String typeAlias,String active);
	
	/*
	 * 获取最新版本号
	 */
	public Long getLastVersionNo();
	
	/*
	 * 根据数据字典类型获得数据字典数据
	 */
	public List<DictionaryDataEntity> getDictDataByType(String typeId);

	/**
	 * 
	 * 根据字典类型别名、数据CODE获取对应的名称
	 *
	 * @param valueCode
	 * @param typeAlias 
	 * @return String
	 */
	public String getDictNameByCode(String valueCode,String typeAlias);

	/**
	 * 
	 * 根据字典类型别名、数据名称获取对应的CODE
	 *
	 * @param valueName
	 * @param typeAlias 
	 * @return String
	 */
	public String getDictCodeByName(String valueName,String typeAlias);
	
	/**
	 * 根据字典类型别名获取字典类型id
	 * @param typeAlias
	 * @return
	 */
	public String getTypeIdByAlias(String typeAlias);

	/**
	 * 统计数据字典类型数量
	 * @param dictionaryTypeEntity
	 * @return int
	 */
	int countDictType(DictionaryTypeEntity dictionaryTypeEntity);

	/**
	 * 
	 * 统计数据字典数量
	 * 
	 * @param dictionaryDataEntity
	 * @return int
	 */
	int countDictData(DictionaryDataEntity dictionaryDataEntity);
}
