/*
 * Implements dictionary upkeep over IDictionaryDao. Types form a tree through parentCode, and the
 * parent's isLeaf flag is kept in step when a type is added or abolished. Data rows belong to a
 * type by its id. Removal is a soft delete that writes active "N" with the current user and time.
 * Lookups by alias read the DICT_DATA and DICT_ENTITY caches, and every data write, plus type
 * modify and abolish, invalidates both caches under the type's alias.
 */
package com.brilarix.dpap.module.dict.server.service.impl;

import com.brilarix.dpap.cache.CacheManager;
import com.brilarix.dpap.common.shared.context.UserContext;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.common.shared.entity.IUser;
import com.brilarix.dpap.common.shared.util.UUIDUtils;
import com.brilarix.dpap.module.dict.server.dao.IDictionaryDao;
import com.brilarix.dpap.module.dict.server.service.IDictionaryService;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryDataEntity;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryEntity;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryMapEntity;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryTypeEntity;
import com.brilarix.dpap.module.dict.shared.exception.DictionaryException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;

public class DictionaryService implements IDictionaryService {
	/**
	 * Must be set through setDictionaryDao before any method runs; every persistence call and
	 * alias lookup goes through it.
	 */
	private IDictionaryDao dictionaryDao;
	public void setDictionaryDao(IDictionaryDao dictionaryDao) {
		this.dictionaryDao = dictionaryDao;
	}

	/**
	 * Throws on the first failed check, so it never returns false. The duplicate count from
	 * countDictType runs last, after name, alias and parent are known to be non-blank.
	 */
	private boolean validateDictionaryType(DictionaryTypeEntity entity) throws DictionaryException {
		if (StringUtils.isBlank(entity.getTypeName()) || StringUtils.isBlank(entity.getTypeAlias())){
			throw new DictionaryException("dpap.dict.DictionaryCoreDataIsBlankException");
		}
		if (StringUtils.isBlank(entity.getParentCode())){
			throw new DictionaryException("dpap.dict.DictionaryHasNoParentException");
		}
		int count = dictionaryDao.countDictType(entity);
		if (count > 0){
			throw new DictionaryException("dpap.dict.DictionaryHasSameTypeOrAliasException");
		}
		
		return true;
	}
	
	@Transactional
	@Override
	public void addDictionaryType(DictionaryTypeEntity entity) throws DictionaryException {
		// Set before validation so the entity passed to countDictType already carries the active
		// flag.
		entity.setActive("Y");
		this.validateDictionaryType(entity);
		// The same entity is borrowed to mark the parent as non-leaf, with its id set to the
		// parent's id for that call. This has to happen before the new UUID overwrites the id, or
		// the parent row could not be addressed.
		entity.setIsLeaf("N");
		entity.setId(entity.getParentCode());
		this.modifyIsLeafOfDictionaryType(entity);
		// The new type starts as a leaf because it has no children yet; no cache is invalidated on
		// add.
		entity.setId(UUIDUtils.getUUID());
		entity.setIsLeaf("Y");
		entity.setCreateDate(new Date());
		entity.setModifyDate(new Date());
		
		IUser user = UserContext.getCurrentUser();
		if (user != null && user.getId() != null) {
			entity.setCreateUser(user.getId());
			entity.setModifyUser(user.getId());
		}
		dictionaryDao.insertDictionaryType(entity);
	}

	@Transactional
	@Override
	public void modifyDictionaryType(DictionaryTypeEntity entity) throws DictionaryException {
		if (entity == null) {
			throw new DictionaryException("dpap.dict.DictionaryEntityIsNullException");
		}
		if (StringUtils.isBlank(entity.getId())) {
			throw new DictionaryException("dpap.dict.DictionaryIdIsBlankException");
		}
		if (StringUtils.isBlank(entity.getTypeName()) || StringUtils.isBlank(entity.getTypeAlias())){
			throw new DictionaryException("dpap.dict.DictionaryCoreDataIsBlankException");
		}
		entity.setModifyDate(new Date());
		
		IUser user = UserContext.getCurrentUser();
		if (user != null && user.getId() != null) {
			entity.setModifyUser(user.getId());
		}
		// Read before the update so that a renamed alias invalidates both keys: changing alias A
		// to B clears A and B in both caches.
		String oldTypeAlias = dictionaryDao.getDictTypeAliasById(entity.getId());
		dictionaryDao.updateDictionaryType(entity);
		this.refreshCaches(oldTypeAlias);
		this.refreshCaches(entity.getTypeAlias());
	}

	@Transactional
	@Override
	public void modifyIsLeafOfDictionaryType(DictionaryTypeEntity entity) throws DictionaryException {
		if (entity == null) {
			throw new DictionaryException("dpap.dict.DictionaryEntityIsNullException");
		}
		if (StringUtils.isBlank(entity.getId())) {
			throw new DictionaryException("dpap.dict.DictionaryIdIsBlankException");
		}
		
		entity.setModifyDate(new Date());
		
		IUser user = UserContext.getCurrentUser();
		if (user != null && user.getId() != null) {
			entity.setModifyUser(user.getId());
		}
		dictionaryDao.updateIsLeafOfDictionaryType(entity);
	}

	@Transactional
	@Override
	public void abolishDictionaryType(DictionaryTypeEntity entity) throws DictionaryException {
		if (StringUtils.isBlank(entity.getId())) {
			throw new DictionaryException("dpap.dict.DictionaryIdIsBlankException");
		}
		
		// The alias is resolved while the type is still active, because the lookup only sees
		// active types.
		String typeAlias = dictionaryDao.getDictTypeAliasById(entity.getId());
		String modifyUser = "";
		IUser user = UserContext.getCurrentUser();
		if (user != null && user.getId() != null) {
			modifyUser = user.getId();
		}
		// Both deletes are soft: they pass "N" as the new active flag along with the user and
		// time. Data rows are removed by the type's id, not by its alias.
		dictionaryDao.deleteDictionaryTypeById(entity.getId(), "N", modifyUser, new Date());
		dictionaryDao.deleteDictionaryDataByType(entity.getId(), "N", modifyUser, new Date());
		
		// Runs after the delete, so the abolished type no longer counts among its parent's active
		// children. If none remain, the caller's entity is rewritten to point at the parent and
		// mark it a leaf, so the caller sees its id change. A blank parentCode throws here after
		// the deletes, and because DictionaryException is unchecked, Spring's default rules roll
		// the transaction back.
		Boolean hasLowerType = hasLowerDictionaryType(entity.getParentCode());
		if (hasLowerType == false){
			entity.setId(entity.getParentCode());
			entity.setIsLeaf("Y");
			modifyIsLeafOfDictionaryType(entity);
		}
		this.refreshCaches(typeAlias);
	}

    /**
     * Turns a type id into its alias because both caches are keyed by alias; the data write paths
     * use it, since their entities carry the type id in dictType.
     */
    private void refreshCachesById(String typeId) {
        String typeAlias = dictionaryDao.getDictTypeAliasById(typeId);
        this.refreshCaches(typeAlias);
    }

    /**
     * Going by the casts in the readers, DICT_ENTITY holds lists of DictionaryDataEntity and
     * DICT_DATA holds lists of DictionaryEntity, both keyed by alias. Both are invalidated
     * together so they stay in step.
     */
    private void refreshCaches(String typeAlias) {
        CacheManager.getInstance().getCache("DICT_ENTITY").invalid(typeAlias);
        CacheManager.getInstance().getCache("DICT_DATA").invalid(typeAlias);
    }

	@Override
	public List<DictionaryTypeEntity> getAllDictionaryType() {
		// Only active types ("Y") are returned.
		return dictionaryDao.getAllDictionaryType("Y");
	}
	
	/**
	 * Same pattern as validateDictionaryType: it throws rather than returning false, and the
	 * duplicate count from countDictData is checked last.
	 */
	private boolean validateDictData(DictionaryDataEntity entity) throws DictionaryException {
		if (StringUtils.isBlank(entity.getValueName()) || StringUtils.isBlank(entity.getValueCode())){
			throw new DictionaryException("dpap.dict.DictionaryCoreDataIsBlankException");
		}
		if (StringUtils.isBlank(entity.getDictType())){
			throw new DictionaryException("dpap.dict.DictionaryHasNoTypeException");
		}
		int count = dictionaryDao.countDictData(entity);
		if (count > 0){
			throw new DictionaryException("dpap.dict.DictionaryHasSameValueOrCodeException");
		}
		
		return true;
	}
	
	@Transactional
	@Override
	public void addDictionaryData(DictionaryDataEntity entity) throws DictionaryException {
		entity.setActive("Y");
		this.validateDictData(entity);
		
		entity.setId(UUIDUtils.getUUID());
		// Language is fixed here. versionNo takes the current time in milliseconds, so a later
		// write gets a larger number as long as the clock moves forward.
		entity.setLanguage("zh_CN");
		entity.setVersionNo(System.currentTimeMillis());
		entity.setCreateDate(new Date());
		entity.setModifyDate(new Date());
		
		IUser user = UserContext.getCurrentUser();
		if (user != null && user.getId() != null) {
			entity.setCreateUser(user.getId());
			entity.setModifyUser(user.getId());
		}
		dictionaryDao.insertDictionaryData(entity);
		this.refreshCachesById(entity.getDictType());
	}

	@Transactional
	@Override
	public void modifyDictionaryData(DictionaryDataEntity entity) throws DictionaryException {
		// Unlike add, only the blank checks run here; the id and dictType are taken from the
		// entity as given.
		if (StringUtils.isBlank(entity.getValueName()) || StringUtils.isBlank(entity.getValueCode())){
			throw new DictionaryException("dpap.dict.DictionaryCoreDataIsBlankException");
		}
		
		entity.setVersionNo(System.currentTimeMillis());
		entity.setModifyDate(new Date());
		
		IUser user = UserContext.getCurrentUser();
		if (user != null && user.getId() != null) {
			entity.setModifyUser(user.getId());
		}
		dictionaryDao.updateDictionaryData(entity);
		
		this.refreshCachesById(entity.getDictType());
	}

	/**
	 * 返回当前登录用户的id，如果没有登录返回空字符串
	 */
	private String getCurrentUserId() {
		String modifyUser = "";
		IUser user = UserContext.getCurrentUser();
		if (user != null && user.getId() != null) {
			modifyUser = user.getId();
		}
		return modifyUser;
	}

	@Transactional
	@Override
	public void abolishDictionaryData(String id, String dictTypeId) throws DictionaryException {
		if (StringUtils.isBlank(id)) {
			throw new DictionaryException("dpap.dict.DictionaryIdIsBlankException");
		}
		
		String modifyUser = this.getCurrentUserId();
		// Soft delete of one row; the cache key comes from the caller's dictTypeId, not from the
		// deleted row.
		dictionaryDao.deleteDictionaryDataById(id, "N", modifyUser, new Date());
		
		this.refreshCachesById(dictTypeId);
	}

	@Override
	public List<DictionaryDataEntity> getDictionaryDataByType(String dictType) throws DictionaryException {
		// Checks only for null and empty, so a whitespace-only type id reaches the DAO, unlike the
		// isBlank checks elsewhere.
		if (dictType == null || "".equals(dictType)){
			throw new DictionaryException("dpap.dict.DictionaryHasNoTypeException");
		}
		
		// The DAO query takes a type entity; only the id and the active filter "Y" are filled in.
		DictionaryTypeEntity entity = new DictionaryTypeEntity();
		entity.setId(dictType);
		entity.setActive("Y");
		List<DictionaryDataEntity> list = dictionaryDao.getDictionaryDataByType(entity);
		return list;
	}
	
	@Override
	public Long getDictionaryDataCountOfType(String dictType) throws DictionaryException {
		if (dictType == null || "".equals(dictType)){
			throw new DictionaryException("dpap.dict.DictionaryHasNoTypeException");
		}
		
		Long count = dictionaryDao.getDictionaryDataCountOfType(dictType, "Y");
		return count;
	}

	@Override
	public PaginationSupport<DictionaryDataEntity> getDictionaryDataByType(DictionaryTypeEntity entity, int limit, int start)
	throws DictionaryException {
		if (entity == null){
			throw new DictionaryException("dpap.dict.DictionaryEntityIsNullException");
		}
		if (StringUtils.isBlank(entity.getId())){
			throw new DictionaryException("dpap.dict.DictionaryIdIsBlankException");
		}
		// Counts first and fetches the page only when the count is above zero. With zero rows the
		// result carries totalCount 0 and datas is left unset.
		Long count = dictionaryDao.getDictionaryDataCountOfType(entity.getId(), "Y");
		PaginationSupport<DictionaryDataEntity> pag = new PaginationSupport<DictionaryDataEntity>();
		pag.setTotalCount(count);
		if (count > 0){
			pag.setDatas(dictionaryDao.getDictionaryDataByType(entity, limit, start));
		}
		
		return pag;
	}
	
	@Override
	public Boolean hasLowerDictionaryType(String parentId) throws DictionaryException {
		if (StringUtils.isBlank(parentId)){
			throw new DictionaryException("dpap.dict.DictionaryHasNoTypeException");
		}
		
		List<DictionaryTypeEntity> list = dictionaryDao.getLowerDictionaryTypes(parentId, "Y");
		// A null list from the DAO is treated like an empty one: both mean there are no active
		// child types.
		return !(list == null || list.size() == 0);
	}

	@Override
	public Boolean hasDictionaryData(DictionaryTypeEntity entity) throws DictionaryException {
		if (entity == null){
			throw new DictionaryException("dpap.dict.DictionaryEntityIsNullException");
		}
		if (StringUtils.isBlank(entity.getId())){
			throw new DictionaryException("dpap.dict.DictionaryIdIsBlankException");
		}
		Long count = dictionaryDao.getDictionaryDataCountOfType(entity.getId(), "Y");
		// True when at least one active data row exists for the type id.
		return count.longValue() != 0;
	}

	@Override
	public List<DictionaryTypeEntity> getDirectChildrenTypes(String parentId)
			throws DictionaryException {
		if (StringUtils.isBlank(parentId)){
			throw new DictionaryException("dpap.dict.DictionaryHasNoParentException");
		}
		return dictionaryDao.getLowerDictionaryTypes(parentId, "Y");
	}

	@Override
	public Long getDictionaryCount(String typeAlias)
			throws DictionaryException {
		if (typeAlias == null || "".equals(typeAlias)){
			throw new DictionaryException("dpap.dict.DictionaryHasNoTypeException");
		}
		
		Long count = dictionaryDao.getDictionaryCount(typeAlias, "Y");
		return count;
	}

	@Override
	public List<DictionaryEntity> getDictionaryByType(String typeAlias)
			throws DictionaryException {
		if (StringUtils.isBlank(typeAlias)){
			throw new DictionaryException("dpap.dict.DictionaryHasNoTypeException");
		}

		// Reads the DICT_DATA cache by alias, the same key that refreshCaches invalidates.
		return (List<DictionaryEntity>) (CacheManager.getInstance().getCache("DICT_DATA").get(typeAlias));
	}

	@Override
	public Long getLastVersionNo() {
		return dictionaryDao.getLastVersionNo();
	}

	@Override
	public List<DictionaryMapEntity> getDictionaryDataByTypes(String typeAliases) {
		if (StringUtils.isBlank(typeAliases)){
			// A blank argument yields null rather than an empty list.
			return null;
		}

		// Pieces are not trimmed, so "a, b" looks up "a" and " b". Repeated aliases give repeated
		// entries, and the list has one entry per piece, in order.
		String[] keyArray = typeAliases.split(",");

		List<DictionaryMapEntity> list = new ArrayList<DictionaryMapEntity>(keyArray.length);
		for (String typeAlias : keyArray) {
			list.add(new DictionaryMapEntity(typeAlias, (List<DictionaryEntity>) (CacheManager.getInstance().getCache("DICT_DATA").get(typeAlias))));
		}
		return list;
	}

	@Override
	public List<DictionaryDataEntity> getDictDataByType(String typeAlias) {
		if (StringUtils.isBlank(typeAlias)){
			throw new DictionaryException("dpap.dict.DictionaryHasNoTypeException");
		}

		// Reads the DICT_ENTITY cache. A blank alias throws here, which also covers the two
		// code/name lookups below.
		return (List<DictionaryDataEntity>) CacheManager.getInstance().getCache("DICT_ENTITY").get(typeAlias);
	}

	@Override
	public String getDictNameByCode(String valueCode, String typeAlias) {
		if(StringUtils.isBlank(valueCode)) {
			throw new DictionaryException("dpap.dict.DictionaryCodeIsBlank");
		}
		List<DictionaryDataEntity> list = this.getDictDataByType(typeAlias);
		return this.getDictNameByCode(valueCode, list);
	}

	@Override
	public String getDictCodeByName(String valueName, String typeAlias) {
		if(StringUtils.isBlank(valueName)) {
			throw new DictionaryException("dpap.dict.DictionaryNameIsBlank");
		}
		List<DictionaryDataEntity> list = this.getDictDataByType(typeAlias);
		return this.getDictCodeByName(valueName, list);
	}

	/**
	 * Returns the name of the first row whose code equals valueCode. With no rows or no match, the
	 * code itself comes back: code "07" absent from the list returns "07".
	 */
	private String getDictNameByCode(String valueCode, List<DictionaryDataEntity> list) {
		if(null == list || list.size()==0) return valueCode;
		for (DictionaryDataEntity entity : list) {
			if(valueCode.equals(entity.getValueCode())) {
				return entity.getValueName();
			}
		}
		return valueCode;
	}

	/**
	 * Mirror of the method above: the first row whose name matches gives its code, and otherwise
	 * valueName is returned unchanged.
	 */
	private String getDictCodeByName(String valueName, List<DictionaryDataEntity> list) {
		if(null == list || list.size() == 0) return valueName;
		for (DictionaryDataEntity entity : list) {
			if(valueName.equals(entity.getValueName())) {
				return entity.getValueCode();
			}
		}
		return valueName;
	}
}
