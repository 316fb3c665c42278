/*
 * Runs the mapped select statement queryTrailDetail through the Spring-managed MyBatis session and
 * returns every matching row as a list, with the request object as the statement's parameter.
 */
package com.brilarix.dpap.module.cps.server.dao.impl;

import com.brilarix.dpap.module.cps.server.dao.ITrailDetailDao;
import com.brilarix.dpap.module.cps.shared.domain.TrailDetailRequestEntity;
import com.brilarix.dpap.module.cps.shared.domain.TrailDetailResponseEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Component;

/**
 * 
 * <p>
 * Description:[轨迹查询数据层]
 * </p>
 */
@Component
public class TrailDetailDao extends SqlSessionDaoSupport implements ITrailDetailDao {
	/**
	 * Joined to the statement id, so it must match the mapper XML namespace, trailing dot
	 * included.
	 */
	String NAME_SPACE="interface-cps.";
	@Override
	public List<TrailDetailResponseEntity> queryTrailDetail(
			TrailDetailRequestEntity trailDetailRequest) {	
		 return this.getSqlSession().selectList(NAME_SPACE+"queryTrailDetail",trailDetailRequest);
	}

}
