package com.brilarix.dpap.module.report.movedoc.server.dao;

import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsStorageCapacityReturn;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsStorageCapacityReturnParams;

import java.util.List;

/**
 * Persistence contract for the storage-capacity report: a paged query of entities, plus a count
 * over the same params that gives the total for paging.
 */
public interface WmsStorageCapacityReturnDao {
	
	
	/**
	 * 查询填仓率报表
	 * @return
	 */
	public List<WmsStorageCapacityReturn> queryReturn(WmsStorageCapacityReturnParams params,int limit, int start);
	
	/**
	 * 返回填仓率报表总记录数
	 */
	public long queryCount(WmsStorageCapacityReturnParams params);

}
