/*
 * Writes one WcsLogEntity through MyBatis as a single insert.
 */
package com.brilarix.dpap.module.common.server.dao.impl;

import com.brilarix.dpap.module.common.server.dao.IBizLogRecordDao;
import com.brilarix.dpap.module.common.shared.domain.WcsLogEntity;

import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

@Repository
public class BizLogRecordDao extends SqlSessionDaoSupport implements IBizLogRecordDao {

	@Override
	public int saveWcsLog(WcsLogEntity wcsLogEntity) {
		// The statement id is spelled out in full here, so it must match the mapper's namespace
		// and id exactly. The return value is the inserted row count.
		return getSqlSession().insert("com.brilarix.dpap.module.common.server.dao.BizLogRecordMapper.saveWcsLog", wcsLogEntity);
	}
}
