/*
 * Persists a batch of best-seller rows by handing the whole list to one MyBatis insert statement.
 */
package com.brilarix.dpap.module.report.homePage.server.dao.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IBestSellerDao;
import com.brilarix.dpap.module.report.homePage.share.domain.BestsellerEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * @title: BestSellerDaoImpl  
 * @Description: 畅销商品Dao实现类
 */
public class BestSellerDaoImpl extends SqlSessionDaoSupport implements IBestSellerDao{
	/**
	 * Statement ids are qualified by the entity's class name, not this DAO's, so the mapper
	 * namespace must match BestsellerEntity.
	 */
	private static final String path = BestsellerEntity.class.getName();
	@Override
	public void saveBestSellerList(List<BestsellerEntity> bestSellerList) {
		getSqlSession().insert(path + ".saveBestSellerList", bestSellerList);
	}
	
	
	
}
