package com.brilarix.dpap.module.report.homePage.server.service;

import com.brilarix.dpap.module.report.homePage.share.domain.CustomerInformationEntity;

import java.util.List;

/**
 * 客户信息数据表
 *
 */
public interface ICustomerInformationService {

	/**
	 * 批量插入数据
	 * @param customerInformationList
	 */
	void saveCustomerInformationList(List<CustomerInformationEntity> customerInformationList);
}
