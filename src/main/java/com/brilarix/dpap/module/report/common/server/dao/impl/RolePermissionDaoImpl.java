/*
 * Queries users and warehouses for role-based warehouse permissions and records role-warehouse
 * mappings through MyBatis. Statement ids are prefixed by the DAO interface name and a dot. Each
 * paged list has its own count statement. Unlike the other DAOs in this package, start is a page
 * index rather than a row offset.
 */
package com.brilarix.dpap.module.report.common.server.dao.impl;

import com.brilarix.dpap.module.report.common.server.dao.IRolePermissionDao;
import com.brilarix.dpap.module.report.common.shared.domain.QueryUserInfoEntity;
import com.brilarix.dpap.module.report.common.shared.domain.RoleWarehousMapping;
import com.brilarix.dpap.module.report.common.shared.domain.UserRoleInfoEntity;
import com.brilarix.dpap.module.report.common.shared.domain.WarehouseUserRoleEntity;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

 /**
  *
  * 仓库角色信息
  * 
  *
  */
@SuppressWarnings("deprecation")
public class RolePermissionDaoImpl extends SqlSessionDaoSupport implements IRolePermissionDao {

	/**
	 * 命名空间
	 */
	private static final String NAMESPACE = IRolePermissionDao.class.getName()+'.';

	/**
	 * 用户信息总数
	 */	
	@Override
	public long queryUserInfoCount(QueryUserInfoEntity userInfoQuery) {
		
		return getSqlSession().<Long>selectOne(NAMESPACE+"queryUserInfoCount",userInfoQuery);
		
	}


	/**
	 * 查询分页用户信息
	 */
	@Override
	public List<UserRoleInfoEntity> queryUserInfo(QueryUserInfoEntity userInfoQuery, int limit,int start) {
		// start is a zero-based page number, and the offset is start*limit: limit=20, start=2
		// skips 40 rows and returns rows 41 to 60.
		RowBounds rowBounds=new RowBounds(start*limit,limit);
		return getSqlSession().selectList(NAMESPACE+"queryUserInfo",userInfoQuery,rowBounds);
	}

	/**
	 * 查询仓库总数
	 */
	@Override
	public long queryWarehouseCount(QueryUserInfoEntity userInfoVo) {
		return getSqlSession().<Long>selectOne(NAMESPACE+"queryWarehouseCount",userInfoVo);
	}

	/**
	 * 查询仓库
	 */
	@Override
	public List<WarehouseUserRoleEntity> queryWarehouse(
			QueryUserInfoEntity userInfoVo, int limit, int start) {
		// Same page arithmetic as queryUserInfo: start=0 gives the first page whatever limit is.
		RowBounds rowBounds=new RowBounds(start*limit,limit);
		 return getSqlSession().selectList(NAMESPACE+"queryWarehouse",userInfoVo,rowBounds);
	}

	/**
	 * 查询仓库数量编辑仓库
	 */
	@Override
	public long queryCountForUpdate(QueryUserInfoEntity userInfoVo) {
		return getSqlSession().<Long>selectOne(NAMESPACE+"queryCountForUpdate",userInfoVo);
	}


	/**
	 * 查询编辑仓库
	 */
	@Override
	public List<WarehouseUserRoleEntity> queryWarehouseForUpdate(
			QueryUserInfoEntity userInfoVo, int limit, int start) {
		// The edit-view list, whose total comes from queryCountForUpdate. It pages with the same
		// start*limit offset.
		RowBounds rowBounds=new RowBounds(start*limit,limit);
		 return getSqlSession().selectList(NAMESPACE+"queryWarehouseForUpdate",userInfoVo,rowBounds);
	}

	/**
	 * 查询仓库，用于校验
	 */
	@Override
	public WarehouseUserRoleEntity checkWarehouse(String warehousID) {
		 // selectOne returns null when no warehouse matches the id. It throws
		 // TooManyResultsException when the statement returns more than one row.
		 return getSqlSession().<WarehouseUserRoleEntity>selectOne(NAMESPACE+"checkWarehouse",warehousID);
	}


	/**
	 * 保存停用map
	 */
	@Override
	public void saveWarehouseRoleMapping(RoleWarehousMapping roleWarehousMapping) {
		
		getSqlSession().insert(NAMESPACE+"saveWarehouseRoleMapping",roleWarehousMapping);
		 
	}



	/**
	 * 修改停用信息
	 */
	@Override
	public void updateWarehouseRoleMapping(RoleWarehousMapping roleWarehousMapping) {
		 // The SQL run is whatever the mapper defines for updateWarehouseRoleMapping, since
		 // MyBatis executes insert, update and delete calls alike. The affected-row count is
		 // discarded.
		 getSqlSession().delete(NAMESPACE+"updateWarehouseRoleMapping",roleWarehousMapping);
		 
	}

}
