/*
 * Links one organization code to the list of role codes the user holds there.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 用户在某组织下的角色
 * </p>
 */
public class UserRoleInfo implements Serializable {

	private static final long serialVersionUID = 25197936322302L;

	private String orgCode;

	private List<String> roleBseCode;

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public List<String> getRoleBseCode() {
		// Created on first read, so the list is never null for callers; setting null just resets
		// it to empty on the next access.
		if (roleBseCode == null) {
			roleBseCode = new ArrayList<String>();
		}
		return roleBseCode;
	}

	public void setRoleBseCode(List<String> roleBseCode) {
		this.roleBseCode = roleBseCode;
	}
}
