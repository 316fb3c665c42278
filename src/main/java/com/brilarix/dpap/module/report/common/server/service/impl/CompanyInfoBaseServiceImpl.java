/*
 * Implements company base data maintenance by forwarding each call unchanged to an injected
 * ICompanyInfoBaseDao, set through setCompanyInfoBaseDao before use. No validation, transformation
 * or error handling happens at this level, so DAO exceptions reach the caller directly.
 */
package com.brilarix.dpap.module.report.common.server.service.impl;

import com.brilarix.dpap.module.report.common.server.dao.ICompanyInfoBaseDao;
import com.brilarix.dpap.module.report.common.server.service.ICompanyInfoBaseService;
import com.brilarix.dpap.module.report.common.shared.domain.CompanyBaseInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfoBaseServiceImpl implements ICompanyInfoBaseService {

	/**
	 * Dereferenced by every method, so it must be injected before any call.
	 */
	private ICompanyInfoBaseDao companyInfoBaseDao;

	public ICompanyInfoBaseDao getCompanyInfoBaseDao() {
		return companyInfoBaseDao;
	}

	public void setCompanyInfoBaseDao(ICompanyInfoBaseDao companyInfoBaseDao) {
		this.companyInfoBaseDao = companyInfoBaseDao;
	}

	@Override
	public List<CompanyBaseInfoEntity> queryCompanyBaseInfo(CompanyBaseInfoEntity companyBaseInfo,
			int pagesize, int limit) {
		List<CompanyBaseInfoEntity> companyInfoList = new ArrayList<>();
		// The paging arguments reach the DAO in the order pagesize, then limit; the DAO's result
		// replaces the empty list, null included.
		companyInfoList = companyInfoBaseDao.queryCompanyBaseInfo(companyBaseInfo,pagesize,limit);
		
		return companyInfoList;
	}

	@Override
	public Long queryCompanyBaseInfoCount(CompanyBaseInfoEntity companyBaseInfo) {
		// The DAO's boxed Long is returned as is, so a null from the DAO reaches the caller as
		// null.
		Long count = companyInfoBaseDao.queryCompanyBaseInfoCount(companyBaseInfo);		
		return count;
	}

	@Override
	public void saveCompanyBaseInfo(CompanyBaseInfoEntity companyBaseInfo) {
		companyInfoBaseDao.saveCompanyBaseInfo(companyBaseInfo);
	}

	@Override
	public void updateCompanyBaseInfo(CompanyBaseInfoEntity companyBaseInfo) {
		companyInfoBaseDao.updateCompanyBaseInfo(companyBaseInfo);
	}

	@Override
	public void deleteCompanyBaseInfo(CompanyBaseInfoEntity companyBaseInfo) {
		companyInfoBaseDao.deleteCompanyBaseInfo(companyBaseInfo);
	}

	@Override
	public void companyInfoActiveOrUnActive(CompanyBaseInfoEntity companyBaseInfo) {
		// No flag is computed here; the state carried in the entity decides whether the DAO
		// enables or disables the record.
		companyInfoBaseDao.companyInfoActiveOrUnActive(companyBaseInfo);

	}

}
