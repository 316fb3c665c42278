/*
 * Maps function lookups, searches, counts and updates onto MyBatis statements, mostly in the
 * dpap.auth.function namespace and a few in dpap.auth.rolefunction, each run on the session that
 * SqlSessionDaoSupport supplies. Search-style methods pass their criteria through createParam, so
 * a list query and its count get the same filter. Single-key lookups instead build small maps
 * whose keys must match the parameter names the mapped statements reference, and most of them add
 * active "Y". Paged queries turn (limit, start) into a MyBatis RowBounds, and no state is kept
 * between calls.
 */
package com.brilarix.dpap.module.authorization.server.dao.impl;

import com.brilarix.dpap.module.authorization.server.dao.IFunctionDao;
import com.brilarix.dpap.module.authorization.shared.domain.FunctionEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

public class FunctionDao extends SqlSessionDaoSupport implements IFunctionDao {

	@Override
	public List<FunctionEntity> getAll() {
		// Passes an empty entity rather than null, so the statement gets the same parameter type
		// as the filtered overload with no criteria set.
		List<FunctionEntity> allFunctions = getSqlSession().selectList(
				"dpap.auth.function.getAll", new FunctionEntity());
		return allFunctions;
	}

	@Override
	public List<FunctionEntity> getAll(FunctionEntity function) {
		List<FunctionEntity> list = null;
		// A null filter still yields an empty, non-null entity from createParam, so getAll(null)
		// sends the same parameter as getAll().
		FunctionEntity model = createParam(function);
		list = getSqlSession().selectList("dpap.auth.function.getAll", model);
		return list;
	}

	@Override
	public List<FunctionEntity> getAll(FunctionEntity function, int limit,
			int start) {
		// RowBounds takes the offset first and the limit second, the reverse of this method's
		// parameters; limit 20 with start 40 asks for rows 41 to 60.
		RowBounds rowBounds = new RowBounds(start, limit);
		List<FunctionEntity> list = null;
		FunctionEntity model = createParam(function);
		list = getSqlSession().selectList("dpap.auth.function.getAll", model,
				rowBounds);
		return list;
	}

	@Override
	public List<FunctionEntity> getDirectChildFunctions(FunctionEntity function) {
		// The id and code in the filter are wrapped in '%' here too, the same as every other text
		// field createParam copies.
		FunctionEntity model=createParam(function);
		return getSqlSession().selectList("dpap.auth.function.getDirectChildFunctions",model);
	}
	

	@Override
	public List<FunctionEntity> getAllByRoleId(String roleId) {
		List<FunctionEntity> list = null;
		list = getSqlSession().selectList("dpap.auth.function.getAllByRoleId",
				roleId);
		return list;
	}

	@Override
	public List<String> getAllIdByRoleId(String roleId) {
		// Reads from the rolefunction namespace, not the function one, and returns bare id strings
		// rather than entities.
		return getSqlSession().selectList(
				"dpap.auth.rolefunction.getAllIdByRoleId", roleId);
	}

	@Override
	public void updateValidFlag(FunctionEntity function) {
		this.getSqlSession().update("dpap.auth.function.updateValidFlag",
				function);
	}

	@Override
	public FunctionEntity getById(String id) {
		FunctionEntity function = (FunctionEntity) this.getSqlSession()
				.selectOne("dpap.auth.function.getById", id);
		return function;
	}

	@Override
	public FunctionEntity getByCode(String functionCode) {
		// As in most map-based lookups here, active "Y" is added, and the key names must match
		// those the mapped statement uses.
		Map<String, String> map = new HashMap<String, String>();
		map.put("active", "Y");
		map.put("functionCode", functionCode);
		FunctionEntity function = (FunctionEntity) this.getSqlSession()
				.selectOne("dpap.auth.function.getByCode", map);
		return function;
	}

	@Override
	public List<FunctionEntity> getByIds(List<String> functionIds) {
		List<FunctionEntity> functions = this.getSqlSession().selectList(
				"dpap.auth.function.getByIds", functionIds);
		return functions;
	}

	@Override
	public FunctionEntity getRoot() {
		// Besides active "Y", the root lookup sends systemType "WEB" as a second criterion.
		Map<String, String> map = new HashMap<String, String>(2);
		map.put("active", "Y");
		map.put("systemType", "WEB");
		return (FunctionEntity) this.getSqlSession().selectOne(
				"dpap.auth.function.getRoot",map);
	}

	@Override
	public Long count(FunctionEntity function) {
		// Uses the same createParam conversion as the paged getAll, so the count and the pages
		// share one filter.
		FunctionEntity model = createParam(function);
		Long count = (Long) getSqlSession().selectOne(
				"dpap.auth.function.count", model);
		return count;
	}

	@Override
	public Date getLastModifyTime() {
		// Runs the statement with no parameter object; the result is cast to Date, so the
		// statement must return a date-typed value or null.
		Date lastModyfyTime = (Date) this.getSqlSession().selectOne(
				"dpap.auth.function.getLastModifyTime");
		return lastModyfyTime;
	}

	@Override
	public Collection<FunctionEntity> getAllChildFunctionByURI(String url) {
		Collection<FunctionEntity> collection = new ArrayList<FunctionEntity>();
		collection = getSqlSession().selectList(
				"dpap.auth.function.getAllChildFunctionByURI", url);
		return collection;
	}

	@Override
	public Collection<FunctionEntity> getAllChildFunctionByCode(
			String functionCode) {
		Collection<FunctionEntity> collection = new ArrayList<FunctionEntity>();
		// Unlike getAllChildFunctionByURI and getAllChildFunctionById, which pass the bare key,
		// this lookup sends a map that also carries active "Y".
		Map<String, String> map = new HashMap<String, String>();
		map.put("functionCode", functionCode);
		map.put("active", "Y");
		collection = getSqlSession().selectList(
				"dpap.auth.function.getAllChildFunctionByCode", map);
		return collection;
	}

	@Override
	public Collection<FunctionEntity> getAllChildFunctionById(String id) {
		Collection<FunctionEntity> collection = new ArrayList<FunctionEntity>();
		collection = this.getSqlSession()
				.selectList("dpap.auth.function.getAllChildFunctionById", id);
		return collection;
	}

	/**
	 * Builds the filter entity for both filtered getAll overloads, getDirectChildFunctions and
	 * count, and a null input gives an empty entity. Id, code, name and uri are copied only when
	 * not blank and are wrapped in '%' on both sides, the SQL LIKE wildcard, so code "sys" becomes
	 * "%sys%" while "  " stays null. Level, parent code, display order, checkable, type and active
	 * are copied unchanged, including nulls.
	 */
	private FunctionEntity createParam(FunctionEntity function) {
		FunctionEntity model = new FunctionEntity();
		if (function != null) {
			if (StringUtils.isNotBlank(function.getId())) {
				model.setId("%" + function.getId() + "%");
			}
			if (StringUtils.isNotBlank(function.getFunctionCode())) {
				model.setFunctionCode("%" + function.getFunctionCode() + "%");
			}
			if (StringUtils.isNotBlank(function.getFunctionName())) {
				model.setFunctionName("%" + function.getFunctionName() + "%");
			}
			if (StringUtils.isNotBlank(function.getUri())) {
				model.setUri("%" + function.getUri() + "%");
			}
			model.setFunctionLevel(function.getFunctionLevel());
			model.setParentCode(function.getParentCode());
			model.setDisplayOrder(function.getDisplayOrder());
			model.setCheckable(function.getCheckable());
			model.setFunctionType(function.getFunctionType());
			model.setActive(function.getActive());
		}
		return model;
	}



	@Override
	public FunctionEntity getParentById(String  id) {
		FunctionEntity function = (FunctionEntity) this.getSqlSession().selectOne("dpap.auth.function.getParentById",id);
		return function;
	}

	
	@Override
	public List<FunctionEntity> getDirectChildFunctionByCode(String code) {
		// The parameter key here is "code", not "functionCode" as in getByCode.
		Map<String,String> map = new HashMap<String,String>();
		map.put("active", "Y");
		map.put("code", code) ;
		List<FunctionEntity> functions = this.getSqlSession().selectList("dpap.auth.function.getDirectChildFunctionByCode", map);
		return functions;
	}

	
	@Override
	public List<FunctionEntity> getFunctionBatchByUri(String[] uris) {
		// The whole uri array goes in as one map value under "uris"; the map is typed Object
		// because it mixes a String and a String[].
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("active", "Y");
		map.put("uris", uris) ;
		List<FunctionEntity> functions = this.getSqlSession().selectList("dpap.auth.function.getFunctionBatchByUri", map);
		return functions;
	}
	
	@Override
	public void insert(FunctionEntity entity) {
		this.getSqlSession().insert("dpap.auth.function.insert", entity);
	}

	@Override
	public List<FunctionEntity> getFunctionByParentCode(
			FunctionEntity condition) {
		// Passes the caller's entity straight through without createParam, so its fields reach the
		// statement unwrapped.
		return getSqlSession().selectList("dpap.auth.function.getByParentCode",
				condition);
	}

	@Override
	public FunctionEntity getByUri(String uri) {
		Map<String, String> map = new HashMap<String, String>(2);
		map.put("active", "Y");
		map.put("uri", uri);
		FunctionEntity function = (FunctionEntity) this.getSqlSession()
				.selectOne("dpap.auth.function.getByUri", map);
		return function;
	}

	@Override
	public int countFunctionCode(String functionCode) {
		Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("active", "Y");
		map.put("functionCode", functionCode);
		// The Integer cast means this statement must return an integer-typed result, unlike count
		// and countByFunction, which cast to Long.
		return (Integer) this.getSqlSession().selectOne(
				"dpap.auth.function.countFunctionCode", map);
	}

	
	@Override
	public void update(FunctionEntity entity) {
		this.getSqlSession().update("dpap.auth.function.update", entity);
	}

	@Override
	public void updateSeq(String id) {
		this.getSqlSession().update("dpap.auth.function.updateSeq", id);
	}

	@Override
	public void updateActive(String active, String functionCode,
			String modifyUser, Date modifyDate) {
		// Unlike the lookups, the active value comes from the caller, together with the modifying
		// user and date.
		Map<String, Object> map = new HashMap<String, Object>(4);
		map.put("active", active);
		map.put("functionCode", functionCode);
		map.put("modifyUser", modifyUser);
		map.put("modifyDate", modifyDate);
		this.getSqlSession().update("dpap.auth.function.updateActive", map);

	}

	@Override
	public int countParentCode(String functionCode) {
		Map<String, String> map = new HashMap<String, String>(2);
		map.put("active", "Y");
		map.put("functionCode", functionCode);
		// Same keys as countFunctionCode but a different statement, with the same Integer cast.
		return (Integer) this.getSqlSession().selectOne(
				"dpap.auth.function.countParentCode", map);
	}

	@Override
	public List<String> getFunctionSeq(String functionCode) {
		Map<String, String> map = new HashMap<String, String>(2);
		map.put("active", "Y");
		map.put("functionCode", functionCode);
		return this.getSqlSession().selectList(
				"dpap.auth.function.getFunctionSeq", map);
	}

	@Override
	public FunctionEntity getByCodeOrUri(String codeOrUri) {
		Map<String, String> map = new HashMap<String, String>(2);
		map.put("active", "Y");
		map.put("codeOrUri", codeOrUri);
		return (FunctionEntity) this.getSqlSession().selectOne(
				"dpap.auth.function.getByCodeOrUri", map);
	}

	@Override
	public int countFunctionURI(String functionUri) {
		Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("active", "Y");
		map.put("functionUri", functionUri);
		return (Integer) this.getSqlSession().selectOne(
				"dpap.auth.function.countFunctionURI", map);
	}

	@Override
	public long countByFunction(String functionCode) {
		// Counts in the rolefunction namespace by function code, and the Long result is unboxed
		// into the primitive return.
		return (Long) this.getSqlSession().selectOne(
				"dpap.auth.rolefunction.countByFunction", functionCode);
	}

	@Override
	public List<FunctionEntity> getByCodeOrName(String name,
			String[] functionTypes, int limit, int start) {
		// Active is always "Y". The name is added only when not blank, wrapped as "%name%", and
		// functionTypes only when the array has at least one entry, so a null or empty array adds
		// no type key at all.
		Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("active", "Y");
		if (StringUtils.isNotBlank(name)) {
			map.put("name", "%" + name + "%");
		}
		if (functionTypes != null && functionTypes.length > 0) {
			map.put("functionTypes", functionTypes);
		}
		// Offset start and size limit, in the same order as in the paged getAll.
		RowBounds rowBounds = new RowBounds(start, limit);
		return this.getSqlSession().selectList(
				"dpap.auth.function.getByCodeOrName", map, rowBounds);
	}

	@Override
	public long countByCodeOrName(String name, String[] functionTypes) {
		// Builds exactly the same map as getByCodeOrName, so the total matches the paged results
		// for the same name and types.
		Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("active", "Y");
		if (StringUtils.isNotBlank(name)) {
			map.put("name", "%" + name + "%");
		}
		if (functionTypes != null && functionTypes.length > 0) {
			map.put("functionTypes", functionTypes);
		}
		return (Long) this.getSqlSession().selectOne(
				"dpap.auth.function.countByCodeOrName", map);
	}

	@Override
	public void updateSeqPrior(FunctionEntity parentEntity) {
		// parentEntity must not be null; its own code and sequence are sent as parentCode and
		// parentSeq.
		Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("active", "Y");
		map.put("parentCode", parentEntity.getFunctionCode());
		map.put("parentSeq", parentEntity.getFunctionSeq());
		this.getSqlSession().update("dpap.auth.function.updateSeqPrior", map);
	}
}
