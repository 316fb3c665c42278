package com.brilarix.dpap.module.report.common.server.service;

import com.brilarix.dpap.module.report.common.shared.domain.CompanyBaseInfoEntity;

import java.util.List;

/**
 * Company base-data maintenance. queryCompanyBaseInfo passes its two ints to the DAO as pagesize
 * then limit, and the count gives the total for the same filter.
 */
public interface ICompanyInfoBaseService {

	/** 
	 * 分页查询公司基础数据
	 * @param companyBaseInfo
	 * @param pagesize
	 * @param limit
	 * @return
	 */
	List<CompanyBaseInfoEntity> queryCompanyBaseInfo(
			CompanyBaseInfoEntity companyBaseInfo, int pagesize, int limit);

	/** 
	 * 查询公司基础数据总条数
	 * @param companyBaseInfo
	 * @return
	 */
	Long queryCompanyBaseInfoCount(CompanyBaseInfoEntity companyBaseInfo);

	/** 
     * <p>
     * 保存基础数据
     */
	void saveCompanyBaseInfo(CompanyBaseInfoEntity companyBaseInfo);

	/** 
     * <p>
     * 更新基础数据
     */
	void updateCompanyBaseInfo(CompanyBaseInfoEntity companyBaseInfo);
	
	 /** 
     * <p>
     * 永久删除基础数据
     */
	void deleteCompanyBaseInfo(CompanyBaseInfoEntity companyBaseInfo);

	/** 
     * <p>
     * 启用或禁用基础数据，ACTIVE_FLAG：Y启用 N禁用 
     */
	void companyInfoActiveOrUnActive(CompanyBaseInfoEntity companyBaseInfo);

}
