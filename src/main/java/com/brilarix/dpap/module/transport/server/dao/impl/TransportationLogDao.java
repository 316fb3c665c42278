/*
 * MyBatis DAO for transportation log rows, in which each method passes straight to one mapped
 * statement named like the method.
 */
package com.brilarix.dpap.module.transport.server.dao.impl;

import com.brilarix.dpap.module.transport.server.dao.ITransportationLogDao;
import com.brilarix.dpap.module.transport.shared.domain.TransportationLogEntity;
import com.brilarix.dpap.module.transport.shared.dto.TransportationLogDto;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * 发往WQS的轨迹(待发队列)持久层
 */
@Repository
public class TransportationLogDao extends SqlSessionDaoSupport implements ITransportationLogDao {

	/**
	 * Statement id prefix, which must match the mapper namespace.
	 */
	private static final String NAMESPACE = "com.brilarix.dpap.module.transport.server.dao.ITransportationLogDao.";

	@Override
	public int insertSelective(TransportationLogEntity record) {
		return getSqlSession().insert(NAMESPACE + "insertSelective", record);
	}

	@Override
	public List<TransportationLogEntity> selectBySelective(TransportationLogEntity record) {
		return getSqlSession().selectList(NAMESPACE + "selectBySelective", record);
	}

	@Override
	public List<TransportationLogEntity> selectListByDto(TransportationLogDto dto, int start, int limit) {
		// RowBounds takes the offset then the limit, so start 20 and limit 10 return rows 21 to 30
		// of the result. MyBatis applies RowBounds by skipping rows in the result set rather than
		// adding a limit to the SQL, so large offsets still read the skipped rows.
		return getSqlSession().selectList(NAMESPACE + "selectListByDto", dto, new RowBounds(start, limit));
	}

	@Override
	public int updateByPrimaryKeySelective(TransportationLogEntity record) {
		return getSqlSession().update(NAMESPACE + "updateByPrimaryKeySelective", record);
	}
}
