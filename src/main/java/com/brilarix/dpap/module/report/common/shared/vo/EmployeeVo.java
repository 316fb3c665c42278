/*
 * Bundles an employee query, which holds only an employee name, with the list of EmployeeEntity
 * results, each with a code, a name and a department name.
 */
package com.brilarix.dpap.module.report.common.shared.vo;

import com.brilarix.dpap.module.report.common.shared.domain.EmployeeEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryEmployeeEntity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 员工选择前台Vo
 * </p>
 */
public class EmployeeVo implements Serializable {

	private static final long serialVersionUID = 19965110251778L;

	private QueryEmployeeEntity employeeQuery;

	private List<EmployeeEntity> employeeList;

	public QueryEmployeeEntity getEmployeeQuery() {
		return employeeQuery;
	}

	public void setEmployeeQuery(QueryEmployeeEntity employeeQuery) {
		this.employeeQuery = employeeQuery;
	}

	public List<EmployeeEntity> getEmployeeList() {
		return employeeList;
	}

	/**
	 * The list reference is kept as passed, not copied, so the caller and this object share it,
	 * and null is allowed.
	 */
	public void setEmployeeList(List<EmployeeEntity> employeeList) {
		this.employeeList = employeeList;
	}
}
