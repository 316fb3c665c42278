/*
 * Pairs a user code with the list of organization codes that user may see.
 */
package com.brilarix.dpap.module.authorization.shared.dto;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 用户可见的部门编码
 * </p>
 */
public class UserDeptDataDto implements Serializable {

	private static final long serialVersionUID = 10986084133001L;

	private String userCode;

	/**
	 * The setter keeps the given list itself, not a copy, so later changes to that list show
	 * through here.
	 */
	private List<String> orgCodes;

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public List<String> getOrgCodes() {
		return orgCodes;
	}

	public void setOrgCodes(List<String> orgCodes) {
		this.orgCodes = orgCodes;
	}
}
