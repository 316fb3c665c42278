/*
 * Persists routes through MyBatis statements named NAMESPACE plus the method name. Unlike the
 * other DAOs here, it uses String keys and creates each new row's key itself before inserting.
 */
package com.brilarix.dpap.module.carrier.server.dao.impl;

import com.brilarix.dpap.module.carrier.server.dao.IRouteDao;
import com.brilarix.dpap.module.carrier.shared.domain.RouteEntity;
import com.brilarix.dpap.module.carrier.shared.dto.RouteDto;

import java.util.List;
import java.util.UUID;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * 路由实现类
 *
 */
@Repository
public class RouteDao extends SqlSessionDaoSupport implements IRouteDao{


	@Override
	public int deleteByPrimaryKey(String id) {
		return this.getSqlSession().delete(NAMESPACE + "deleteByPrimaryKey", id);
	}

	@Override
	public int insert(RouteEntity record) {
		// Overwrites any caller-set id with a random UUID stripped of its four hyphens, giving a
		// 32-character hex string. The record is changed in place, so the caller can read the new
		// key after the insert.
		record.setId(UUID.randomUUID().toString().replaceAll("-", ""));
		return this.getSqlSession().insert(NAMESPACE + "insert", record);
	}

	@Override
	public int insertSelective(RouteEntity record) {
		// Uses the same key generation as insert, so both insert paths store a generated id.
		record.setId(UUID.randomUUID().toString().replaceAll("-", ""));
		return this.getSqlSession().insert(NAMESPACE + "insertSelective", record);
	}

	@Override
	public RouteDto selectByPrimaryKey(String id) {
		return this.getSqlSession().selectOne(NAMESPACE + "selectByPrimaryKey", id);
	}

	@Override
	public int updateByPrimaryKeySelective(RouteEntity record) {
		return this.getSqlSession().update(NAMESPACE + "updateByPrimaryKeySelective", record);
	}

	@Override
	public int updateByPrimaryKey(RouteEntity record) {
		return this.getSqlSession().update(NAMESPACE + "updateByPrimaryKey", record);
	}

	@Override
	public List<RouteDto> selectList(RouteDto routeDto, int start, int limit) {
		// start is the number of rows skipped and limit the most rows returned.
		return this.getSqlSession().selectList(NAMESPACE + "selectList", routeDto,new RowBounds(start,limit));
	}

	@Override
	public Long selectTotalCount(RouteDto routeDto) {
		return this.getSqlSession().selectOne(NAMESPACE + "selectTotalCount", routeDto);
	}


}
