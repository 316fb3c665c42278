/*
 * Persistence contract for role and warehouse permissions. Users, warehouses, and the warehouses
 * offered for update each have a paired count and paged list query filtered by a
 * QueryUserInfoEntity. It also has a per-user warehouse check by user code and save or update of a
 * role-warehouse mapping.
 */
package com.brilarix.dpap.module.report.common.server.dao;

import com.brilarix.dpap.module.report.common.shared.domain.QueryUserInfoEntity;
import com.brilarix.dpap.module.report.common.shared.domain.RoleWarehousMapping;
import com.brilarix.dpap.module.report.common.shared.domain.UserRoleInfoEntity;
import com.brilarix.dpap.module.report.common.shared.domain.WarehouseUserRoleEntity;

import java.util.List;

public interface IRolePermissionDao {

	long queryUserInfoCount(QueryUserInfoEntity user);

	/**
	 * Every paged query in this interface takes limit before start, so callers must pass the
	 * arguments in that order.
	 */
	List<UserRoleInfoEntity> queryUserInfo(QueryUserInfoEntity user, int limit, int start);

	long queryWarehouseCount(QueryUserInfoEntity whUserRole);

	List<WarehouseUserRoleEntity> queryWarehouse(QueryUserInfoEntity whUserRole, int limit, int start);

	long queryCountForUpdate(QueryUserInfoEntity whUserRole);

	List<WarehouseUserRoleEntity>  queryWarehouseForUpdate(QueryUserInfoEntity whUserRole, int limit, int start);

	WarehouseUserRoleEntity checkWarehouse(String userCode);

	void saveWarehouseRoleMapping(RoleWarehousMapping roleWarehouseMapping);

	void updateWarehouseRoleMapping(RoleWarehousMapping roleWarehouseMapping);

}
