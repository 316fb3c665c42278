/*
 * Links one role to one warehouse, each by code and name, on top of the framework BaseEntity. The
 * accessors read and write the fields directly.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

/**
 * <p>
 * 角色与仓库的对应关系
 * </p>
 */
public class RoleWarehousMapping extends BaseEntity {

	private static final long serialVersionUID = 19652136468220L;

	/**
	 * Each code and name pair is held as independent fields, and nothing here checks that a name
	 * matches its code.
	 */
	private String roleCode;

	private String roleName;

	private String warehouseCode;

	private String warehouseName;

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

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}
}
