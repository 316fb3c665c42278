/*
 * Records one user's data-permission link to one department on top of the framework BaseEntity. It
 * adds a version number and two separate sub-organization markers, a boolean and a string. Every
 * value is stored as given, because the setters do no checks. Nothing keeps subOrg and subOrgFlag
 * in agreement, so code that reads one cannot assume the other was set.
 */
package com.brilarix.dpap.module.authorization.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;

public class UserDeptDataEntity extends BaseEntity {

	/**
	 * Fixed serialization id; altering it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -3967231350569569593L;

	/**
	 * userEntity:用户对象
	 */
	private UserEntity userEntity;

	/**
	 * dept:部门对象
	 */
	private DepartmentEntity dept;

	/**
	 * versionNo:版本号;
	 */
	private int versionNo;
	private boolean subOrg;

	/**
	 * subOrgFlag:子节点标识;
	 */
	private String subOrgFlag;

	/**
	 * 获取versionNo
	 * 
	 * @return versionNo
	 */
	public int getVersionNo() {
		// Returns 0 until a version is set, since the field is a primitive int.
		return versionNo;
	}

	/**
	 * 获取dept
	 * 
	 * @return dept
	 */
	public DepartmentEntity getDept() {
		return dept;
	}

	/**
	 * 设置dept
	 * 
	 * @param 对dept进行赋值
	 */
	public void setDept(DepartmentEntity dept) {
		this.dept = dept;
	}

	/**
	 * 设置versionNo
	 * 
	 * @param 对versionNo进行赋值
	 */
	public void setVersionNo(int versionNo) {
		this.versionNo = versionNo;
	}

	/**
	 * 获取userEntity
	 * 
	 * @return userEntity
	 */

	public UserEntity getUserEntity() {
		return userEntity;
	}

	/**
	 * 设置userEntity
	 * 
	 * @param 对userEntity
	 *            进行赋值
	 */

	public void setUserEntity(UserEntity userEntity) {
		this.userEntity = userEntity;
	}

	public boolean isSubOrg() {
		return subOrg;
	}

	public void setSubOrg(boolean subOrg) {
		this.subOrg = subOrg;
	}

	/**
	 * 获取subOrgFlag
	 * 
	 * @return subOrgFlag
	 */
	public String getSubOrgFlag() {
		return subOrgFlag;
	}

	/**
	 * 设置subOrgFlag
	 * 
	 * @param 对subOrgFlag进行赋值
	 */
	public void setSubOrgFlag(String subOrgFlag) {
		this.subOrgFlag = subOrgFlag;
	}

}
