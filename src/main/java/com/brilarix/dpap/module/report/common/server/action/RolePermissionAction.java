/*
 * Assigns warehouses to roles. queryUserRole pages through user-role rows. queryUserWarehouse
 * pages warehouses for the assignment dialog and chooses its service queries by the state carried
 * in userInfoVo. allocation turns a comma-separated id list into role-warehouse mappings,
 * inserting them when status is add and updating them when it is update. Paging passes limit and
 * pageSize-1, the zero-based form of the 1-based page number.
 */
package com.brilarix.dpap.module.report.common.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.context.WmsRPUserContext;
import com.brilarix.dpap.module.report.common.server.service.IRolePermissionService;
import com.brilarix.dpap.module.report.common.shared.domain.QueryUserInfoEntity;
import com.brilarix.dpap.module.report.common.shared.domain.RoleWarehousMapping;
import com.brilarix.dpap.module.report.common.shared.domain.UserRoleInfoEntity;
import com.brilarix.dpap.module.report.common.shared.domain.WarehouseUserRoleEntity;

import java.util.Date;
import java.util.List;

public class RolePermissionAction extends AbstractAction{

	private static final long serialVersionUID = 7263326235904305663L;
	private IRolePermissionService rolePermissionService;
	private List<UserRoleInfoEntity> userRoleList;
	private QueryUserInfoEntity userInfoVo;
	private List<WarehouseUserRoleEntity> warehouseList;
	/**
	 * Comma-separated warehouse ids from the dialog; allocation splits them on commas without
	 * trimming, so any spaces stay inside each id.
	 */
	private String ids;
	private String roleCode;
	private String roleName;
	/**
	 * Selects insert (add) or update (update) in allocation; any other value makes allocation save
	 * nothing.
	 */
	private String status;

	/**
	 * 当前页码
	 */
	protected int pageSize;

	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * 获得状态
	 */
	public String getStatus() {
		return status;
	}
	
	/**
	 * 保存状态
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * @return 获得id
	 */
	public String getIds() {
		return ids;
	}

	/**
	 * @param ids 保存id
	 */
	public void setIds(String ids) {
		this.ids = ids;
	}

	public String getRoleCode() {
		return roleCode;
	}
	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}
	public String getRoleName() {
		return roleName;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public List<UserRoleInfoEntity> getUserRoleList() {
		return userRoleList;
	}
	public void setUserRoleList(List<UserRoleInfoEntity> userRoleList) {
		this.userRoleList = userRoleList;
	}

	public QueryUserInfoEntity getUserInfoVo() {
		return userInfoVo;
	}
	public void setUserInfoVo(QueryUserInfoEntity userInfoVo) {
		this.userInfoVo = userInfoVo;
	}
	public void setRolePermissionService(
			IRolePermissionService rolePermissionService) {
		this.rolePermissionService = rolePermissionService;
	}

	public List<WarehouseUserRoleEntity> getWarehouseList() {
		return warehouseList;
	}
	public void setWarehouseList(List<WarehouseUserRoleEntity> warehouseList) {
		this.warehouseList = warehouseList;
	}

	/**
	 * 分页展示角色列表
	 * @return
	 */
	public String queryUserRole(){
		// The count runs first, and userRoleList stays null when nothing matches.
		long totalCount = rolePermissionService.queryUserInfoCount(userInfoVo);
		if(totalCount > 0){
			userRoleList = rolePermissionService.queryUserInfo(userInfoVo,limit,pageSize-1);
		}
		setTotalCount(totalCount);
		return SUCCESS;
	}
	
	/**
	 * 分页展示用户分配的仓库列表
	 * @return
	 */
	public String queryUserWarehouse(){
		long totalCount = 0;
		// userInfoVo must be bound, and its state picks the query pair: add uses queryWarehouse,
		// update and view share the ForUpdate queries, and any other state leaves totalCount at 0
		// and warehouseList unset.
		if("add".equals(userInfoVo.getState())){
			totalCount = rolePermissionService.queryWarehouseCount(userInfoVo);
			if(totalCount > 0){
				warehouseList = rolePermissionService.queryWarehouse(userInfoVo,limit,pageSize-1);
			}
		}else if("update".equals(userInfoVo.getState()) || "view".equals(userInfoVo.getState())){
			totalCount = rolePermissionService.queryCountForUpdate(userInfoVo);
			if(totalCount > 0){
				warehouseList = rolePermissionService.queryWarehouseForUpdate(userInfoVo,limit,pageSize-1);
			}
		}
		
		setTotalCount(totalCount);
		return SUCCESS;
	}
	
	/**
	 * 保存用户角色仓库分配
	 * @return
	 */
	public String allocation(){
		// ids must be non-null; an empty string splits into one empty id, which is still looked
		// up.
		String[] id = ids.split(",");
		if("add".equals(status)){
			for(int i=0;i<id.length;i++){
				System.out.println(id[i]);
				//数据表中对应的id
				String warehousID = id[i];
				//根据仓库id获取仓库编码和仓库名称
				WarehouseUserRoleEntity warehouseUserRole = rolePermissionService.checkWarehouse(warehousID);
				
				// Each mapping copies the warehouse code and name from the lookup result, so it
				// stores them as they were at assignment time.
				RoleWarehousMapping roleWarehousMapping  = new RoleWarehousMapping();
				
				//当前登录用户的姓名
				String user = WmsRPUserContext.getCurrentUser().getEmpEntity().getEmpName();
				// The current user is looked up again for every id inside the loop, and every
				// mapping gets the same role code and name from the request.
				roleWarehousMapping.setCreateDate(new Date());
				roleWarehousMapping.setCreateUser(user);
				roleWarehousMapping.setModifyDate(new Date());
				roleWarehousMapping.setModifyUser(user);
				roleWarehousMapping.setRoleCode(roleCode);
				roleWarehousMapping.setRoleName(roleName);
				roleWarehousMapping.setWarehouseCode(warehouseUserRole.getWarehouseCode());
				roleWarehousMapping.setWarehouseName(warehouseUserRole.getWarehouseName());
				
				rolePermissionService.saveWarehouseRoleMapping(roleWarehousMapping);
			}
		}else if("update".equals(status)){
			for(int i=0;i<id.length;i++){
				//数据表中对应的id
				String warehousID = id[i];
				//根据仓库id获取仓库编码和仓库名称
				WarehouseUserRoleEntity warehouseUserRole = rolePermissionService.checkWarehouse(warehousID);
				
				// Unlike the add branch, the update branch sets no create or modify audit fields,
				// only the role and warehouse identity.
				RoleWarehousMapping roleWarehousMapping  = new RoleWarehousMapping();
				roleWarehousMapping.setRoleCode(roleCode);
				roleWarehousMapping.setRoleName(roleName);
				roleWarehousMapping.setWarehouseCode(warehouseUserRole.getWarehouseCode());
				roleWarehousMapping.setWarehouseName(warehouseUserRole.getWarehouseName());
				
				rolePermissionService.updateWarehouseRoleMapping(roleWarehousMapping);
			}
		}
		
		// Returns SUCCESS even when status matched neither branch.
		return SUCCESS;
	}
}
