/*
 * Reads and writes company base-information records through MyBatis, using the entity class's
 * fully qualified name as the mapper namespace. Every method passes a CompanyBaseInfoEntity, so
 * one object carries both filter fields and the values to save. Listing is split into a paged
 * query and a separate count that takes the same entity.
 */
package com.brilarix.dpap.module.report.common.server.dao.impl;

import com.brilarix.dpap.module.report.common.server.dao.ICompanyInfoBaseDao;
import com.brilarix.dpap.module.report.common.shared.domain.CompanyBaseInfoEntity;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * 公司基本信息dao实现类
 *
 */
public class CompanyInfoBaseDaoImpl extends SqlSessionDaoSupport implements ICompanyInfoBaseDao {

	/**
	 * 命名空间
	 */
	private static final String path = CompanyBaseInfoEntity.class.getName();

	/**
	 * 根据条件查询公司基本信息
	 * 
	 * @param companyBaseInfo 公司基本信息
	 * @param start           开始行数
	 * @param limit           最大行数
	 * @return 公司基本信息列表
	 */
	@Override
	public List<CompanyBaseInfoEntity> queryCompanyBaseInfo(CompanyBaseInfoEntity companyBaseInfo, int start, int limit) {
		// Here start precedes limit and is a row offset: start=0, limit=25 returns the first 25
		// matches.
		RowBounds rb = new RowBounds(start, limit);
		return getSqlSession().selectList(path + ".queryCompanyBaseInfo", companyBaseInfo, rb);
	}

	/**
	 * 查询公司基本信息总数
	 */
	@Override
	public Long queryCompanyBaseInfoCount(CompanyBaseInfoEntity companyBaseInfo) {
		// The count is returned boxed, so a null from the statement reaches the caller unchanged
		// instead of failing here.
		return getSqlSession().<Long>selectOne(path + ".queryCompanyBaseInfoCount", companyBaseInfo);
	}

	/**
	 * 保存公司基本信息
	 * 
	 * @param companyBaseInfo 公司基本信息
	 */
	@Override
	public void saveCompanyBaseInfo(CompanyBaseInfoEntity companyBaseInfo) {
		getSqlSession().insert(path + ".saveCompanyBaseInfo", companyBaseInfo);
		
	}

	/**
	 * 更新公司基本信息
	 * 
	 * @param companyBaseInfo 公司基本信息
	 */
	@Override
	public void updateCompanyBaseInfo(CompanyBaseInfoEntity companyBaseInfo) {
		getSqlSession().update(path + ".updateCompanyBaseInfo", companyBaseInfo);
	}

	/**
	 * 删除公司基本信息
	 * 
	 * @param companyBaseInfo 公司基本信息
	 */
	@Override
	public void deleteCompanyBaseInfo(CompanyBaseInfoEntity companyBaseInfo) {
		getSqlSession().delete(path + ".deleteCompanyBaseInfo", companyBaseInfo);
	}

	/**
	 * 将公司置为有效或者无效
	 * 
	 * @param companyBaseInfo 公司基本信息
	 */
	@Override
	public void companyInfoActiveOrUnActive(CompanyBaseInfoEntity companyBaseInfo) {
		getSqlSession().update(path + ".companyInfoActiveOrUnActive", companyBaseInfo);
	}

}
