/*
 * Caches, under DICT_ENTITY, the active data entities of a type looked up by its alias, without
 * the extra "全部" entry that DictDataCache adds.
 */
package com.brilarix.dpap.module.dict.server.cache;

import com.brilarix.dpap.cache.CacheSupport;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.dict.server.dao.IDictionaryDao;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryDataEntity;

import java.util.List;

public class DictEntityCache extends CacheSupport<List<DictionaryDataEntity>>{

	private IDictionaryDao dictionaryDao;
	
	@Override
	public String getCacheId() {
		return "DICT_ENTITY";
	}

	@Override
	public List<DictionaryDataEntity> doGet(String key) throws BusinessException {
		// Two queries: the alias is first resolved to a type id, which then selects the active
		// data rows.
		String typeId = dictionaryDao.getTypeIdByAlias(key);
		return dictionaryDao.getDictDataByType(typeId);
	}

	public void setDictionaryDao(IDictionaryDao dictionaryDao) {
		this.dictionaryDao = dictionaryDao;
	}

}
