package com.brilarix.dpap.module.common.server.dao.impl;

import com.brilarix.dpap.module.common.shared.domain.StrativeRegionsEntity;

import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * 行政区域
 */
@Repository
public class StrativeRegionsDao extends SqlSessionDaoSupport {

	private static final String NAMESPACE = "com.brilarix.dpap.module.common.server.dao.StrativeRegionsMapper.";

	/**
	 * The region with the code (id and name); null when there is none
	 */
	public StrativeRegionsEntity queryAdministrativeRegionsByCode(String code) {
		return getSqlSession().selectOne(NAMESPACE + "queryAdministrativeRegionsByCode", code);
	}
}
