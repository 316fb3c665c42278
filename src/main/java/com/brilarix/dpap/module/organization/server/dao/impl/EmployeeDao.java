/*
 * Runs employee statements under the dpap.org.employee namespace through a MyBatis SqlSession.
 * Filtered listing and count both go through createQueryParam. It copies the filter, wraps its
 * text fields in % wildcards and marks the department as active, so a page and its total use the
 * same criteria. Lookup by code and the selector queries send a map with fixed "Y" active flags.
 * Insert and update pass the whole entity; delete passes only its id.
 */
package com.brilarix.dpap.module.organization.server.dao.impl;

import com.brilarix.dpap.module.organization.server.dao.IEmployeeDao;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;
import com.brilarix.dpap.module.organization.shared.domain.EmployeeEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.beans.BeanUtils;
import org.springframework.transaction.annotation.Transactional;

public class EmployeeDao extends SqlSessionDaoSupport implements IEmployeeDao{

	@Override
	public List<EmployeeEntity> getAll(EmployeeEntity employee, int limit,
			int start) {
		// RowBounds takes the offset first, then the size; for example, start 20 and limit 10
		// gives rows 21 to 30 of the result.
		RowBounds rowBounds = new RowBounds(start,limit);
		EmployeeEntity model = createQueryParam(employee);
		return this.getSqlSession().selectList("dpap.org.employee.getAll", model, rowBounds);
	}

	@Override
	public Long count(EmployeeEntity employee) {
		EmployeeEntity model = createQueryParam(employee);
		// A null filter reaches the count statement as a null parameter, as it does for both
		// getAll methods.
		return ((Long)(this.getSqlSession().selectOne("dpap.org.employee.count", model)));
	}

	@Override
	public List<EmployeeEntity> getAll(EmployeeEntity employee) {
		EmployeeEntity model = createQueryParam(employee);
		// Same statement and criteria as the paged getAll, but with no row bounds, so every match
		// is returned.
		return this.getSqlSession().selectList("dpap.org.employee.getAll", model);
	}

	/**
	 * 构造查询参数
	 * @param employee
	 * @return
	 */
	private EmployeeEntity createQueryParam(EmployeeEntity employee) {
		// With no filter there is nothing to copy, and the statement gets no parameter object.
		if(employee == null){
			return null;
		}
		// A copy is filled, so the caller's employee and department keep the values given.
		EmployeeEntity model = new EmployeeEntity();
		BeanUtils.copyProperties(employee, model);
		// copyProperties copied the caller's department reference, so it is replaced with a fresh
		// object. Otherwise setting active and wrapping the department name below would change the
		// caller's department.
		model.setDeptEntity(new DepartmentEntity());
		if(employee.getDeptEntity() != null){
			BeanUtils.copyProperties(employee.getDeptEntity(), model.getDeptEntity());
		}
		// From here on the local name points at the copy, so every edit lands on the copy.
		employee = model;
		// Each non-blank text filter becomes a contains match; for example, empCode "A12" becomes
		// "%A12%". Null or blank fields stay as they are.
		if(StringUtils.isNotBlank(employee.getEmpCode())){
			employee.setEmpCode("%"+employee.getEmpCode()+"%");
		}
		if(StringUtils.isNotBlank(employee.getEmpName())){
			employee.setEmpName("%"+employee.getEmpName()+"%");
		}
		if(StringUtils.isNotBlank(employee.getPinyin())){
			employee.setPinyin("%"+employee.getPinyin()+"%");
		}
		if(StringUtils.isNotBlank(employee.getMobileNumber())){
			employee.setMobileNumber("%"+employee.getMobileNumber()+"%");
		}
		if(StringUtils.isNotBlank(employee.getPosition())){
			employee.setPosition("%"+employee.getPosition()+"%");
		}
		if(employee.getDeptEntity() == null){
			employee.setDeptEntity(new DepartmentEntity());
		}
		//有效
		employee.getDeptEntity().setActive("Y");
		// The department name gets the same % wrapping as the employee fields.
		if(StringUtils.isNotBlank(employee.getDeptEntity().getDeptName())){
			employee.getDeptEntity().setDeptName("%"+employee.getDeptEntity().getDeptName()+"%");
		}
		return employee;
	}

	@Override
	public EmployeeEntity getEmpAndDeptInfoByCode(String empCode) {
		// Both the employee and its department must be active. selectOne gives null when no row
		// matches the code.
		Map<String, String> map = new HashMap<String, String>();
		map.put("empActive", "Y");
		map.put("deptActive", "Y");
		map.put("empCode", empCode);
		
		EmployeeEntity emp = (EmployeeEntity) this.getSqlSession().selectOne("dpap.org.employee.getEmpAndDeptInfoByCode", map);
		
		return emp;
	}

	@Override
	@Transactional(readOnly=true)
	public List<EmployeeEntity> queryEmpCommSelector(String selectorParam, int limit, int start) {
		// Only active employees are searched. The selector text is sent unchanged: unlike
		// createQueryParam, no % is added here.
		Map<String, String> map = new HashMap<String, String>();
		map.put("active", "Y");
		map.put("queryParam", selectorParam);
		RowBounds rowBounds = new RowBounds(start,limit);
		return this.getSqlSession().selectList("dpap.org.employee.queryEmpCommSelector", map,rowBounds);
	}

	@Override
	@Transactional(readOnly=true)
	public long queryEmpCommSelectorCount(String selectorParam) {
		// Builds the same map as queryEmpCommSelector, so the count matches the rows that query
		// pages through.
		Map<String, String> map = new HashMap<String, String>();
		map.put("active", "Y");
		map.put("queryParam", selectorParam);
		return (Long)this.getSqlSession().selectOne("dpap.org.employee.queryEmpCommSelectorCount", map);
	}

	@Override
	public void insert(EmployeeEntity employeeEntity) {
		getSqlSession().insert("dpap.org.employee.insert", employeeEntity);
	}

	@Override
	public void delete(EmployeeEntity employeeEntity) {
		// Only the id is sent to the statement, so every other field of the entity is ignored; a
		// null entity throws NullPointerException.
		getSqlSession().delete("dpap.org.employee.delete", employeeEntity.getId());
	}

	@Override
	public void update(EmployeeEntity employeeEntity) {
		getSqlSession().update("dpap.org.employee.update", employeeEntity);
	}

}
