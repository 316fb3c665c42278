/*
 * Holds one user's frequently used menu entry. It pairs a user code with a menu code and keeps an
 * active flag as a String, on top of whatever BaseEntity supplies. There are plain getters and
 * setters and no checks.
 */
package com.brilarix.dpap.module.authorization.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

/**
 * <p>
 * 用户常用菜单
 * </p>
 */
public class UserMenuEntity extends BaseEntity {

	private static final long serialVersionUID = 26278001866529L;

	private String userCode;

	private String menuCode;

	private String active;

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getMenuCode() {
		return menuCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}
}
