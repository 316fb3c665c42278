package com.brilarix.dpap.module.report.homePage.server.dao;

import com.brilarix.dpap.module.report.homePage.share.domain.CustomerInformationEntity;

import java.util.List;

/**
 * 
 * <p>TODO(客户信息同步)</p>
 * @Class:	useName: ICustomerInformationDao 	
 *
 */
public interface ICustomerInformationDao {
	/**
	 * 
	 * @Description：TODO(批量添加数据)
	 *
	 * @param domain
	 * @return void
	 */
	public void saveCustomerInformationList(
			List<CustomerInformationEntity> domain);
}
