/*
 * Stores outbound log rows through MyBatis: one insert, two paged reads that share the
 * selectReadyToLog statement, and a status update keyed by id. Parameters go in as the entity or
 * as a HashMap whose keys must match the names the mapper statements read.
 */
package com.brilarix.dpap.module.common.server.dao.impl;

import com.brilarix.dpap.module.common.server.dao.InterfaceToLogDao;
import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

@Repository
public class InterfaceToLogImplDao extends SqlSessionDaoSupport implements InterfaceToLogDao {

	@Override
	public int insertSelective(InterfaceToLogEntity record) {
		return getSqlSession().insert(NAMESPACE + "insertSelective", record);
	}

	@Override
	public List<InterfaceToLogEntity> selectToLogByInterfaceCode(String interfaceCode, int start, int limit) {
		Map<String, Object> param = new HashMap<String, Object>();
		// The single code goes under the key "type" and the list under "types", so one statement
		// serves both methods.
		param.put("type", interfaceCode);
		return getSqlSession().selectList(NAMESPACE + "selectReadyToLog", param, new RowBounds(start, limit));
	}

	@Override
	public List<InterfaceToLogEntity> selectToLogByInterfaceCodeList(List<String> interfaceCodes, int start, int limit) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("types", interfaceCodes);
		return getSqlSession().selectList(NAMESPACE + "selectReadyToLog", param, new RowBounds(start, limit));
	}

	@Override
	public int updateStatusById(BigDecimal id, String status) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("id", id);
		param.put("status", status);
		// Returns the count of rows the update changed, which callers can check for 0.
		return getSqlSession().update(NAMESPACE + "updateStatusById", param);
	}
}
