/*
 * Reads and writes user rows through MyBatis, handing the UumsUserEntity straight to each mapper
 * statement. The paged read and the count take the same filter, so a service can build one page
 * together with its total.
 */
package com.brilarix.dpap.module.common.server.dao.impl;

import com.brilarix.dpap.module.common.server.dao.IUumsUserDao;
import com.brilarix.dpap.module.common.shared.domain.UumsUserEntity;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * Named apart from 023's user DAO bean.
 */
@Repository("commonUumsUserDao")
public class UumsUserDao extends SqlSessionDaoSupport implements IUumsUserDao {

	@Override
	public List<UumsUserEntity> selectByPrimaryKey(UumsUserEntity record, int limit, int start) {
		// Despite its name this returns a list, paged by RowBounds(start, limit) from arguments
		// given in the order limit, start.
		return getSqlSession().selectList(NAMESPACE + "selectByPrimaryKey", record, new RowBounds(start, limit));
	}

	@Override
	public Long selectCount(UumsUserEntity record) {
		return getSqlSession().selectOne(NAMESPACE + "selectCount", record);
	}

	@Override
	public int insertUser(UumsUserEntity record) {
		return getSqlSession().insert(NAMESPACE + "insertUser", record);
	}

	@Override
	public int updateUser(UumsUserEntity record) {
		return getSqlSession().update(NAMESPACE + "updateUser", record);
	}
}
