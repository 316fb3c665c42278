/*
 * Passes the fee entity straight to three MyBatis statements under NAMESPACE: a list query, an
 * insert and an update.
 */
package com.brilarix.dpap.module.common.server.dao.impl;

import com.brilarix.dpap.module.common.server.dao.IDetailFeeDao;
import com.brilarix.dpap.module.common.shared.domain.DetailFeeEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

@Repository
public class DetailFeeDao extends SqlSessionDaoSupport implements IDetailFeeDao {

	@Override
	public List<DetailFeeEntity> selectByPrimary(DetailFeeEntity entity) {
		// The entity itself is the parameter, so the mapper statement decides which of its fields
		// filter the rows.
		return getSqlSession().selectList(NAMESPACE + "selectByPrimary", entity);
	}

	@Override
	public int insertSelective(DetailFeeEntity entity) {
		return getSqlSession().insert(NAMESPACE + "insertSelective", entity);
	}

	@Override
	public int updateSelective(DetailFeeEntity entity) {
		return getSqlSession().update(NAMESPACE + "updateSelective", entity);
	}
}
