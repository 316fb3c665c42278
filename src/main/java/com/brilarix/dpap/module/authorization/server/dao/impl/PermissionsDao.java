/*
 * Looks up employees and inserts permission records through MyBatis statements under the
 * dpap.auth.permissions namespace, using the session from SqlSessionDaoSupport.
 */
package com.brilarix.dpap.module.authorization.server.dao.impl;

import com.brilarix.dpap.module.authorization.server.dao.IPermissionsDao;
import com.brilarix.dpap.module.authorization.shared.domain.Permissions;
import com.brilarix.dpap.module.organization.shared.domain.EmployeeEntity;

import java.util.List;
import java.util.Map;

import org.mybatis.spring.support.SqlSessionDaoSupport;


/**
* @ClassName: PermissionsDao 
* @Description: 权限维护DaoImpl
*
 */
public class PermissionsDao extends SqlSessionDaoSupport implements
		IPermissionsDao {
	/**
	 * Prefix ending in a dot, joined to each statement id, as in
	 * "dpap.auth.permissions.findEmployees".
	 */
	final String nameSpace="dpap.auth.permissions.";
	
	@Override
	public List<EmployeeEntity> findEmployees(Map<String, Object> param) {
		List<EmployeeEntity> employees = this.getSqlSession().selectList(nameSpace+"findEmployees",param);
		return employees;
	}

	@Override
	public long addPermissions(Permissions permissions) {
		// Returns the count that SqlSession.insert reports, widened to long.
		return getSqlSession().insert(nameSpace+"addPermissions", permissions);
	}

}
