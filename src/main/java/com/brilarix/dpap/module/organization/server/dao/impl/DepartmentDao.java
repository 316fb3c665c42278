/*
 * Routes each department call to a MyBatis statement whose id is NAMESPACE followed directly by
 * the statement name, with no separator added here. Reads build a fresh parameter map through
 * activeMap, which puts active=Y beside one lookup key, while updateById and insert pass the
 * entity itself, so no active flag is forced on writes. Paged reads and their count methods build
 * parameters through the same helper, filter or selectorParam, so a count covers the same rows its
 * pages are drawn from.
 */
package com.brilarix.dpap.module.organization.server.dao.impl;

import com.brilarix.dpap.module.context.IAuthConstants;
import com.brilarix.dpap.module.organization.server.dao.IDepartmentDao;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * MyBatis DAO for departments, namespace "dpap.org.department". Lists and lookups give active
 * departments only; a name filter is a LIKE on the department name.
 */
public class DepartmentDao extends SqlSessionDaoSupport implements IDepartmentDao {

	private static final String NAMESPACE = IAuthConstants.NAMESPACE_DEPARTMENT;

	/**
	 * A new map is built per call, so parameter maps are never shared between queries; a null
	 * value is still put under its key.
	 */
	private Map<String, Object> activeMap(String key, Object value) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("active", "Y");
		map.put(key, value);
		return map;
	}

	/**
	 * A name given in the filter becomes "%name%"; the caller's entity is not changed.
	 */
	private Map<String, Object> filter(DepartmentEntity department) {
		// A null entity is accepted and yields no name filter, which is how getAll() with no
		// arguments reaches every active department.
		String name = department == null ? null : department.getDeptName();
		// The name is not trimmed here, unlike selectorParam: " Sales" becomes "% Sales%", while a
		// blank or null name becomes null.
		return activeMap("deptName", StringUtils.isBlank(name) ? null : "%" + name + "%");
	}

	@Override
	public List<DepartmentEntity> getDirectChildDepartments(String deptCode) {
		return getSqlSession().selectList(NAMESPACE + "getDirectChildDepartments", activeMap("parentCode", deptCode));
	}

	@Override
	public List<String> getAllSeq(String deptName) {
		// The name goes to the mapper raw, without the % wrapping that filter adds.
		return getSqlSession().selectList(NAMESPACE + "getAllSeq", activeMap("deptName", deptName));
	}

	@Override
	public String getAllSeqByDeptCode(String deptCode) {
		// selectOne returns null when no row matches, and MyBatis throws if more than one does.
		return getSqlSession().selectOne(NAMESPACE + "getAllSeqByDeptCode", activeMap("deptCode", deptCode));
	}

	@Override
	public List<DepartmentEntity> getAll(DepartmentEntity department, int limit, int start) {
		// Arguments arrive as (limit, start) but RowBounds takes (offset, limit): limit 20 with
		// start 40 returns rows 41 to 60.
		return getSqlSession().selectList(NAMESPACE + "getAll", filter(department), new RowBounds(start, limit));
	}

	@Override
	public Long count(DepartmentEntity department) {
		// Uses the same filter as the paged getAll, so the total counts exactly the rows those
		// pages are drawn from.
		return getSqlSession().selectOne(NAMESPACE + "count", filter(department));
	}

	@Override
	public List<DepartmentEntity> getAll(DepartmentEntity department) {
		return getSqlSession().selectList(NAMESPACE + "getAll", filter(department));
	}

	@Override
	public List<DepartmentEntity> getAll() {
		return getAll(null);
	}

	@Override
	public List<DepartmentEntity> getAllChildDeptByDeptCode(String deptCode) {
		return getSqlSession().selectList(NAMESPACE + "getAllChildDeptByDeptCode", activeMap("deptCode", deptCode));
	}

	@Override
	public List<DepartmentEntity> getAllAuthDepts(String userCode) {
		return getSqlSession().selectList(NAMESPACE + "getAllAuthDepts", activeMap("userCode", userCode));
	}

	@Override
	public DepartmentEntity getByCode(String deptCode) {
		return getSqlSession().selectOne(NAMESPACE + "getByCode", activeMap("deptCode", deptCode));
	}

	@Override
	public DepartmentEntity getById(String id) {
		return getSqlSession().selectOne(NAMESPACE + "getById", activeMap("id", id));
	}

	@Override
	public List<DepartmentEntity> getByCodes(String[] deptCodes) {
		return getSqlSession().selectList(NAMESPACE + "getByCodes", activeMap("deptCodes", deptCodes));
	}

	@Override
	public List<DepartmentEntity> getDeptCommSelector(String queryStr, int limit, int start) {
		// start is a row offset here as well, not a page number.
		return getSqlSession().selectList(NAMESPACE + "getDeptCommSelector", selectorParam(queryStr),
				new RowBounds(start, limit));
	}

	@Override
	public Long getDeptCommSelectorCount(String queryStr) {
		return getSqlSession().selectOne(NAMESPACE + "getDeptCommSelectorCount", selectorParam(queryStr));
	}

	/**
	 * A blank text selects every active department; otherwise code or name LIKE "%text%".
	 */
	private Map<String, Object> selectorParam(String queryStr) {
		// Surrounding spaces are trimmed before wrapping: "  abc " becomes "%abc%".
		return activeMap("queryParam", StringUtils.isBlank(queryStr) ? null : "%" + queryStr.trim() + "%");
	}

	@Override
	public void updateById(DepartmentEntity updateEntity) {
		getSqlSession().update(NAMESPACE + "updateById", updateEntity);
	}

	@Override
	public void insert(DepartmentEntity addNewEntity) {
		getSqlSession().insert(NAMESPACE + "insert", addNewEntity);
	}
}
