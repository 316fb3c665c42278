/*
 * Declares the warehouse persistence calls used by sync: a paged query and its count, lookups by
 * id and by code, insert, update, save-or-update and delete by code.
 */
package com.brilarix.dpap.module.sync.server.dao;

import com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * @描述或说明：uums仓库操作持久层.
 */

public interface IUumsWarehouseDao {
	
    /**
     * Returns the affected row count, or -1 in UumsWarehouseImplDao when the record is null.
     */
    public abstract int  saveOrUpdate(UumsWarehouseEntity record);
    
    /**
     * Arguments come as limit then start; UumsWarehouseImplDao passes them to RowBounds as offset
     * start and limit.
     */
    public abstract List<UumsWarehouseEntity> selectByPrimaryKey(UumsWarehouseEntity record,int limit,int start);
    
    public abstract Long selectWarehouseCount(UumsWarehouseEntity record);
    
    public abstract int updateUumsWarehouse(UumsWarehouseEntity record);
    
    public abstract UumsWarehouseEntity getWarehouseById(BigDecimal ids);
    
   public abstract UumsWarehouseEntity getWarehouseByCode(String uid);

	/**
	 * 插入 uums仓库
	 * 
	 * @param uumsWarehouseEntity
	 * @return
	 */
	public abstract int insertSelective(UumsWarehouseEntity uumsWarehouseEntity);
	/**
	 * 根据Id更新uums仓库
	 * 
	 * @param uumsWarehouseEntity
	 * @return
	 */
	public abstract int updateUumsWarehouseById(UumsWarehouseEntity uumsWarehouseEntity);
	/**
	 * 根据编码删除uums仓库
	 */
	public abstract int deleteWarehouseByCode(String warehouseCode);
}
