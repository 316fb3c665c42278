/*
 * Runs a paged position search and its matching total against the dpap.auth.position statements,
 * passing the same PositionEntity to both so the total fits the pages.
 */
package com.brilarix.dpap.module.authorization.server.dao.impl;

import com.brilarix.dpap.module.authorization.server.dao.IPositionDao;
import com.brilarix.dpap.module.authorization.shared.domain.PositionEntity;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;


public class PositionDao extends SqlSessionDaoSupport implements IPositionDao {

	final String nameSpace="dpap.auth.position.";
	
	/**
	 * 分页查询职位
	 */
	@Override
	public List<PositionEntity> findPositions(PositionEntity positionEntity,
			final int limit,final int start) {
		// RowBounds takes the offset first, so start 0 with limit 10 gives the first ten rows.
		RowBounds rowBounds=new RowBounds(start, limit);
		return getSqlSession().selectList(nameSpace+"findPositions",positionEntity,rowBounds);
	}
	
	@Override
	public Long findPositionsNumbers(PositionEntity positionEntity){
		// Cast to Long, so the statement must return a long-typed count.
		return (Long) getSqlSession().selectOne(nameSpace+"findPositionsNumbers", positionEntity);
	}

}
