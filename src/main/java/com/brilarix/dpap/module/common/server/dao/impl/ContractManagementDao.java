/*
 * Maps each contract DAO method onto one MyBatis statement under NAMESPACE, returning a list, a
 * count or an affected-row count.
 */
package com.brilarix.dpap.module.common.server.dao.impl;

import com.brilarix.dpap.module.common.server.dao.IContractManagementDao;
import com.brilarix.dpap.module.common.shared.domain.ContractManagementEntity;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

@Repository
public class ContractManagementDao extends SqlSessionDaoSupport implements IContractManagementDao {

	@Override
	public List<ContractManagementEntity> selectByPrimaryKey(ContractManagementEntity record, int limit, int start) {
		// RowBounds takes the offset first, so the arguments are swapped from the method's order.
		// For example, limit 20 and start 40 skip 40 rows and return up to the next 20.
		return getSqlSession().selectList(NAMESPACE + "selectByPrimaryKey", record, new RowBounds(start, limit));
	}

	@Override
	public Long selectCount(ContractManagementEntity record) {
		// selectOne returns null when the statement yields no row and throws when it yields more
		// than one.
		return getSqlSession().selectOne(NAMESPACE + "selectCount", record);
	}

	@Override
	public int insertContractManagement(ContractManagementEntity record) {
		return getSqlSession().insert(NAMESPACE + "insertContractManagement", record);
	}

	@Override
	public int updateContractById(ContractManagementEntity record) {
		return getSqlSession().update(NAMESPACE + "updateContractById", record);
	}
}
