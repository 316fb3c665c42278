/*
 * Implements the box detail insert on MyBatis by forwarding the record to the insertSelective
 * statement in the IWmsBoxDetailDao namespace.
 */
package com.brilarix.dpap.module.order.server.dao.impl;

import com.brilarix.dpap.module.order.server.dao.IWmsBoxDetailDao;
import com.brilarix.dpap.module.order.shared.domain.WmsBoxDetailEntity;

import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * WMS包装(箱)明细持久层
 */
@Repository
public class WmsBoxDetailDao extends SqlSessionDaoSupport implements IWmsBoxDetailDao {

	private static final String NAMESPACE = "com.brilarix.dpap.module.order.server.dao.IWmsBoxDetailDao.";

	@Override
	public int insertSelective(WmsBoxDetailEntity record) {
		// Returns the inserted row count reported by MyBatis, not a generated id.
		return getSqlSession().insert(NAMESPACE + "insertSelective", record);
	}
}
