package com.brilarix.dpap.module.common.server.dao;

import com.brilarix.dpap.module.common.shared.domain.WmsOrganizationEntity;

import java.util.List;

/**
 * 组织（客户、货主、承运商）
 */
public interface IWmsOrganizationDao {

	String NAMESPACE = "com.brilarix.dpap.module.common.server.dao.WmsOrganizationMapper.";

	/**
	 * Organizations matching the filter's set fields; limit rows from start
	 */
	List<WmsOrganizationEntity> selectByPrimaryKey(WmsOrganizationEntity record, int limit, int start);

	Long selectCount(WmsOrganizationEntity record);

	WmsOrganizationEntity getWmsOrganizationByCode(String code);

	/**
	 * Updates the organization with the code, or inserts it when there is none
	 */
	int mergeUpdateInsertWmsOrganization(WmsOrganizationEntity record);
}
