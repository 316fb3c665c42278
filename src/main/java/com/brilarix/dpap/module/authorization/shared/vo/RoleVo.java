/*
 * Carries role page data: one RoleEntity for a detail view, a list of RoleEntity rows, an array of
 * resource codes, a separate array of resource codes to delete, and a selector parameter string.
 * There is no logic beyond getters and setters.
 */
package com.brilarix.dpap.module.authorization.shared.vo;

import com.brilarix.dpap.module.authorization.shared.domain.RoleEntity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 角色页面数据
 * </p>
 */
public class RoleVo implements Serializable {

	private static final long serialVersionUID = 7690160768772L;

	private RoleEntity roleEntityDetail;

	private List<RoleEntity> roleEntityList;

	/**
	 * Both arrays are stored and returned as the same instance, so a caller that changes a
	 * returned array changes this object's data too.
	 */
	private String[] resourceCodes;

	private String[] deleteResourceCodes;

	/**
	 * A plain String that this class neither parses nor checks.
	 */
	private String selectorParam;

	public RoleEntity getRoleEntityDetail() {
		return roleEntityDetail;
	}

	public void setRoleEntityDetail(RoleEntity roleEntityDetail) {
		this.roleEntityDetail = roleEntityDetail;
	}

	public List<RoleEntity> getRoleEntityList() {
		return roleEntityList;
	}

	public void setRoleEntityList(List<RoleEntity> roleEntityList) {
		this.roleEntityList = roleEntityList;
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

	public String getSelectorParam() {
		return selectorParam;
	}

	public void setSelectorParam(String selectorParam) {
		this.selectorParam = selectorParam;
	}
}
