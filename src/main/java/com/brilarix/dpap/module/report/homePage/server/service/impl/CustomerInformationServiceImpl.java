/*
 * Inserts customer information records through the DAO, cutting lists longer than 500 into
 * consecutive sublists so that no single DAO call gets more than 500 entities; the setter must
 * supply the DAO before the first save.
 */
package com.brilarix.dpap.module.report.homePage.server.service.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.ICustomerInformationDao;
import com.brilarix.dpap.module.report.homePage.server.service.ICustomerInformationService;
import com.brilarix.dpap.module.report.homePage.share.domain.CustomerInformationEntity;

import java.util.List;

/**
 * 客户信息数据表
 *
 */
public class CustomerInformationServiceImpl implements ICustomerInformationService{
	
	//oracle插入时，储存过程允许最大插入限制，如果超过，分批插入
		public static final int MAX_ORACLESAVE_NUM = 500;

	private ICustomerInformationDao customerInformationDao;
	
	/**
	 * 批量插入客户信息数据
	 * @param customerInformationList
	 */
	@Override
	public void saveCustomerInformationList(List<CustomerInformationEntity> customerInformationList){
		// Calling size() makes a null list fail with a NullPointerException before anything is
		// saved.
		if (customerInformationList.size() > MAX_ORACLESAVE_NUM) {
			// 需要插入的极限次数
			int num = customerInformationList.size() / MAX_ORACLESAVE_NUM;
			for (int i = 0; i < num; i++) {
				// subList returns views of the caller's list, so the list must not be structurally
				// changed while the chunks are being saved.
				List<CustomerInformationEntity> temp = customerInformationList.subList(i * MAX_ORACLESAVE_NUM,
						(i + 1) * MAX_ORACLESAVE_NUM);
				customerInformationDao.saveCustomerInformationList(temp);
			}

			// 列表最后一部分未插入
			if (customerInformationList.size() % MAX_ORACLESAVE_NUM != 0) {
				List<CustomerInformationEntity> temp = customerInformationList.subList(num*MAX_ORACLESAVE_NUM, customerInformationList.size());
				customerInformationDao.saveCustomerInformationList(temp);
			}
		} else {
			customerInformationDao.saveCustomerInformationList(customerInformationList);
		}
	}


	public void setCustomerInformationDao(ICustomerInformationDao customerInformationDao) {
		this.customerInformationDao = customerInformationDao;
	}
}
