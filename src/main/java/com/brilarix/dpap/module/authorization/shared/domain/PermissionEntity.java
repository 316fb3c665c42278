/*
 * Plain data holder pairing a role code with position names and a data-permission user number, all
 * strings that stay null until set and pass through their getters and setters unchanged.
 */
package com.brilarix.dpap.module.authorization.shared.domain;

public class PermissionEntity {

	private String roleCode;//角色code
	private String positionNames;//岗位名
	private String unifiedCode;//数据权限用户标准编号
	public String getRoleCode() {
		return roleCode;
	}
	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}
	public String getPositionNames() {
		return positionNames;
	}
	public void setPositionNames(String positionNames) {
		this.positionNames = positionNames;
	}
	public String getUnifiedCode() {
		return unifiedCode;
	}
	public void setUnifiedCode(String unifiedCode) {
		this.unifiedCode = unifiedCode;
	}
	
}
