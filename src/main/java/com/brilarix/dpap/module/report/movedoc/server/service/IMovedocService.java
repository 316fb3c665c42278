package com.brilarix.dpap.module.report.movedoc.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsMoveDocEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsStorageCapacity;
import com.brilarix.dpap.module.report.movedoc.shared.vo.WmsMoveReportParams;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsPersonEfficiencyParams;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsStorageCapacityParams;

/**
 * 业务说明:出力信息接口
 */
public interface IMovedocService extends IService{

	/**
	 * 查询所有的wms移仓单
	 * @param queryParam
	 * @return
	 */
	public ResultTransfmEntity<WmsMoveDocEntity> queryMoveDocList(WmsMoveReportParams queryParam,int limit,int start);
	/**
	 * 根据查询条件查询效能信息
	 * @param efficiencyParams
	 * @param limit
	 * @param start
	 * @return
	 */
	public ResultTransfmEntity<WmsMoveDocEntity> queryEfficiencyList(WmsPersonEfficiencyParams efficiencyParams,int limit,int start);
	/**
	 * 新增储位利用率信息
	 */
	public void saveStorageCapacity( WmsStorageCapacity storageCapacity);
	
	/**
	 * 按条件分页查询储位利用率信息
	 * @param params
	 * @param limit
	 * @param start
	 * @return
	 */
	public ResultTransfmEntity<WmsStorageCapacity> queryStorageCapacityList(
			WmsStorageCapacityParams params,int limit,int start);
	/**
	 * 更新储位利用率信息记录
	 * @param params
	 */
	public void updateStorageCapacity(WmsStorageCapacityParams params);
	
    /**
     * 删除储位利用率信息记录
     * @param params
     */
	public void deleteStorageCapacity(WmsStorageCapacityParams params);
	
	/**
     * 删除储位利用率信息记录
     * @param params
     */
	public void deleteReturn(WmsStorageCapacityParams params);
	/**
	 * 导入EXCEL文件数据
	 * @param uploadFile
	 * @return
	 */
	public String importData(String uploadFile);
	/**
	 * 根据查询条件统计符合条件的总记录数
	 * @param params
	 * @return
	 */
	public long findTotalCountByQuery(WmsStorageCapacityParams params);
	
}
