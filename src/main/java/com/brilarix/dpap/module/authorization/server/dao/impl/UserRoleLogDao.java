/*
 * Persists user-role log records. Because the DAO extends SqlSessionDaoSupport, a session factory
 * or template must be set before saveUserRoleLog runs.
 */
package com.brilarix.dpap.module.authorization.server.dao.impl;

import com.brilarix.dpap.module.authorization.server.dao.IUserRoleLogDao;
import com.brilarix.dpap.module.authorization.shared.domain.UserRoleLog;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Writes user-role log entries through the "dpap.auth.userRoleLog" insert statement.
 */
public class UserRoleLogDao extends SqlSessionDaoSupport implements IUserRoleLogDao {

	@Override
	public void saveUserRoleLog(UserRoleLog log) {
		// The log is the statement parameter, so its property names must match those the mapper's
		// insert statement reads.
		this.getSqlSession().insert("dpap.auth.userRoleLog.insert", log);
	}
	
}
