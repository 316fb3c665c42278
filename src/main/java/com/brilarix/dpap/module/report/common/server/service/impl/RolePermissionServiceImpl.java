/*
 * Serves user-role and warehouse-role queries and role-mapping writes by forwarding each call to
 * one injected IRolePermissionDao. Each count method takes the same QueryUserInfoEntity type as
 * its paged list counterpart, so a caller can pass one filter to both to get a page and a total.
 */
package com.brilarix.dpap.module.report.common.server.service.impl;

import com.brilarix.dpap.module.report.common.server.dao.IRolePermissionDao;
import com.brilarix.dpap.module.report.common.server.service.IRolePermissionService;
import com.brilarix.dpap.module.report.common.shared.domain.QueryUserInfoEntity;
import com.brilarix.dpap.module.report.common.shared.domain.RoleWarehousMapping;
import com.brilarix.dpap.module.report.common.shared.domain.UserRoleInfoEntity;
import com.brilarix.dpap.module.report.common.shared.domain.WarehouseUserRoleEntity;

import java.util.ArrayList;
import java.util.List;

public class RolePermissionServiceImpl implements IRolePermissionService {
	
	/**
	 * The DAO is set through setRolePermissionDao and is null until then. Every method below
	 * depends on it.
	 */
	private IRolePermissionDao rolePermissionDao;

	/**
	 * @return the rolePermissionDao
	 */
	public IRolePermissionDao getRolePermissionDao() {
		return rolePermissionDao;
	}

	/**
	 * @param rolePermissionDao the rolePermissionDao to set
	 */
	public void setRolePermissionDao(IRolePermissionDao rolePermissionDao) {
		this.rolePermissionDao = rolePermissionDao;
	}

	@Override
	public long queryUserInfoCount(QueryUserInfoEntity userInfoQuery) {
		// The long return unboxes whatever the DAO yields.
		return rolePermissionDao.queryUserInfoCount(userInfoQuery);
	}

	@Override
	public List<UserRoleInfoEntity> queryUserInfo(
			QueryUserInfoEntity userInfoQuery, int limit, int start) {
		// The empty list is replaced by the DAO's result at once, so the caller receives exactly
		// what the DAO returns.
		List<UserRoleInfoEntity> entitys = new ArrayList<UserRoleInfoEntity>();
		// The order of limit and start here matches the DAO call; neither value is checked for
		// range.
		entitys =  rolePermissionDao.queryUserInfo(userInfoQuery, limit, start);
		return entitys;
	}

	@Override
	public long queryWarehouseCount(QueryUserInfoEntity userInfoVo) {
		return rolePermissionDao.queryWarehouseCount(userInfoVo);
	}

	@Override
	public List<WarehouseUserRoleEntity> queryWarehouse(
			QueryUserInfoEntity userInfoVo, int limit, int start) {
		List<WarehouseUserRoleEntity> entitys = new ArrayList<WarehouseUserRoleEntity>();
		// Warehouse rows for the filter are paged by limit and start, and the DAO's list is
		// returned unchanged.
		entitys = rolePermissionDao.queryWarehouse(userInfoVo, limit, start);
		return entitys;
	}

	@Override
	public long queryCountForUpdate(QueryUserInfoEntity userInfoVo) {
		// This count pairs with queryWarehouseForUpdate below, which takes the same
		// QueryUserInfoEntity type.
		return rolePermissionDao.queryCountForUpdate(userInfoVo);
	}

	@Override
	public List<WarehouseUserRoleEntity> queryWarehouseForUpdate(
			QueryUserInfoEntity userInfoVo, int limit, int start) {
		List<WarehouseUserRoleEntity> entitys = new ArrayList<WarehouseUserRoleEntity>();
		entitys = rolePermissionDao.queryWarehouseForUpdate(userInfoVo, limit,start);
		return entitys;
	}

	@Override
	public WarehouseUserRoleEntity checkWarehouse(String warehouseID) {
		// warehouseID is passed unchanged, and the entity comes straight from the DAO.
		return rolePermissionDao.checkWarehouse(warehouseID);
	}

	@Override
	public void saveWarehouseRoleMapping(RoleWarehousMapping roleWarehousMapping) {
		// Saving a new mapping and updating an existing one are separate DAO calls. The caller
		// picks which, for instance by checking first with checkWarehouse.
		rolePermissionDao.saveWarehouseRoleMapping(roleWarehousMapping);
		
	}

	@Override
	public void updateWarehouseRoleMapping(
			RoleWarehousMapping roleWarehousMapping) {
		rolePermissionDao.updateWarehouseRoleMapping(roleWarehousMapping);
		
	}

}
