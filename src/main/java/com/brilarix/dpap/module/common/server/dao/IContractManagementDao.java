/*
 * Declares the customer contract paged query, count, insert and update, each backed by a mapper
 * statement under NAMESPACE.
 */
package com.brilarix.dpap.module.common.server.dao;

import com.brilarix.dpap.module.common.shared.domain.ContractManagementEntity;

import java.util.List;

/**
 * 客户合同
 */
public interface IContractManagementDao {

	String NAMESPACE = "com.brilarix.dpap.module.common.server.dao.ContractManagementMapper.";

	/**
	 * Takes limit before start; the implementation turns them into a row offset and a row count.
	 */
	List<ContractManagementEntity> selectByPrimaryKey(ContractManagementEntity record, int limit, int start);

	Long selectCount(ContractManagementEntity record);

	int insertContractManagement(ContractManagementEntity record);

	int updateContractById(ContractManagementEntity record);
}
