/*
 * Stores and reads the log rows of inbound messages through MyBatis. Each method hands its
 * argument, or a small parameter map, to a mapper statement: the NAMESPACE prefix plus a statement
 * id, run on the SqlSession from SqlSessionDaoSupport. Inserts and updates return the affected-row
 * count.
 */
package com.brilarix.dpap.module.common.server.dao.impl;

import com.brilarix.dpap.module.common.server.dao.InterfaceFromLogDao;
import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

@Repository
public class InterfaceFromLogImplDao extends SqlSessionDaoSupport implements InterfaceFromLogDao {

	@Override
	public int insertSelective(InterfaceFromLogEntity record) {
		// Returns the affected-row count; InterfaceFromLogImplService treats anything but 1 as a
		// failed save.
		return getSqlSession().insert(NAMESPACE + "insertSelective", record);
	}

	@Override
	public InterfaceFromLogEntity selectByPrimaryKey(BigDecimal id) {
		return getSqlSession().selectOne(NAMESPACE + "selectByPrimaryKey", id);
	}

	@Override
	public int updateByPrimaryKeySelective(InterfaceFromLogEntity record) {
		return getSqlSession().update(NAMESPACE + "updateByPrimaryKeySelective", record);
	}

	@Override
	public List<InterfaceFromLogEntity> selectByType(String type, int start, int limit) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("type", type);
		// Both list methods run selectPending, and only the map key differs: "type" for one value,
		// "types" for a list. RowBounds takes the offset first, so start 40 with limit 20 gives
		// rows 41 to 60.
		return getSqlSession().selectList(NAMESPACE + "selectPending", param, new RowBounds(start, limit));
	}

	@Override
	public List<InterfaceFromLogEntity> selectByTypeList(List<String> types, int start, int limit) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("types", types);
		return getSqlSession().selectList(NAMESPACE + "selectPending", param, new RowBounds(start, limit));
	}
}
