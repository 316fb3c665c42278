/*
 * Writes roles through MyBatis statements in the UumsRoleEntity namespace. cancelRole runs the
 * same cancelRole update for every database switch value, while mergeIntoRole branches on
 * DBSwitch.
 */
package com.brilarix.dpap.module.sync.server.dao.impl;

import com.brilarix.dpap.framework.core.constant.DBSwitch;
import com.brilarix.dpap.module.sync.server.dao.IUumsRoleDao;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsRoleEntity;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * uums角色操作持久层实现.
 * @FileName: UumsRoleDao.java
 */

public class UumsRoleDao extends SqlSessionDaoSupport implements IUumsRoleDao {

	@Override
	public void cancelRole(UumsRoleEntity role) {
		/**
		 * uums角色停用.
		 */
		getSqlSession().update("com.brilarix.dpap.module.sync.server.shared.domain.UumsRoleEntity.cancelRole", role);
		
	}

	@Override
	public void mergeIntoRole(UumsRoleEntity role) {
		String sqlId = "mergeIntoRole";
		String namespace = "com.brilarix.dpap.module.sync.server.shared.domain.UumsRoleEntity.";
		// With switch 2 the role is written in two steps, an existedCheck count followed by
		// mergeIntoRole_DM_UPDATE or mergeIntoRole_DM_INSERT. Any other value runs mergeIntoRole
		// once through insert().
		if (2 == DBSwitch.getDbSwitch()) {
			sqlId = sqlId + "_DM";
			/**
			 * 角色存在检查.
			 */
			Long count = (Long) this.getSqlSession().selectOne(namespace + "existedCheck", role);
			// A positive count means the role is already stored and takes the update path; zero
			// takes the insert, and a null count would throw while unboxing.
			if(count > 0){
    			getSqlSession().update(namespace + sqlId + "_UPDATE", role);
    		} else {
    			getSqlSession().insert(namespace + sqlId + "_INSERT", role);
    		}
    	} else {
    		/**
			 * 更新uums角色.
			 */
    		getSqlSession().insert(namespace + sqlId, role);
    	}
	}

}
