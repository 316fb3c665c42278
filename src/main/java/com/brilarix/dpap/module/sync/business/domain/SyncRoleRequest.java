/*
 * Carries the list of role entries in a role sync request; with FIELD access JAXB binds the
 * roleInfo field directly.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * UUMS角色同步请求：角色信息列表
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncRoleRequest", propOrder = { "roleInfo" })
public class SyncRoleRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	protected List<RoleInfo> roleInfo;

	public List<RoleInfo> getRoleInfo() {
		// Created on first access, so the getter never returns null; with no setter, callers add
		// roles to the returned list.
		if (roleInfo == null) {
			roleInfo = new ArrayList<RoleInfo>();
		}
		return roleInfo;
	}
}
