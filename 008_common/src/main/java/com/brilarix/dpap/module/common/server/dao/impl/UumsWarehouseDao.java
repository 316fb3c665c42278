package com.brilarix.dpap.module.common.server.dao.impl;

import com.brilarix.dpap.module.common.server.dao.IUumsWarehouseDao;
import com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * Named apart from 023's warehouse DAO bean ("uumsWarehouseDao"), which runs the same statements.
 */
@Repository("commonUumsWarehouseDao")
public class UumsWarehouseDao extends SqlSessionDaoSupport implements IUumsWarehouseDao {

	@Override
	public List<UumsWarehouseEntity> selectByPrimaryKey(UumsWarehouseEntity record, int limit, int start) {
		return getSqlSession().selectList(NAMESPACE + "selectByPrimaryKey", record, new RowBounds(start, limit));
	}

	@Override
	public UumsWarehouseEntity getWarehouseByCode(String warehouseCode) {
		if (null == warehouseCode || warehouseCode.trim().length() == 0) {
			return null;
		}
		return getSqlSession().selectOne(NAMESPACE + "getWarehouseByCode", warehouseCode);
	}
}
