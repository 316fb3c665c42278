/*
 * Web action returning paged employee lists as JSON, one filtered by search fields of an
 * EmployeeVo and one driven by a selector value. The request binds employeeVo, the injected
 * IEmployeeService runs the query, and the page of rows and the total count are kept in
 * employeeList and the inherited total for the JSON result to read. Business failures come back as
 * an error result rather than an exception.
 */
package com.brilarix.dpap.module.organization.server.action;

import com.brilarix.dpap.common.shared.domain.PaginationParam;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.organization.server.service.IEmployeeService;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;
import com.brilarix.dpap.module.organization.shared.domain.EmployeeEntity;
import com.brilarix.dpap.module.organization.shared.exception.EmployeeException;
import com.brilarix.dpap.module.organization.shared.vo.EmployeeVo;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;

/**
 * 
 * 员工信息操作Action
 *
 */
public class EmployeeAction extends AbstractAction{

	private static final long serialVersionUID = -2070011022862387862L;

	private IEmployeeService employeeService;

	private List<EmployeeEntity> employeeList;
	
	
	private EmployeeVo employeeVo;


	@JSON
	public String findAllEmployee() {
		try{
			// The VO is turned into a query entity first, so the service only ever sees
			// EmployeeEntity fields.
			EmployeeEntity entity = convertVoEntity(employeeVo);
			PaginationSupport<EmployeeEntity> pag = employeeService.queryPagedAll(entity, getLimit(),getStart());
			employeeList = pag.getDatas();
			setTotalCount(pag.getTotalCount());
			return returnSuccess();
		}catch(BusinessException e){
			return returnError(e);
		}
	}
	
	/**
	 * Spring BeanUtils copies same-named properties from the VO onto a new entity; the department
	 * name has no matching property there and is placed on a nested department below.
	 */
	private EmployeeEntity convertVoEntity(EmployeeVo vo){
		EmployeeEntity entity = new EmployeeEntity();
		BeanUtils.copyProperties(vo, entity);
		// Only a non-blank name creates the nested department, so a name of "  " leaves deptEntity
		// as the copy left it.
		if(StringUtils.isNotBlank(vo.getDeptName())){
			DepartmentEntity dept = new DepartmentEntity();
			dept.setDeptName(vo.getDeptName());
			entity.setDeptEntity(dept);
		}
		return entity;
	}

	@JSON
	public String queryEmpCommSelector(){
		try {
			@SuppressWarnings("unchecked")
			PaginationParam<String> pagparam = new PaginationParam(limit,start,getEmployeeVo().getSelectorParam());
			PaginationSupport<EmployeeEntity> result = 
						employeeService.selectPagedDatas(pagparam);
			employeeList = result.getDatas();
			setTotalCount(result.getTotalCount());
			return returnSuccess();
		} catch (EmployeeException e) {
			return returnError(e);
		}
	}
	
	public List<EmployeeEntity> getEmployeeList() {
		return employeeList;
	}

	public void setEmployeeList(List<EmployeeEntity> employeeList) {
		this.employeeList = employeeList;
	}


	public void setEmployeeService(IEmployeeService employeeService) {
		this.employeeService = employeeService;
	}

	public EmployeeVo getEmployeeVo() {
		return employeeVo;
	}

	public void setEmployeeVo(EmployeeVo employeeVo) {
		this.employeeVo = employeeVo;
	}

	
	
	

}
