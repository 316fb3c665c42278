/*
 * Looks up forwarding URLs. Every method runs the same DAO query and passes null for whichever of
 * the two codes it does not filter on. The single-URL methods take the first row or null, and the
 * list method throws on an empty result.
 */
package com.brilarix.dpap.module.common.server.service.impl;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.dao.IBusinessDataForwardConfigDao;
import com.brilarix.dpap.module.common.server.service.IBusinessDataForwardConfigService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusinessDataForwardConfigService implements IBusinessDataForwardConfigService {

	@Autowired
	private IBusinessDataForwardConfigDao businessDataForwardConfigDao;

	@Override
	public String getForwardUrl(String warehouseCode, String customerCode) {
		return first(businessDataForwardConfigDao.queryForwardUrls(warehouseCode, customerCode));
	}

	@Override
	public String getForwardUrlByWarehouseCode(String warehouseCode) {
		return first(businessDataForwardConfigDao.queryForwardUrls(warehouseCode, null));
	}

	@Override
	public String getForwardUrlByCustomerCode(String customerCode) {
		return first(businessDataForwardConfigDao.queryForwardUrls(null, customerCode));
	}

	@Override
	public List<String> getForwardUrlList(String warehouseCode, String companyCode) {
		List<String> urls = businessDataForwardConfigDao.queryForwardUrls(warehouseCode, companyCode);
		if (urls.isEmpty()) {
			// The message names only the company code. With warehouse "W1", company "C9" and no
			// rows, it reads 货主:C9没有维护业务转发地址.
			throw new BusinessException("货主:" + companyCode + "没有维护业务转发地址");
		}
		return urls;
	}

	private static String first(List<String> urls) {
		// Which URL comes first depends on the order in which the DAO returns the rows.
		return urls.isEmpty() ? null : urls.get(0);
	}
}
