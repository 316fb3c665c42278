/*
 * Reads and writes roles and role-to-function links through MyBatis statements, mostly in
 * dpap.auth.role and also in dpap.auth.rolefunction, dpap.auth.userrole and
 * dpap.authorization.userauthrole. Role writes (update, insert and both delete forms) pick their
 * statement id at call time, and DBSwitch.getDbSwitch() returning 2 selects the variant with a
 * "_DM" suffix. Search methods build a fresh RoleEntity or map from the caller's input, wrapping
 * names in '%', and paged queries turn (limit, start) into RowBounds. No state is held between
 * calls.
 */
package com.brilarix.dpap.module.authorization.server.dao.impl;

import com.brilarix.dpap.common.shared.util.UUIDUtils;
import com.brilarix.dpap.framework.core.constant.DBSwitch;
import com.brilarix.dpap.module.authorization.server.dao.IRoleDao;
import com.brilarix.dpap.module.authorization.shared.domain.RoleEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.transaction.annotation.Transactional;


public class RoleDao extends SqlSessionDaoSupport implements IRoleDao {

	@Override
	public List<RoleEntity> getAll() {
		List<RoleEntity> list = null;
		// Sends an empty entity, so no name or active criterion is set.
		list = this.getSqlSession().selectList("dpap.auth.role.getAll",
				new RoleEntity());
		return list;
	}
	
	@Override
	public List<RoleEntity> getAllRole() {
		List<RoleEntity> list = null;
		// Uses a separate statement that takes no parameter at all.
		list = this.getSqlSession().selectList("dpap.auth.role.getAllRole");
		return list;
	}
	
	
	@Override
	public List<RoleEntity> getAll(RoleEntity role) {
		List<RoleEntity> list = null;
		// The unpaged search always sets active "Y", whatever the caller passed; a name is copied
		// only when non-null and non-empty, wrapped as "%name%".
		RoleEntity model = new RoleEntity();
		if (role != null) {
			if (role.getRoleName() != null && !"".equals(role.getRoleName())) {
				String roleName = "%" + role.getRoleName() + "%";
				model.setRoleName(roleName);
			}
			model.setActive("Y");
		} else {
			// A null role gives the same active-only filter.
			model = new RoleEntity();
			model.setActive("Y");
		}
		list = this.getSqlSession().selectList("dpap.auth.role.getAll", model);
		return list;
	}

	@Override
	public List<RoleEntity> getByIds(List<String> roleIds) {
		List<RoleEntity> roles = this.getSqlSession().selectList("dpap.auth.role.getByIds", roleIds);
		return roles;
	}

	@Override
	public RoleEntity getById(String id) {
		RoleEntity role = (RoleEntity) this.getSqlSession().selectOne("dpap.auth.role.getById", id);
		return role;
	}

	@Override
	public void update(RoleEntity role) {
		String querySelector = "update";
		// With the switch at 2 the id becomes dpap.auth.role.update_DM, and any other value keeps
		// dpap.auth.role.update.
		if(2==DBSwitch.getDbSwitch()){
			querySelector+="_DM";
		}
		this.getSqlSession().insert("dpap.auth.role."+querySelector,role);
	}

	@Override
	public void insert(RoleEntity role) {
		String querySelector = "insert";
		if(2==DBSwitch.getDbSwitch()){
			querySelector+="_DM";
		}
		this.getSqlSession().insert("dpap.auth.role."+querySelector,role);
	}

	@Override
	public void insert(String roleId, String functionId) {
		Map<String,String> map = new HashMap<String,String>();
		map.put("roleId", roleId);
		map.put("functionId", functionId);
		// Each call makes a new link id with UUIDUtils here rather than taking one from the
		// caller.
		map.put("id", UUIDUtils.getUUID());
		this.getSqlSession().insert("dpap.auth.rolefunction.insert",map);
	}

	@Override
	public void deleteById(String id ,String user) {
		Map<String,String> map = new HashMap<String,String>();
		map.put("id", id);
		// Active "N" and the modifying user go to the same deleteRoleData statement, or its _DM
		// variant, that deleteRoleData(RoleEntity) uses; that method takes active from the entity
		// instead.
		map.put("active", "N");
		map.put("modifyUser", user);
		String querySelector = "deleteRoleData";
		if(2==DBSwitch.getDbSwitch()){
			querySelector+="_DM";
		}
		this.getSqlSession().delete("dpap.auth.role."+querySelector,map);
	}

	@Override
	public void deleteFunctionRoleById(String roleCode) {
		this.getSqlSession().delete("dpap.auth.rolefunction.deleteById",roleCode);
	}
	
	@Override
	public void deleteUserAuthRoleById(String id) {
		// Uses the dpap.authorization namespace prefix, not dpap.auth.
		this.getSqlSession().delete("dpap.authorization.userauthrole.deleteByRoleId",id);
	}


	@Override
	public List<RoleEntity> getAll(RoleEntity role, int limit, int start) {
		RowBounds rowBounds = new RowBounds(start, limit);
		List<RoleEntity> list = null;
		RoleEntity model = new RoleEntity();
		// Unlike the unpaged getAll, active is copied from the caller only when non-empty and is
		// otherwise left unset, so this code adds no active-only limit.
		if (role != null) {
			if (role.getRoleName() != null && !"".equals(role.getRoleName())) {
				String roleName = "%" + role.getRoleName() + "%";
				model.setRoleName(roleName);
			}
			if (role.getActive() != null && !"".equals(role.getActive())) {
				String active = role.getActive();
				model.setActive(active);
			}
		}
		// RowBounds(start, limit): start 0 and limit 25 request the first 25 rows.
		list = this.getSqlSession().selectList("dpap.auth.role.getAll", model, rowBounds);
		return list;
	}

	@Override
	public Long count(RoleEntity role) {
		// Builds the same filter as the paged getAll, so the count matches its pages.
		RoleEntity model = new RoleEntity();
		if (role != null) {
			if (role.getRoleName() != null && !"".equals(role.getRoleName())) {
				String roleName = "%" + role.getRoleName() + "%";
				model.setRoleName(roleName);
			}
			if (role.getActive() != null && !"".equals(role.getActive())) {
				String active = role.getActive();
				model.setActive(active);
			}
		}
		Long count = (Long) this.getSqlSession().selectOne("dpap.auth.role.count", model);
		return count;
	}

	@Override
	public Date getLastModifyTime() {
		Date lastModyfyTime = (Date) this.getSqlSession().selectOne("dpap.auth.role.getLastModifyTime");
		return lastModyfyTime;
	}
	
	//查询角色被引用的次数
	@Override
	public Integer getUseRole(String roleId){
		// Counts in the userrole namespace, and the Integer cast needs an integer-typed result.
		Integer count = (Integer) this.getSqlSession().selectOne("dpap.auth.userrole.getUseRoleCount",roleId);
		return count;
	}

	@Override
	public List<RoleEntity> getLeftRoles(String userCode) {
		// getLeftRoles and getAuthedRoles send the same userCode and active "Y" map to two
		// different statements.
		Map<String,String> map = new HashMap<String,String>();
		map.put("userCode", userCode);
		map.put("active", "Y");
		List<RoleEntity> list = this.getSqlSession().selectList("dpap.auth.role.getLeftRoleByUserCode", map);
		return list;
	}
	
	@Override
	public List<RoleEntity> getAuthedRoles(String userCode) {
		Map<String,String> map = new HashMap<String,String>();
		map.put("userCode", userCode);
		map.put("active", "Y");
		List<RoleEntity> list = getSqlSession().selectList("dpap.auth.role.getAuthedRoleByUserCode", map);
		return list;
	}

	@Override
	public List<RoleEntity> getAllAuthRoles(String currentUserId) {
		List<RoleEntity> list = this.getSqlSession().selectList("dpap.auth.role.getAllAuthRoleByUserId", currentUserId);
		return list;
	}

	@Override
	public List<String> getIdByCodeAndName(String str, String type) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("str", str);
		map.put("active", "Y");
		List<String> ids = null;
		// type must not be null, and any value other than "byName" or "byCode" runs no query and
		// returns null.
		if (type.equals("byName")) {
			ids = this.getSqlSession().selectList("dpap.auth.role.getIdByName", map);
		} else if (type.equals("byCode")) {
			ids = this.getSqlSession().selectList("dpap.auth.role.getIdByCode", map);
		}
		return ids;
	}

	@Override
	public void deleteRoleFunctionByCode(String roleCode, String[] functionCode) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("roleCode", roleCode);
		// The whole code array is passed under a single key.
		map.put("functionCode", functionCode);
		this.getSqlSession().delete("dpap.auth.role.deleteRoleFunctionByCode", map);
	}

	@Override
	public void saveRoleFunction(String roleCode, String functionCode) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("roleCode", roleCode);
		map.put("functionCode", functionCode);
		// As in insert(roleId, functionId), the link id is made here with UUIDUtils.
		map.put("id", UUIDUtils.getUUID());
		this.getSqlSession().insert("dpap.auth.role.saveRoleFunction", map);
	}

	@Override
	public boolean existRoleFunction(String roleCode, String functionCode) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("roleCode", roleCode);
		map.put("functionCode", functionCode);
		Long count = (Long) this.getSqlSession().selectOne("dpap.auth.role.existRoleFunction", map);
		// True when the statement counts one or more matching rows.
		return count > 0;
	}

	@Override
	public boolean existRoleFunctionByRoleCode(String roleCode) {
		Long count = (Long) this.getSqlSession().selectOne(
				"dpap.auth.role.existRoleFunctionByRoleCode", roleCode);
		return count > 0;
	}

	@Override
	public boolean existRoleUserByRoleCode(String roleCode) {
		Long count = (Long) this.getSqlSession().selectOne("dpap.auth.role.existRoleUserByRoleCode",
				roleCode);
		return count > 0;
	}

	@Override
	public void deleteRoleData(RoleEntity role) {
		Map<String,String> map = new HashMap<String,String>();
		// Here the caller's entity supplies the active value sent to the statement, together with
		// its id and modifying user.
		map.put("modifyUser", role.getModifyUser());
		map.put("active", role.getActive());
		map.put("id", role.getId());
		String querySelector = "deleteRoleData";
		if(2==DBSwitch.getDbSwitch()){
			querySelector+="_DM";
		}
		this.getSqlSession().delete("dpap.auth.role."+querySelector,map);
	}
	
	
	/**
	 * 查询角色选择器.
	 * 
	 * @param selectorParam
	 * @return List<RoleEntity>
	 */
	@Override
	@Transactional(readOnly = true)
	public List<RoleEntity> queryRoleCommSelector(String selectorParam, final int limit,final int start) {
		Map<String, String> map = new HashMap<String, String>(2);
		map.put("active", "Y");
		if(StringUtils.isNotBlank(selectorParam)){
			// The input is trimmed before wrapping, so " ab " becomes "%ab%"; a blank input adds
			// no selectorParam key.
			map.put("selectorParam", ("%" + selectorParam.trim() + "%").trim());
		}
		RowBounds rowBounds=new RowBounds(start, limit);
		return getSqlSession().selectList("dpap.auth.role.queryRoleCommSelector", map,rowBounds);
	}
	 
	/**
	 * 根据参数查询出查询角色选择器的查询总记录数
     * @param selectorParam
	 * @return
	 */
	@Override
	@Transactional(readOnly = true)
	public Long queryRoleCommSelectorCount(String selectorParam) {
		// Builds the same map as queryRoleCommSelector, so this total matches the selector pages.
		Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("active", "Y");
		if(StringUtils.isNotBlank(selectorParam)){
			map.put("selectorParam",("%" + selectorParam.trim() + "%").trim());
		}
		return (Long) getSqlSession().selectOne("dpap.auth.role.queryRoleCommSelectorCount", map);
	}
	
	@Override
	@Transactional(readOnly = true)
	public RoleEntity queryRoleNameByCode(String roleCode) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("active", "Y");
		map.put("roleCode",roleCode);
		// Returns the whole RoleEntity for an active role with that code, or null from selectOne
		// when none matches.
		return (RoleEntity) getSqlSession().selectOne("dpap.auth.role.queryRoleNameByCode", map);
	}

	@Override
	public List<String> queryRoleNamesByRoleIds(final Set<String> roleIds) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("active", "Y");
		// The set is passed as one map value, and only names come back, as plain strings.
		map.put("roleIds",roleIds);
		List<String> roleNames = getSqlSession().selectList("dpap.auth.role.queryRoleNamesByRoleIds", map);
		return roleNames;
	}
}
