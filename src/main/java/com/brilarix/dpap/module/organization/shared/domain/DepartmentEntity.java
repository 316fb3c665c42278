/*
 * Department bean holding codes, name, a sequence string, String-valued active and leaf flags, and
 * its parent as a whole DepartmentEntity rather than a parent code.
 */
package com.brilarix.dpap.module.organization.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

/**
 * <p>
 * 部门，parentEntity 为上级部门
 * </p>
 */
public class DepartmentEntity extends BaseEntity {

	private static final long serialVersionUID = 31868030824383L;

	private String deptCode;

	private String deptName;

	private String unifiedCode;

	private String deptSeq;

	/**
	 * Stored as text; DepartmentDao queries with "Y" to select active departments.
	 */
	private String active;

	private String isLeaf;

	/**
	 * The parent is a full object, so each higher level of the hierarchy is reached by calling
	 * getParentEntity again on the result.
	 */
	private DepartmentEntity parentEntity;

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getUnifiedCode() {
		return unifiedCode;
	}

	public void setUnifiedCode(String unifiedCode) {
		this.unifiedCode = unifiedCode;
	}

	public String getDeptSeq() {
		return deptSeq;
	}

	public void setDeptSeq(String deptSeq) {
		this.deptSeq = deptSeq;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getIsLeaf() {
		return isLeaf;
	}

	public void setIsLeaf(String isLeaf) {
		this.isLeaf = isLeaf;
	}

	public DepartmentEntity getParentEntity() {
		return parentEntity;
	}

	public void setParentEntity(DepartmentEntity parentEntity) {
		this.parentEntity = parentEntity;
	}
}
