package com.brilarix.dpap.module.common.server.dao;

import java.util.List;

/**
 * 业务数据转发配置: where a warehouse's / owner's data is forwarded (a WMS URL)
 */
public interface IBusinessDataForwardConfigDao {

	String NAMESPACE = "com.brilarix.dpap.module.common.server.dao.BusinessDataForwardConfigMapper.";

	/**
	 * The active forward URLs of the rows matching the codes given (a null code matches any row)
	 */
	List<String> queryForwardUrls(String warehouseCode, String customerCode);
}
