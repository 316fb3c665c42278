/*
 * Persistence contract for company base information: a paged query and a matching count that take
 * the entity as a filter, plus save, update, delete and an activation toggle. The count is a boxed
 * Long, so it can be null.
 */
package com.brilarix.dpap.module.report.common.server.dao;

import com.brilarix.dpap.module.report.common.shared.domain.CompanyBaseInfoEntity;

import java.util.List;

public interface ICompanyInfoBaseDao {

	List<CompanyBaseInfoEntity> queryCompanyBaseInfo(CompanyBaseInfoEntity companyInfoBase, int start, int limit);

	Long queryCompanyBaseInfoCount(CompanyBaseInfoEntity companyInfoBase);

	void saveCompanyBaseInfo(CompanyBaseInfoEntity companyInfoBase);

	void updateCompanyBaseInfo(CompanyBaseInfoEntity companyInfoBase);

	void deleteCompanyBaseInfo(CompanyBaseInfoEntity companyInfoBase);

	void companyInfoActiveOrUnActive(CompanyBaseInfoEntity companyInfoBase);

}
