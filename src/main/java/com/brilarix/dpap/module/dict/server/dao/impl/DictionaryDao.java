/*
 * Maps each IDictionaryDao method onto a MyBatis statement in the dpap.dict namespace. Each call
 * passes either the entity itself or a map whose keys must match the statement's parameter names.
 * Most write methods switch to a statement id ending in _DM when DBSwitch.getDbSwitch() returns 2,
 * while reads and updateDictionaryData always use the base id. Deletes are issued as updates that
 * take an active flag and modifier fields.
 */
package com.brilarix.dpap.module.dict.server.dao.impl;

import com.brilarix.dpap.framework.core.constant.DBSwitch;
import com.brilarix.dpap.module.dict.server.dao.IDictionaryDao;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryDataEntity;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryEntity;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryTypeEntity;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * 
 *       数据字典Dao <br>
 */
public class DictionaryDao extends SqlSessionDaoSupport implements
		IDictionaryDao {
	/**
	 * Initial capacities for the parameter maps below, each sized to the number of keys that map
	 * stores.
	 */
	public static final int NUM_2 = 2;
	public static final int NUM_3 = 3;
	public static final int NUM_4 = 4;
	public static final int NUM_5 = 5;

	@Override
	public void insertDictionaryType(final DictionaryTypeEntity dictionaryTypeEntity) {
		// Example: with the switch at 2 this runs dpap.dict.insertDictionaryType_DM, and with any
		// other value it runs dpap.dict.insertDictionaryType. The same selection repeats in the
		// other write methods that check DBSwitch.
		String querySelector = "insertDictionaryType";
		// 数据库开关为2时使用_DM版本的语句
		if (2 == DBSwitch.getDbSwitch()) {
			querySelector = querySelector + "_DM";
		}
		this.getSqlSession()
				.insert("dpap.dict." + querySelector, dictionaryTypeEntity);
	}
	
	@Override
	public void updateDictionaryType(final DictionaryTypeEntity dictionaryTypeEntity){
		String querySelector = "updateDictionaryType";
		if (2 == DBSwitch.getDbSwitch()) {
			querySelector = querySelector + "_DM";
		}
		this.getSqlSession()
				.update("dpap.dict." + querySelector, dictionaryTypeEntity);
	}
	
	@Override
	public void updateIsLeafOfDictionaryType(final DictionaryTypeEntity dictionaryTypeEntity){
		String querySelector = "updateIsLeafOfDictionaryType";
		if (2 == DBSwitch.getDbSwitch()) {
			querySelector = querySelector + "_DM";
		}
		this.getSqlSession()
				.update("dpap.dict." + querySelector, dictionaryTypeEntity);
	}
	
	@Override
	public void deleteDictionaryTypeById(String id,String active,String modifyUser,Date modifyDate){
		// ConcurrentHashMap rejects null values, so id, active, modifyUser and modifyDate must all
		// be non-null or put throws NullPointerException. The same holds for every map built in
		// this class.
		Map<String,Object> map = new ConcurrentHashMap<String, Object>(4);
		map.put("active", active);
		map.put("id", id);
		map.put("modifyUser", modifyUser);
		map.put("modifyDate", modifyDate);
		String querySelector = "deleteDictionaryTypeById";
		if (2 == DBSwitch.getDbSwitch()) {
			querySelector = querySelector + "_DM";
		}
		this.getSqlSession()
				.update("dpap.dict." + querySelector, map);
	}

	@Override
	public List<DictionaryTypeEntity> getAllDictionaryType(final String active) {
		// The active flag is the statement's only parameter.
		return this.getSqlSession().selectList("dpap.dict.getAllDictionaryType",active);
	}
	
	@Override
	public List<DictionaryTypeEntity> getLowerDictionaryTypes(final String parentId,final String active){
		Map<String,Object> map = new ConcurrentHashMap<String, Object>(NUM_2);
		map.put("active", active);
		// The argument named parentId is passed under the key parentCode.
		map.put("parentCode", parentId);
		return this.getSqlSession().selectList("dpap.dict.getLowerDictionaryTypes",map);
	}

	@Override
	public void insertDictionaryData(final DictionaryDataEntity dictionaryDataEntity){
		String querySelector = "insertDictionaryData";
		if (2 == DBSwitch.getDbSwitch()) {
			querySelector = querySelector + "_DM";
		}
		this.getSqlSession()
				.insert("dpap.dict." + querySelector, dictionaryDataEntity);
	}
	
	@Override
	public void updateDictionaryData(final DictionaryDataEntity dictionaryDataEntity){
		// Always uses the base statement id; no _DM variant is chosen here.
		this.getSqlSession().update("dpap.dict.updateDictionaryData",dictionaryDataEntity);
	}

	@Override
	public void deleteDictionaryDataById(String id,String active,String modifyUser,Date modifyDate){
		Map<String,Object> map = new ConcurrentHashMap<String, Object>(NUM_5);
		map.put("active", active);
		map.put("id", id);
		map.put("modifyUser", modifyUser);
		map.put("modifyDate", modifyDate);
		// Each call sends a fresh versionNo, taken from the current time in milliseconds, along
		// with the logical delete.
		map.put("versionNo", System.currentTimeMillis());
		String querySelector = "deleteDictionaryDataById";
		if (2 == DBSwitch.getDbSwitch()) {
			querySelector = querySelector + "_DM";
		}
		this.getSqlSession()
				.update("dpap.dict." + querySelector, map);
	}

	@Override
	public void deleteDictionaryDataByType(String dictTypeId,String active,String modifyUser,Date modifyDate) {
		Map<String,Object> map = new ConcurrentHashMap<String, Object>(NUM_5);
		map.put("active", active);
		// The type id is passed under the key dictType.
		map.put("dictType", dictTypeId);
		map.put("modifyUser", modifyUser);
		map.put("modifyDate", modifyDate);
		map.put("versionNo", System.currentTimeMillis());
		String querySelector = "deleteDictionaryDataByType";
		if (2 == DBSwitch.getDbSwitch()) {
			querySelector = querySelector + "_DM";
		}
		this.getSqlSession()
				.update("dpap.dict." + querySelector, map);
	}

	@Override
	public List<DictionaryDataEntity> getDictionaryDataByType(final DictionaryTypeEntity dictionaryTypeEntity){
		return this.getSqlSession().selectList("dpap.dict.getDictionaryDataByType",dictionaryTypeEntity);
	}
	
	@Override
	public List<DictionaryDataEntity> getDictionaryDataByType(final DictionaryTypeEntity dictionaryTypeEntity ,final int limit ,final int start ){
		// RowBounds takes the offset first and the limit second, the reverse of this method's
		// parameters. For example, start 20 and limit 10 yield rows 21 to 30 of the result.
		RowBounds rowBounds = new RowBounds(start,limit);
		return this.getSqlSession().selectList("dpap.dict.getDictionaryDataByType", dictionaryTypeEntity ,rowBounds);
	}
	
	@Override
	public Long getDictionaryDataCountOfType(String dictType,String active) {
		Map<String,Object> map = new ConcurrentHashMap<String, Object>(NUM_2);
		map.put("active", active);
		map.put("dictType", dictType);
		// The cast requires the statement's result type to be Long; an Integer result would throw
		// ClassCastException.
		return (Long) getSqlSession().selectOne("dpap.dict.getDictionaryDataCountOfType", map);
	}

	@Override
	public String getDictTypeAliasById(String typeId) {
		Map<String,Object> map = new ConcurrentHashMap<String, Object>(NUM_2);
		map.put("typeId", typeId);
		// Only an active type is looked up, because the flag is fixed to Y rather than taken from
		// the caller.
		map.put("active", "Y");
		return (String) getSqlSession().selectOne("dpap.dict.getDictTypeAliasById", map);
	}

	@Override
	public Long getDictionaryCount(String typeAlias, String active) {
		Map<String,Object> map = new ConcurrentHashMap<String, Object>(NUM_3);
		// The same flag is applied to the type and to its data rows, under separate keys.
		map.put("typeActive", active);
		map.put("dataActive", active);
		map.put("typeAlias", typeAlias);
		return (Long) getSqlSession().selectOne("dpap.dict.getDictionaryCount", map);
	}

	@Override
	public List<DictionaryEntity> getAllDictionaryDataByType(String typeAlias,final String active) {
		Map<String,Object> map = new ConcurrentHashMap<String, Object>(NUM_3);
		map.put("typeActive", active);
		map.put("dataActive", active);
		map.put("typeAlias", typeAlias);
		return this.getSqlSession().selectList("dpap.dict.getAllDictionaryDataByType",map);
	}

	/*
	 * 查询最新版本号
	 */
	@Override
	public Long getLastVersionNo() {
		// Runs without parameters; selectOne gives null if the statement returns no row.
		return (Long) getSqlSession().selectOne("dpap.dict.getLastVersionNo");
	}

	@Override
	public List<DictionaryDataEntity> getDictDataByType(String typeId) {
		// Reuses the unpaged query with a probe type whose id is typeId and whose active flag is
		// Y.
		DictionaryTypeEntity entity = new DictionaryTypeEntity();
		entity.setId(typeId);
		entity.setActive("Y");
		return this.getDictionaryDataByType(entity);
	}

	@Override
	public String getDictNameByCode(String valueCode, String typeAlias) {
		Map<String,Object> map = new ConcurrentHashMap<String, Object>(NUM_4);
		map.put("valueCode", valueCode);
		map.put("typeAlias", typeAlias);
		map.put("typeActive", "Y");
		map.put("dataActive", "Y");
		// Looks up the entry by code within the alias, with both the type and the data limited to
		// active rows.
		return (String) getSqlSession().selectOne("dpap.dict.getDictNameByCode", map);
	}

	@Override
	public String getDictCodeByName(String valueName, String typeAlias) {
		Map<String,Object> map = new ConcurrentHashMap<String, Object>(NUM_4);
		map.put("valueName", valueName);
		map.put("typeAlias", typeAlias);
		map.put("typeActive", "Y");
		map.put("dataActive", "Y");
		
		// selectOne yields null when no active entry matches, and throws if more than one row
		// comes back.
		String valueCode = (String) getSqlSession().selectOne("dpap.dict.getDictCodeByName", map);
		return valueCode;
	}

	@Override
	public String getTypeIdByAlias(String typeAlias) {
		// Uses the default capacity; typeAlias must still be non-null for the same reason as in
		// the other maps.
		Map<String,Object> map = new ConcurrentHashMap<String, Object>();
		map.put("typeAlias", typeAlias);
		map.put("typeActive", "Y");
		
		return (String) getSqlSession().selectOne("dpap.dict.getTypeIdByAlias", map);
	}

	
	
	public int countDictType(DictionaryTypeEntity dictionaryTypeEntity) {		
		// The Integer result is unboxed to int, so the statement must return exactly one non-null
		// count.
		return (Integer) getSqlSession().selectOne("dpap.dict.countDictType", dictionaryTypeEntity);
	}

	@Override
	public int countDictData(DictionaryDataEntity dictionaryDataEntity) {
		// The same unboxing rule applies as in countDictType.
		return (Integer) getSqlSession().selectOne("dpap.dict.countDictData", dictionaryDataEntity);
	}

	
}
