/*
 * Looks up the target-system status mapped to a source status through one MyBatis statement.
 */
package com.brilarix.dpap.module.transport.server.dao.impl;

import com.brilarix.dpap.module.transport.server.dao.ITransportStatusMappingDao;
import com.brilarix.dpap.module.transport.shared.dto.TransportStatusMappingDto;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * 运输状态映射持久层
 */
@Repository
public class TransportStatusMappingDao extends SqlSessionDaoSupport implements ITransportStatusMappingDao {

	private static final String NAMESPACE = "com.brilarix.dpap.module.transport.server.dao.ITransportStatusMappingDao.";

	@Override
	public String querySystemNameByInfo(TransportStatusMappingDto dto) {
		List<String> list = getSqlSession().selectList(NAMESPACE + "querySystemNameByInfo", dto);
		// Uses selectList rather than selectOne, so several matching rows do not throw. The first
		// row wins, and which one that is depends on the statement's ordering; no row gives null.
		return list.isEmpty() ? null : list.get(0);
	}
}
