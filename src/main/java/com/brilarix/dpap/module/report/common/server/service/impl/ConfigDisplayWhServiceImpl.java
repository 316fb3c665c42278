/*
 * Passes display-warehouse configuration queries, inserts, updates and deletes straight to an
 * injected DAO, adding no checks or logic of its own. The DAO has to be set through
 * setConfigDisplayWhDao before any service method runs, because every method dereferences it.
 */
package com.brilarix.dpap.module.report.common.server.service.impl;

import com.brilarix.dpap.module.report.common.server.dao.IConfigDisplayWhDao;
import com.brilarix.dpap.module.report.common.server.service.IConfigDisplayWhService;
import com.brilarix.dpap.module.report.common.shared.domain.ConfigDisplayWhEntity;
import com.brilarix.dpap.module.report.common.shared.vo.ConfigDisplayWhVo;

import java.util.List;

public class ConfigDisplayWhServiceImpl implements IConfigDisplayWhService{

	/*
	* 注入的DAO
	*/
	private IConfigDisplayWhDao configDisplayWhDao;

	/**
	 * The paged list query hands limit and start to the DAO unchanged and in the same order, and
	 * returns the DAO's result as it comes, with no filtering.
	 */
	@Override
	public List<ConfigDisplayWhEntity>  queryConfigDisplayWhList(
			ConfigDisplayWhVo configDisplayWhVo, int limit, int start) {
		 
		return configDisplayWhDao.queryConfigDisplayWhList(configDisplayWhVo, limit, start);
	}


	@Override
	public void deleteConfigDisplayWh(ConfigDisplayWhVo configDisplayWhVo) {
		// The delete takes the value object, not the entity, so the DAO decides which fields of
		// the Vo identify the rows to remove.
		configDisplayWhDao.deleteConfigDisplayWh(configDisplayWhVo);
		
	}


	@Override
	public void updateConfigDisplayWh(ConfigDisplayWhEntity configDisplayWhEntity) {
		
		configDisplayWhDao.updateConfigDisplayWh(configDisplayWhEntity);
	}

	/**
	 * setter method
	 * @param configDisplayWhDao the configDisplayWhDao to set
	 */
	public void setConfigDisplayWhDao(IConfigDisplayWhDao configDisplayWhDao) {
		// Plain setter injection; until it is called, configDisplayWhDao is null.
		this.configDisplayWhDao = configDisplayWhDao;
	}


	@Override
	public void insertConfigDisplayWh(ConfigDisplayWhEntity configDisplayWhEntity) {
		configDisplayWhDao.insertConfigDisplayWh(configDisplayWhEntity);
		 
	}

}
