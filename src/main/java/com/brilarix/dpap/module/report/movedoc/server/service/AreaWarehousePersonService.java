package com.brilarix.dpap.module.report.movedoc.server.service;

import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.AreaWarehousePersonEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.AreaWarehousePersonParams;

/**
 * The paged query and its count are separate calls, so callers pair queryReturn with queryCount.
 * importData reports problems through its returned message rather than by throwing.
 */
public interface AreaWarehousePersonService {
	/**
	 * 按条件分页查询区域仓库人员信息
	 * @param entity
	 * @param limit
	 * @param start
	 * @return
	 */
	public ResultTransfmEntity<AreaWarehousePersonEntity> queryReturn(
			AreaWarehousePersonParams entity,int limit,int start);
	/**
	 * 按条件查询记录数
	 * @param entity
	 * @return
	 */
	public long queryCount(AreaWarehousePersonParams entity);
	/**
	 * 保存区域仓库人员对象
	 * @param areaWarehousePersonEntity
	 */
	public void save(AreaWarehousePersonParams areaWarehousePersonEntity);
	/**
	 * 根据id数组删除区域仓库信息记录
	 * @param id
	 */
	public void delete(String[] id);
	/**
	 * 更新区域仓库人员对象
	 * @param areaWarehousePersonEntity
	 */
	public void update(AreaWarehousePersonParams areaWarehousePersonEntity);
	/**
	 * 导入EXCEL文件数据
	 * @param uploadFile
	 * @return
	 */
	String importData(String uploadFile);
}
