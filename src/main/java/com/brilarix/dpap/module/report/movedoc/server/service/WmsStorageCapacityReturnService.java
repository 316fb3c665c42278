package com.brilarix.dpap.module.report.movedoc.server.service;

import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsStorageCapacityReturn;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsStorageCapacityReturnParams;

/**
 * 业务说明:WMS储位利用率信息接口
 */
public interface WmsStorageCapacityReturnService {
	/**
	 * 按条件分页查询WMS储位利用率信息
	 * @param entity
	 * @param limit
	 * @param start
	 * @return
	 */
	public ResultTransfmEntity<WmsStorageCapacityReturn> queryReturn(
			WmsStorageCapacityReturnParams entity,int limit,int start);
	/**
	 * 按条件查询记录数
	 * @param entity
	 * @return
	 */
	public long queryCount(WmsStorageCapacityReturnParams entity);
}
