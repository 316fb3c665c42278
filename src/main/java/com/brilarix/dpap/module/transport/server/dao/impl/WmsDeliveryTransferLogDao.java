/*
 * Reads and writes delivery-order handover log rows through MyBatis. Each call builds a
 * mapped-statement id by appending a statement name to the interface's fully qualified name, and
 * passes the entity itself as the parameter object.
 */
package com.brilarix.dpap.module.transport.server.dao.impl;

import com.brilarix.dpap.module.transport.server.dao.IWmsDeliveryTransferLogDao;
import com.brilarix.dpap.module.transport.shared.domain.WmsDeliveryTransferLogEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * 配送单交接日志持久层
 */
@Repository
public class WmsDeliveryTransferLogDao extends SqlSessionDaoSupport implements IWmsDeliveryTransferLogDao {

	/**
	 * The trailing dot makes the prefix plus a statement name form the full id that the mapper
	 * must declare under this namespace.
	 */
	private static final String NAMESPACE = "com.brilarix.dpap.module.transport.server.dao.IWmsDeliveryTransferLogDao.";

	@Override
	public List<WmsDeliveryTransferLogEntity> selectWmsDeliveryTransferLogByTimestamp(WmsDeliveryTransferLogEntity record) {
		// The mapped statement decides which fields of the passed entity filter the rows.
		return getSqlSession().selectList(NAMESPACE + "selectWmsDeliveryTransferLogByTimestamp", record);
	}

	@Override
	public int insertSelective(WmsDeliveryTransferLogEntity record) {
		return getSqlSession().insert(NAMESPACE + "insertSelective", record);
	}
}
