/*
 * Stores organizations through MyBatis: a filtered page with its count, a single lookup by code,
 * and one write statement run through update().
 */
package com.brilarix.dpap.module.common.server.dao.impl;

import com.brilarix.dpap.module.common.server.dao.IWmsOrganizationDao;
import com.brilarix.dpap.module.common.shared.domain.WmsOrganizationEntity;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

@Repository
public class WmsOrganizationDao extends SqlSessionDaoSupport implements IWmsOrganizationDao {

	@Override
	public List<WmsOrganizationEntity> selectByPrimaryKey(WmsOrganizationEntity record, int limit, int start) {
		// limit 10 with start 0 maps to RowBounds(0, 10), which is the first ten rows.
		return getSqlSession().selectList(NAMESPACE + "selectByPrimaryKey", record, new RowBounds(start, limit));
	}

	@Override
	public Long selectCount(WmsOrganizationEntity record) {
		return getSqlSession().selectOne(NAMESPACE + "selectCount", record);
	}

	@Override
	public WmsOrganizationEntity getWmsOrganizationByCode(String code) {
		// selectOne gives null when nothing matches and fails when the statement returns more than
		// one row.
		return getSqlSession().selectOne(NAMESPACE + "getWmsOrganizationByCode", code);
	}

	@Override
	public int mergeUpdateInsertWmsOrganization(WmsOrganizationEntity record) {
		// Runs through update(), so the result is the affected-row count for the statement.
		return getSqlSession().update(NAMESPACE + "mergeUpdateInsertWmsOrganization", record);
	}
}
