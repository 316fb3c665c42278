/*
 * Maintains user-role link entries through MyBatis statements in the UumsUserRoleEntity namespace.
 * deleteUserRole removes entries by employee code with no switch, and batchUpdateUserRole writes a
 * whole list.
 */
package com.brilarix.dpap.module.sync.server.dao.impl;

import com.brilarix.dpap.framework.core.constant.DBSwitch;
import com.brilarix.dpap.module.sync.server.dao.IUumsUserRoleDao;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsUserRoleEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * uums人员角色操作持久层实现.
 * @FileName: UumsUserRoleDao.java
 */

public class UumsUserRoleDao extends SqlSessionDaoSupport implements IUumsUserRoleDao {

	@Override
	public void deleteUserRole(String empCode) {
		this.getSqlSession().delete("com.brilarix.dpap.module.sync.server.shared.domain.UumsUserRoleEntity.deleteUserRole", empCode);
	}

	@Override
	public void batchUpdateUserRole(List<UumsUserRoleEntity> uumsUserRoleEntitys) {
		String sqlBatchUpdateUserRole = "com.brilarix.dpap.module.sync.server.shared.domain.UumsUserRoleEntity.batchUpdateUserRole";
		if (2 == DBSwitch.getDbSwitch()) {
			sqlBatchUpdateUserRole = sqlBatchUpdateUserRole + "_DM";
    	}
		// The batch statement runs through insert() with the whole list as one parameter; switch 2
		// selects batchUpdateUserRole_DM.
		this.getSqlSession().insert(sqlBatchUpdateUserRole, uumsUserRoleEntitys);
		
	}

}
