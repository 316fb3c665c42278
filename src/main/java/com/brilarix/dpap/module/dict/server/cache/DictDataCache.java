/*
 * Caches, under the region id DICT_DATA, the active dictionary entries of one type alias, led by
 * an extra "全部" entry whose value code is empty.
 */
package com.brilarix.dpap.module.dict.server.cache;

import com.brilarix.dpap.cache.CacheSupport;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.dict.server.dao.IDictionaryDao;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryEntity;

import java.util.ArrayList;
import java.util.List;

public class DictDataCache extends CacheSupport<List<DictionaryEntity>>{

	private IDictionaryDao dictionaryDao;
	
	public void setDictionaryDao( IDictionaryDao dictionaryDao ) {
		this.dictionaryDao = dictionaryDao;
	}

	@Override
	public String getCacheId() {
		return "DICT_DATA";
	}

	/*
	 * 在字典数据前加一条“全部”选项
	 */
	@Override
	public List<DictionaryEntity> doGet(String key) throws BusinessException {
		List<DictionaryEntity> entitys = new ArrayList<DictionaryEntity>(); 
		// The cache key is used as the type alias, and "Y" limits both the type and its data to
		// active rows. The "全部" entry always comes first, ahead of these rows.
		List<DictionaryEntity> data = dictionaryDao.getAllDictionaryDataByType(key, "Y");
		DictionaryEntity entity = new DictionaryEntity();
		entity.setValueCode("");
		entity.setValueName("全部");
		
		entitys.add(entity);
		entitys.addAll(data);
		
		return entitys;
	}

}
