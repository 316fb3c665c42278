/*
 * Role with code, name and active flag plus two arrays of resource codes, resourceCodes and
 * deleteResourceCodes, and the id and audit fields from BaseEntity.
 */
package com.brilarix.dpap.module.authorization.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

/**
 * <p>
 * 角色
 * </p>
 */
public class RoleEntity extends BaseEntity {

	private static final long serialVersionUID = 27858719926352L;

	private String roleCode;

	private String roleName;

	private String active;

	/**
	 * The arrays are stored and returned as the same instances, so edits made to a getter's result
	 * show up in the entity.
	 */
	private String[] resourceCodes;

	/**
	 * May be null; no empty array is set by default.
	 */
	private String[] deleteResourceCodes;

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

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String[] getResourceCodes() {
		return resourceCodes;
	}

	public void setResourceCodes(String[] resourceCodes) {
		this.resourceCodes = resourceCodes;
	}

	public String[] getDeleteResourceCodes() {
		return deleteResourceCodes;
	}

	public void setDeleteResourceCodes(String[] deleteResourceCodes) {
		this.deleteResourceCodes = deleteResourceCodes;
	}
}
