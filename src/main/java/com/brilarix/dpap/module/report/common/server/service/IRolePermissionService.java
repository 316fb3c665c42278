/*
 * Declares the paged user and warehouse queries behind role-based warehouse permissions, each list
 * paired with a count. It also has a lookup of a single warehouse by code and a save and an update
 * of a RoleWarehousMapping.
 */
package com.brilarix.dpap.module.report.common.server.service;

import com.brilarix.dpap.module.report.common.shared.domain.QueryUserInfoEntity;
import com.brilarix.dpap.module.report.common.shared.domain.RoleWarehousMapping;
import com.brilarix.dpap.module.report.common.shared.domain.UserRoleInfoEntity;
import com.brilarix.dpap.module.report.common.shared.domain.WarehouseUserRoleEntity;

import java.util.List;

public interface IRolePermissionService {
	
	public long queryUserInfoCount(QueryUserInfoEntity sqlParams);
	
	/**
	 * One page of users; limit comes before start.
	 */
	public List<UserRoleInfoEntity> queryUserInfo(QueryUserInfoEntity sqlParams,int limit,int start);
	
	public long queryWarehouseCount(QueryUserInfoEntity sqlParams);
	
	/**
	 * One page of warehouses for the same filter type, also in limit, start order.
	 */
	public List<WarehouseUserRoleEntity> queryWarehouse(QueryUserInfoEntity sqlParams,int limit,int start);

    /**
     * Count variant paired with queryWarehouseForUpdate; it takes the same filter entity as the
     * other queries.
     */
    public long queryCountForUpdate(QueryUserInfoEntity sqlParams);
    
    public List<WarehouseUserRoleEntity> queryWarehouseForUpdate(QueryUserInfoEntity sqlParams,int limit,int start);
    
    /**
     * <p>通过仓库CODE校验仓库是否存在.</p>
     * @param code
     * @return
     */
    public WarehouseUserRoleEntity checkWarehouse(String code);
    
    /**
     * <p>保存或修改仓库角色权限VO</p>
     * @param role
     */
    public void saveWarehouseRoleMapping(RoleWarehousMapping role);
    
    /**
     * <p>保存或修改仓库角色权限VO</p>
     * @param role
     */
    public void updateWarehouseRoleMapping(RoleWarehousMapping role);
}
