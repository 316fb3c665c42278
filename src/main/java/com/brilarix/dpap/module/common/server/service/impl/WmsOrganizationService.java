/*
 * Organization service whose only method builds a page: the DAO's filtered rows for limit and
 * start, with the DAO's count for the same filter as the total.
 */
package com.brilarix.dpap.module.common.server.service.impl;

import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.module.common.server.dao.IWmsOrganizationDao;
import com.brilarix.dpap.module.common.server.service.IWmsOrganizationService;
import com.brilarix.dpap.module.common.shared.domain.WmsOrganizationEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WmsOrganizationService implements IWmsOrganizationService {

	@Autowired
	private IWmsOrganizationDao wmsOrganizationDao;

	@Override
	public PaginationSupport<WmsOrganizationEntity> selectByPrimaryKey(WmsOrganizationEntity record, int limit,
			int start) {
		PaginationSupport<WmsOrganizationEntity> page = new PaginationSupport<WmsOrganizationEntity>();
		page.setDatas(wmsOrganizationDao.selectByPrimaryKey(record, limit, start));
		// The total counts every match, so a caller can work out the number of pages: 45 matches
		// at limit 20 give 3 pages.
		page.setTotalCount(wmsOrganizationDao.selectCount(record));
		return page;
	}
}
