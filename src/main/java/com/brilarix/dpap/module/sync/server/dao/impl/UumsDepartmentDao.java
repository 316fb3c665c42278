/*
 * Saves one department through MyBatis statements in the UumsDepartmentEntity namespace, picking
 * the statements by the value of DBSwitch. When the switch is 2, an existedCheck count decides
 * between a separate update and a separate insert. For any other value, the single
 * mergeUpdateInsertDpartment statement runs through insert().
 */
package com.brilarix.dpap.module.sync.server.dao.impl;

import com.brilarix.dpap.framework.core.constant.DBSwitch;
import com.brilarix.dpap.module.sync.server.dao.IUumsDepartmentDao;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsDepartmentEntity;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * uums部门操作持久层实现.
 * @FileName: UumsDepartmentDao.java
 */
public class UumsDepartmentDao extends SqlSessionDaoSupport implements IUumsDepartmentDao {

	@Override
	public void saveSyncDepartment(UumsDepartmentEntity uumsDepartmentEntity) {
		String sqlId = "mergeUpdateInsertDpartment";
		/**
		 * uums部门实体.
		 */
		String sql = "com.brilarix.dpap.module.sync.server.shared.domain.UumsDepartmentEntity.";
		if (2 == DBSwitch.getDbSwitch()) {
			// The suffixes build ids such as mergeUpdateInsertDpartment_DM_UPDATE or
			// mergeUpdateInsertDpartment_DM_INSERT.
			sqlId = sqlId + "_DM";
			/**
			 * 部门存在检查.
			 */
    		Long result = (Long) this.getSqlSession().selectOne(sql + "existedCheck", uumsDepartmentEntity);
    		// existedCheck must yield a non-null Long, since unboxing null here throws
    		// NullPointerException; a count of 0 leads to the insert.
    		if(result > 0){
    			getSqlSession().update(sql + sqlId + "_UPDATE", uumsDepartmentEntity);
    		} else {
    			getSqlSession().insert(sql + sqlId + "_INSERT", uumsDepartmentEntity);
    		}
    	} else {/**
			 * 更新uums部门.
			 */
    		getSqlSession().insert(sql + sqlId, uumsDepartmentEntity);
    	}
		
	}

}
