/*
 * Saves one employee through MyBatis statements in the UumsEmployeeEntity namespace. When DBSwitch
 * returns 2, existedCheck counts matching rows. A count above zero runs
 * mergeUpdateInsertEmployee_DM_UPDATE, and zero runs mergeUpdateInsertEmployee_DM_INSERT. For any
 * other switch value, the plain mergeUpdateInsertEmployee statement runs through insert().
 */
package com.brilarix.dpap.module.sync.server.dao.impl;

import com.brilarix.dpap.framework.core.constant.DBSwitch;
import com.brilarix.dpap.module.sync.server.dao.IUumsEmployeeDao;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsEmployeeEntity;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * uums人员操作持久层实现.
 * @FileName: UumsEmployeeDao.java
 */

public class UumsEmployeeDao extends SqlSessionDaoSupport implements IUumsEmployeeDao {

	@Override
	public void saveSyncEmployee(UumsEmployeeEntity uumsEmployeeEntity) {
		/**
		 * uums人员实体.
		 */
		String sqlId = "mergeUpdateInsertEmployee";
		String namespace = "com.brilarix.dpap.module.sync.server.shared.domain.UumsEmployeeEntity.";
		if (2 == DBSwitch.getDbSwitch()) {
			sqlId = sqlId + "_DM";
			Long existed = (Long) this.getSqlSession().selectOne(namespace + "existedCheck", uumsEmployeeEntity);
    		// The count must not be null, or unboxing it for this comparison throws
    		// NullPointerException.
    		if(existed > 0){
    			getSqlSession().update(namespace + sqlId + "_UPDATE", uumsEmployeeEntity);
    		} else {
    			getSqlSession().insert(namespace + sqlId + "_INSERT", uumsEmployeeEntity);
    		}
    	} else {/**
			 * 更新uums人员.
			 */
    		getSqlSession().insert(namespace + sqlId, uumsEmployeeEntity);
    	}
	}

}
