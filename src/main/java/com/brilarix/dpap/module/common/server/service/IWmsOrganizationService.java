package com.brilarix.dpap.module.common.server.service;

import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.module.common.shared.domain.WmsOrganizationEntity;

/**
 * 组织（客户、货主）
 */
public interface IWmsOrganizationService {

	/**
	 * A page (limit rows from start) of the organizations matching the filter's set fields
	 */
	PaginationSupport<WmsOrganizationEntity> selectByPrimaryKey(WmsOrganizationEntity record, int limit, int start);
}
