/*
 * Maintains links between users and roles through MyBatis statements in the dpap.auth.userrole
 * namespace, keyed by user name and role code.
 */
package com.brilarix.dpap.module.authorization.server.dao.impl;

import com.brilarix.dpap.common.shared.util.UUIDUtils;
import com.brilarix.dpap.module.authorization.server.dao.IUserRoleDao;

import java.util.HashMap;
import java.util.Map;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * 用户角色关系Dao实现类
 */
public class UserRoleDao extends SqlSessionDaoSupport implements IUserRoleDao {
	
	/*
	 * (non-Javadoc)
	 * @see com.brilarix.dpap.module.authorization.server.dao.IUserRoleDao#deleteUserRoleAuthByUserName(java.lang.String)
	 */
	@Override
	public void deleteUserRoleAuthByUserName(String userName) {
		// Removes the role links for this user name; the deleted row count is discarded.
		this.getSqlSession().delete("dpap.auth.userrole.deleteUserRoleAuthByUserName",userName);
	}
	/*
	 * (non-Javadoc)
	 * @see com.brilarix.dpap.module.authorization.server.dao.IUserRoleDao#insertUserRoleAuth(java.lang.String, java.lang.String)
	 */
	@Override
	public void insertUserRoleAuth( String userName, String roleCode) {
		Map<String, String> map = new HashMap<String, String>();
		// The link id is generated here, so callers never supply one, and each call produces a new
		// id even for a repeated user name and role code pair.
		map.put("id", UUIDUtils.getUUID());
		map.put("userName", userName);
		map.put("roleCode", roleCode);
		this.getSqlSession().insert("dpap.auth.userrole.insertUserRoleAuth", map);
	}
	
}
