/*
 * Service contract, extending IService, for warehouse records: a paged query by page number and
 * page size, a count, an update, a save built from MDM organisation data, and a delete by
 * warehouse code.
 */
package com.brilarix.dpap.module.sync.server.service;

import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.sync.business.domain.MdmOrgInfo;
import com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity;

/**
 * 库房Service接口
 * 
 * @ClassName_CN: IUumsWarehouseService
 *                <br>
 * 
 */
public interface IUumsWarehouseService extends IService{
	
	/**
	 * 按条件查询库房列表
	 * @param uumsWarehouse
	 * @return PaginationSupport<UumsWarehouseEntity>
	 */
	public PaginationSupport<UumsWarehouseEntity> selectByPrimaryKey(UumsWarehouseEntity uumsWarehouse
			,int pageNo,int pageSize);
	
	/**
	 * Returns a boxed Long, so a caller that unboxes it must allow for null.
	 */
	public Long selectWarehouseCount(UumsWarehouseEntity uumsWarehouse);
	
	public int uumsWarehouseUpdate(UumsWarehouseEntity uuw);
	
	/**
	 * Takes an MdmOrgInfo rather than a warehouse entity and returns an int.
	 */
	public int saveSyncWarehouse(MdmOrgInfo orgInfo);
	
	/**
	 * 根据库房编号删除库房信息
	 * @param warehouseCode 库房编号
	 * @return 删除结果
	 */
	public int deleteWarehouseByCode(String warehouseCode);
}
