/*
 * Serializable value object pairing one user work number with a list of that user's department
 * data-permission records. Both fields start null, and the setter keeps the passed list reference
 * itself. Changes the caller later makes to that list are therefore visible through this object.
 */
package com.brilarix.dpap.module.authorization.shared.vo;

import com.brilarix.dpap.module.authorization.shared.domain.UserDeptDataEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 描述功能:用户数据权限控制实体类
 */

public class UserDeptDataEntityVo implements Serializable {

	private static final long serialVersionUID = 3647558896330717832L;
	/**
	 * deptDataEntities:用户数据权限集合:
	 */
	private List<UserDeptDataEntity> deptDataEntities;
	/**
	 * userCode:用户工号:
	 */
	private String userCode;

	/**
	 * 获取deptDataEntities
	 * @return deptDataEntities
	 */
	public List<UserDeptDataEntity> getDeptDataEntities() {
		return deptDataEntities;
	}

	/**
	 * 设置deptDataEntities
	 * @param 对deptDataEntities进行赋值
	 */
	public void setDeptDataEntities(List<UserDeptDataEntity> deptDataEntities) {
		this.deptDataEntities = deptDataEntities;
	}

	/**
	 * 获取userCode
	 * @return userCode
	 */
	public String getUserCode() {
		return userCode;
	}

	/**
	 * 设置userCode
	 * @param 对userCode进行赋值
	 */
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

}
