/*
 * Implements the pick ticket detail insert on MyBatis, forwarding the record to insertSelective in
 * the IWmsPickticketDetailDao namespace.
 */
package com.brilarix.dpap.module.order.server.dao.impl;

import com.brilarix.dpap.module.order.server.dao.IWmsPickticketDetailDao;
import com.brilarix.dpap.module.order.shared.domain.WmsPickticketDetailEntity;

import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * 发货单明细持久层
 */
@Repository
public class WmsPickticketDetailDao extends SqlSessionDaoSupport implements IWmsPickticketDetailDao {

	private static final String NAMESPACE = "com.brilarix.dpap.module.order.server.dao.IWmsPickticketDetailDao.";

	@Override
	public int insertSelective(WmsPickticketDetailEntity record) {
		// Returns the row count MyBatis reports for the insert, not a generated id.
		return getSqlSession().insert(NAMESPACE + "insertSelective", record);
	}
}
