/*
 * Data access contract for employees, implemented by EmployeeDao. It covers filtered listing with
 * a matching count, a selector search with its count, and lookup of one employee with department
 * data by code. It also declares insert, delete and update.
 */
package com.brilarix.dpap.module.organization.server.dao;

import com.brilarix.dpap.module.organization.shared.domain.EmployeeEntity;

import java.util.List;

public interface IEmployeeDao {

	List<EmployeeEntity> getAll(EmployeeEntity employee, int limit, int start);

	Long count(EmployeeEntity employee);

	List<EmployeeEntity> getAll(EmployeeEntity employee);

	EmployeeEntity getEmpAndDeptInfoByCode(String empCode);

	List<EmployeeEntity> queryEmpCommSelector(String selectorParam, int limit, int start);

	long queryEmpCommSelectorCount(String selectorParam);

	void insert(EmployeeEntity employeeEntity);

	void delete(EmployeeEntity employeeEntity);

	void update(EmployeeEntity employeeEntity);

}
