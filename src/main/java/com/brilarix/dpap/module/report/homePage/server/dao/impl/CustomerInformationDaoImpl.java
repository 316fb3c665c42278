/*
 * Saves a list of customer information records through a single MyBatis insert, and writes a
 * banner line to standard output before each call.
 */
package com.brilarix.dpap.module.report.homePage.server.dao.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.ICustomerInformationDao;
import com.brilarix.dpap.module.report.homePage.share.domain.CustomerInformationEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
* @ClassName: CustomerInformationDaoImpl
* @Description: 客户信息DAO实现类
 */
public class CustomerInformationDaoImpl extends SqlSessionDaoSupport implements ICustomerInformationDao {
	
	/**
	 * The namespace is CustomerInformationEntity's fully qualified name, which the mapper must
	 * declare for the statement id to resolve.
	 */
	private static final String path = CustomerInformationEntity.class.getName();

	@Override
	public void saveCustomerInformationList(List<CustomerInformationEntity> customerInformationList) {
		System.out.println(" ============保存客户信息===============");
		getSqlSession().insert(path + ".saveCustomerInformationList", customerInformationList);
		
	}

	

}
