package com.brilarix.dpap.module.crm.server.service;

import com.brilarix.dpap.module.crm.shared.domain.SendCustomerRequest;

import org.springframework.transaction.annotation.Transactional;

/**
 * crm客户信息
 */
public interface ICrmCustomerService {
	/**
	 * 存储crm客户信息到dpap客户
	 * @param req
	 * @param _fromLogId
	 */
	@Transactional
	public void storeCrmCustomerInterfaceData(SendCustomerRequest req,int _fromLogId);

}
