/*
 * Employee search criteria mirroring EmployeeEntity's text fields, but with the department reduced
 * to a plain deptName String instead of a DepartmentEntity, plus a free-text selectorParam. Every
 * field is an unvalidated String that stays null until set, so a caller can leave any criterion
 * empty.
 */
package com.brilarix.dpap.module.organization.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 员工查询条件
 * </p>
 */
public class EmployeeVo implements Serializable {

	private static final long serialVersionUID = 619874557288L;

	private String empCode;

	private String empName;

	private String pinyin;

	private String mobileNumber;

	private String position;

	/**
	 * A department name as text, unlike the nested DepartmentEntity that EmployeeEntity carries.
	 */
	private String deptName;

	private String selectorParam;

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

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getSelectorParam() {
		return selectorParam;
	}

	public void setSelectorParam(String selectorParam) {
		this.selectorParam = selectorParam;
	}
}
