/*
 * Employee bean holding code, name, pinyin, mobile number and position as Strings, with the
 * department attached as a full DepartmentEntity, so department details come from that object
 * rather than from a code field on the employee.
 */
package com.brilarix.dpap.module.organization.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

/**
 * <p>
 * 员工及其部门
 * </p>
 */
public class EmployeeEntity extends BaseEntity {

	private static final long serialVersionUID = 29743820787150L;

	private String empCode;

	private String empName;

	private String pinyin;

	private String mobileNumber;

	private String position;

	/**
	 * May be null when no department was set; callers reading its code or name must check first.
	 */
	private DepartmentEntity deptEntity;

	public String getEmpCode() {
		return empCode;
	}

	public void setEmpCode(String empCode) {
		this.empCode = empCode;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public DepartmentEntity getDeptEntity() {
		return deptEntity;
	}

	public void setDeptEntity(DepartmentEntity deptEntity) {
		this.deptEntity = deptEntity;
	}
}
