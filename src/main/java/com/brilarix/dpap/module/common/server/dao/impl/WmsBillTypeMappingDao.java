/*
 * Returns every bill type mapping row that the mapper statement matches against the given entity,
 * without paging.
 */
package com.brilarix.dpap.module.common.server.dao.impl;

import com.brilarix.dpap.module.common.server.dao.IWmsBillTypeMappingDao;
import com.brilarix.dpap.module.common.shared.domain.WmsBillTypeMappingEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

@Repository
public class WmsBillTypeMappingDao extends SqlSessionDaoSupport implements IWmsBillTypeMappingDao {

	@Override
	public List<WmsBillTypeMappingEntity> selectBillTypeMappingByEntity(WmsBillTypeMappingEntity entity) {
		// There is no RowBounds here, so the whole result comes back in one list.
		return getSqlSession().selectList(NAMESPACE + "selectBillTypeMappingByEntity", entity);
	}
}
