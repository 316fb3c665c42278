/*
 * Writes users through MyBatis statements in the UumsUserEntity namespace, with DBSwitch deciding
 * which statements run. Both methods add a _DM suffix when the switch is 2. In that case
 * mergeIntoUser also needs the existedCheck count to choose between update and insert.
 */
package com.brilarix.dpap.module.sync.server.dao.impl;

import com.brilarix.dpap.framework.core.constant.DBSwitch;
import com.brilarix.dpap.module.sync.server.dao.IUumsUserDao;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsUserEntity;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * uums用户操作持久层实现.
 * @FileName: UumsUserDao.java
 */

public class UumsUserDao extends SqlSessionDaoSupport implements IUumsUserDao  {

	@Override
	public void cancelUser(UumsUserEntity user) {
		String sqlCancelUser = "com.brilarix.dpap.module.sync.server.shared.domain.UumsUserEntity.cancelUser";
		/**
		 * 用户实体停用.
		 */
		if (2 == DBSwitch.getDbSwitch()) {
			// With switch 2 the statement id becomes cancelUser_DM; every other value keeps
			// cancelUser.
			sqlCancelUser = sqlCancelUser + "_DM";
    	}
		getSqlSession().update(sqlCancelUser, user);

	}

	@Override
	public void mergeIntoUser(UumsUserEntity user) {
		String sqlId = "mergeIntoUser";
		/**
		 * 用户实体.
		 */
		String namespace = "com.brilarix.dpap.module.sync.server.shared.domain.UumsUserEntity.";
		if (2 == DBSwitch.getDbSwitch()) {
			sqlId = sqlId + "_DM";
			// A positive count leads to mergeIntoUser_DM_UPDATE and zero to
			// mergeIntoUser_DM_INSERT; a null count would throw while unboxing.
			Long existed = (Long)this.getSqlSession().selectOne(namespace + "existedCheck", user);
			if(existed > 0){
    			getSqlSession().update(namespace + sqlId + "_UPDATE", user);
    		} else {
    			getSqlSession().insert(namespace + sqlId + "_INSERT", user);
    		}
    	} else {
    		/**
			 * 更新uums用户.
			 */
    		getSqlSession().insert(namespace + sqlId, user);
    	}
	}

}
