/*
 * Contract service over the contract DAO. A page is built from two queries with the same filter,
 * one for the rows and one for the total. Insert and update pass straight through and return the
 * DAO's counts.
 */
package com.brilarix.dpap.module.common.server.service.impl;

import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.module.common.server.dao.IContractManagementDao;
import com.brilarix.dpap.module.common.server.service.IContractManagementService;
import com.brilarix.dpap.module.common.shared.domain.ContractManagementEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ContractManagementService implements IContractManagementService {

	@Autowired
	private IContractManagementDao contractManagementDao;

	@Override
	public PaginationSupport<ContractManagementEntity> selectByPrimaryKey(ContractManagementEntity record, int limit,
			int start) {
		PaginationSupport<ContractManagementEntity> page = new PaginationSupport<ContractManagementEntity>();
		page.setDatas(contractManagementDao.selectByPrimaryKey(record, limit, start));
		// The count ignores limit and start: with 45 matches, limit 20 and start 40, the page
		// holds 5 rows and the total is 45.
		page.setTotalCount(contractManagementDao.selectCount(record));
		return page;
	}

	@Override
	public int insertContractManagement(ContractManagementEntity record) {
		return contractManagementDao.insertContractManagement(record);
	}

	@Override
	public int updateContractById(ContractManagementEntity record) {
		return contractManagementDao.updateContractById(record);
	}
}
