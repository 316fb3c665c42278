/*
 * Handles employee operations by delegating each call to IEmployeeDao, and adds paging bundles
 * that pair a page of rows with the total from the matching count. By default the class joins an
 * existing read-only transaction but does not start one. add, delete and update each declare a
 * required read-write transaction.
 */
package com.brilarix.dpap.module.organization.server.service.impl;

import com.brilarix.dpap.common.shared.domain.PaginationParam;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.module.organization.server.dao.IEmployeeDao;
import com.brilarix.dpap.module.organization.server.service.IEmployeeService;
import com.brilarix.dpap.module.organization.shared.domain.EmployeeEntity;
import com.brilarix.dpap.module.organization.shared.exception.EmployeeException;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 员工信息传输实现类
 */
@Transactional(readOnly=true,propagation=Propagation.SUPPORTS)
public class EmployeeService implements IEmployeeService {

	private IEmployeeDao employeeDao; 
	
	public void setEmployeeDao(IEmployeeDao employeeDao) {
		this.employeeDao = employeeDao;
	}

	@Override
	public List<EmployeeEntity> queryAll(EmployeeEntity employee, int limit, int start) {
		// Text filters match anywhere in the field, and only employees in active departments are
		// returned, because the DAO rewrites a copy of the filter.
		return employeeDao.getAll(employee, limit, start);
	}

	@Override
	public Long count(EmployeeEntity employee) {
		Long num = employeeDao.count(employee);  
		return num;
	}

	@Override
	public PaginationSupport<EmployeeEntity> queryPagedAll(EmployeeEntity employee, int limit, int start) {
		PaginationSupport<EmployeeEntity> pag = new PaginationSupport<EmployeeEntity>();
		// The same filter object is passed to both calls. Because EmployeeDao edits a copy, the
		// second call does not get doubled % wildcards.
		pag.setDatas(this.queryAll(employee, limit, start));
		pag.setTotalCount(this.count(employee));
		return pag;
	}

	@Override
	public List<EmployeeEntity> queryAll(EmployeeEntity employee) {
		return employeeDao.getAll(employee);
	}

	@Override
	public List<EmployeeEntity> queryEmpCommSelector(String selectorParam, int limit, int start) throws EmployeeException {
		// The selector text is passed through unchanged, and the DAO limits results to active
		// employees.
		List<EmployeeEntity> empList = employeeDao.queryEmpCommSelector(selectorParam, limit, start);
		return empList;
	}

	@Override
	public long queryEmpCommSelectorCount(String selectorParam) {
		return employeeDao.queryEmpCommSelectorCount(selectorParam);
	}

	@Override
	public PaginationSupport<EmployeeEntity> selectPagedDatas(PaginationParam<String> pageparam) {
		PaginationSupport<EmployeeEntity> pag = new PaginationSupport<EmployeeEntity>();
		// The rows and the total use the same selector text, so the total counts the rows this
		// query pages through.
		pag.setDatas(this.queryEmpCommSelector(pageparam.getParam(), pageparam.getLimit(),pageparam.getStart()));
		pag.setTotalCount(this.queryEmpCommSelectorCount(pageparam.getParam()));
		return pag;
	}

	/**
	 * 根据员工工号查询员工信息和员工所在的部门信息
	 * @param employeeCode
	 * @return
	 */
	@Override
	public EmployeeEntity queryEmployeeByEmpCode(String employeeCode) {
		// Gives null when no active employee in an active department has this code.
		EmployeeEntity entity = employeeDao.getEmpAndDeptInfoByCode(employeeCode);
		return entity;
	}

	@Override
	@Transactional(readOnly=false,propagation=Propagation.REQUIRED)
	public void add(EmployeeEntity employeeEntity) {
		employeeDao.insert(employeeEntity);
	}

	@Override
	@Transactional(readOnly=false,propagation=Propagation.REQUIRED)
	public void delete(EmployeeEntity employeeEntity) {
		// EmployeeDao sends only the entity's id to the delete statement.
		employeeDao.delete(employeeEntity);
	}

	@Override
	@Transactional(readOnly=false,propagation=Propagation.REQUIRED)
	public void update(EmployeeEntity employeeEntity) {
		employeeDao.update(employeeEntity);
	}

}
