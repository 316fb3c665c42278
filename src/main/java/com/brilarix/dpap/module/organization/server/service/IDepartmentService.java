/*
 * Service contract for departments, which also works as a single-value selector over departments
 * through ISingleSelector. Several reads come in pairs: one variant goes to the DAO, and the
 * ForCache variant reads the "DEPARTMENT" or "DEPARTMENT_DIRECT_CHILD" cache.
 * refreshDepartmentByOrgCode drops the cached entries for a department after it changes.
 */
package com.brilarix.dpap.module.organization.server.service;

import com.brilarix.dpap.common.shared.selector.ISingleSelector;
import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;
import com.brilarix.dpap.module.organization.shared.exception.DepartmentException;

import java.util.List;

public interface IDepartmentService extends IService, ISingleSelector<DepartmentEntity,String>{

	/**
	 * The argument is a department whose parent's code selects the children returned, not its own
	 * code.
	 */
	List<DepartmentEntity> queryDirectChildDepts(DepartmentEntity dept) throws DepartmentException;

	List<DepartmentEntity> queryDirectChildDeptsForCache(DepartmentEntity dept)
			throws DepartmentException;

	/**
	 * Returns sequences matching the name, without any sequence that is a prefix of another one
	 * returned.
	 */
	List<String> querySeq(String deptName);

	String getAllSeqByDeptCode(String deptCode);

	List<DepartmentEntity> queryAll(DepartmentEntity department, int limit, int start);

	Long count(DepartmentEntity department);

	List<DepartmentEntity> queryAll(DepartmentEntity department);

	DepartmentEntity queryById(String id);

	DepartmentEntity queryByCode(String deptCode);

	DepartmentEntity queryDeptByCodeForCache(String deptCode);

	List<DepartmentEntity> queryAll();

	/**
	 * Rejects a null or empty code with DepartmentException.
	 */
	List<DepartmentEntity> queryAllChildDeptByDeptCode(String deptCode) throws DepartmentException;

	List<DepartmentEntity> queryDepartmentBatchByCode(String[] deptCodes);

	/**
	 * Cached batch lookup; the result has one entry per code, in input order.
	 */
	List<DepartmentEntity> queryDepartmentBatchByCodeForCache(String[] deptCodes);

	List<DepartmentEntity> queryDeptCommSelector(String queryStr, int limit, int start);

	Long queryDeptCommSelectorCount(String queryStr);

	void updateById(DepartmentEntity updateEntity);

	void add(DepartmentEntity addNewEntity);

	/**
	 * updateById calls this after writing, so later cached reads load fresh data.
	 */
	void refreshDepartmentByOrgCode(String deptCode);

}
