/*
 * Removes and adds user-department link entries through MyBatis statements in the
 * UumsUserDeptEntity namespace. The four delete methods pass their string straight to the
 * statement of the same name, with no database switch. The two inserts add a _DM suffix when
 * DBSwitch returns 2. Each insert hands the whole list to one statement as a single parameter, so
 * one call covers every entry.
 */
package com.brilarix.dpap.module.sync.server.dao.impl;

import com.brilarix.dpap.framework.core.constant.DBSwitch;
import com.brilarix.dpap.module.sync.server.dao.IUumsUserDeptDao;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsUserDeptEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * uums人员岗位操作持久层实现.
 * @FileName: UumsUserDeptDao.java
 */

public class UumsUserDeptDao extends SqlSessionDaoSupport implements IUumsUserDeptDao {
	
	/**
	 * The argument goes to the statement unchanged; no check is made here for null or blank
	 * values.
	 */
	@Override
	public void deleteUserDeptAuth(String empNo){
		this.getSqlSession().delete("com.brilarix.dpap.module.sync.server.shared.domain.UumsUserDeptEntity.deleteUserDeptAuth", empNo);
	}
	
	@Override
	public void deleteUserDept(String empNo){
		this.getSqlSession().delete("com.brilarix.dpap.module.sync.server.shared.domain.UumsUserDeptEntity.deleteUserDept", empNo);
	}
	
	@Override
	public void insertUserDept(List<UumsUserDeptEntity> userDeptEntity){
		String sqlInsertUserDept = "com.brilarix.dpap.module.sync.server.shared.domain.UumsUserDeptEntity.insertUserDept";
		if (2 == DBSwitch.getDbSwitch()) {
			// For example, switch value 2 gives the statement id insertUserDept_DM, and any other
			// value keeps insertUserDept.
			sqlInsertUserDept = sqlInsertUserDept + "_DM";
    	}
		this.getSqlSession().insert(sqlInsertUserDept, userDeptEntity);
	}
	
	@Override
	public void insertUserDeptAuth(List<UumsUserDeptEntity> userDeptEntity){
		String sqlInsertUserDeptAuth = "com.brilarix.dpap.module.sync.server.shared.domain.UumsUserDeptEntity.insertUserDeptAuth";
		if (2 == DBSwitch.getDbSwitch()) {
			// Follows the same suffix rule as insertUserDept, giving insertUserDeptAuth_DM for
			// switch 2.
			sqlInsertUserDeptAuth = sqlInsertUserDeptAuth + "_DM";
    	}
		this.getSqlSession().insert(sqlInsertUserDeptAuth, userDeptEntity);
	}

	@Override
	public void deleteUserDeptBydeptCode(String empNo) {
		// The string is passed unchanged to deleteUserDeptBydeptCode, which decides what it
		// matches.
		this.getSqlSession().delete("com.brilarix.dpap.module.sync.server.shared.domain.UumsUserDeptEntity.deleteUserDeptBydeptCode", empNo);
		
	}

	@Override
	public void deleteUserDeptAuthBydeptCode(String empNo) {
		this.getSqlSession().delete("com.brilarix.dpap.module.sync.server.shared.domain.UumsUserDeptEntity.deleteUserDeptAuthBydeptCode", empNo);
		
	}

}
