/*
 * Data access contract for departments, used by DepartmentService and both department caches. It
 * covers lookup by code, id or code array; filtered listing, paged or unpaged, with a matching
 * count; child queries; sequence lookups; and insert and update.
 */
package com.brilarix.dpap.module.organization.server.dao;

import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;

import java.util.List;

public interface IDepartmentDao {

	List<DepartmentEntity> getDirectChildDepartments(String deptCode);

	/**
	 * DepartmentService.querySeq passes the name already wrapped in % wildcards.
	 */
	List<String> getAllSeq(String deptName);

	String getAllSeqByDeptCode(String deptCode);

	/**
	 * limit is the page size and start the row offset; count takes the same filter, so it gives
	 * the total for these pages.
	 */
	List<DepartmentEntity> getAll(DepartmentEntity department, int limit, int start);

	Long count(DepartmentEntity department);

	List<DepartmentEntity> getAll(DepartmentEntity department);

	List<DepartmentEntity> getAll();

	List<DepartmentEntity> getAllChildDeptByDeptCode(String deptCode);

	List<DepartmentEntity> getAllAuthDepts(String string);

	DepartmentEntity getByCode(String deptCode);

	DepartmentEntity getById(String id);

	List<DepartmentEntity> getByCodes(String[] deptCodes);

	List<DepartmentEntity> getDeptCommSelector(String queryStr, int limit, int start);

	Long getDeptCommSelectorCount(String queryStr);

	void updateById(DepartmentEntity updateEntity);

	void insert(DepartmentEntity addNewEntity);
}
