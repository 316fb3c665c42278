/*
 * Service contract for employees, which also works as a single-value selector over employees keyed
 * by a String query. Paged methods pair a page of rows with a total counted over the same filter.
 */
package com.brilarix.dpap.module.organization.server.service;

import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.common.shared.selector.ISingleSelector;
import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.organization.shared.domain.EmployeeEntity;
import com.brilarix.dpap.module.organization.shared.exception.EmployeeException;

import java.util.List;

/**
 * 员工信息传输接口
 */
public interface IEmployeeService extends IService, ISingleSelector<EmployeeEntity, String>{

	List<EmployeeEntity> queryAll(EmployeeEntity employee, int limit, int start);

	Long count(EmployeeEntity employee);

	/**
	 * Bundles queryAll and count for one filter into a single page result.
	 */
	PaginationSupport<EmployeeEntity> queryPagedAll(EmployeeEntity employee, int limit, int start);

	List<EmployeeEntity> queryAll(EmployeeEntity employee);

	List<EmployeeEntity> queryEmpCommSelector(String selectorParam, int limit, int start) throws EmployeeException;

	long queryEmpCommSelectorCount(String selectorParam);

	/**
	 * Returns the employee together with its department's data; in EmployeeService, only active
	 * employees in active departments are found.
	 */
	EmployeeEntity queryEmployeeByEmpCode(String employeeCode);

	void add(EmployeeEntity employeeEntity);

	void delete(EmployeeEntity employeeEntity);

	void update(EmployeeEntity employeeEntity);

}
