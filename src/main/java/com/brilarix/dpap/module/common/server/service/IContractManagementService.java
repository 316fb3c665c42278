package com.brilarix.dpap.module.common.server.service;

import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.module.common.shared.domain.ContractManagementEntity;

/**
 * 客户合同
 */
public interface IContractManagementService {

	/**
	 * A page (limit rows from start) of the contracts matching the filter's set fields
	 */
	PaginationSupport<ContractManagementEntity> selectByPrimaryKey(ContractManagementEntity record, int limit, int start);

	int insertContractManagement(ContractManagementEntity record);

	int updateContractById(ContractManagementEntity record);
}
