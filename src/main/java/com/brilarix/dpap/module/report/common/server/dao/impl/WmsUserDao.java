package com.brilarix.dpap.module.report.common.server.dao.impl;

import com.brilarix.dpap.module.report.common.server.dao.IWmsUserDao;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * 
 *用户信息dao类
 *
 */

public class WmsUserDao extends SqlSessionDaoSupport implements IWmsUserDao{

	/**
	 * 命名空间
	 */
	private static final String NAMESPACE = IWmsUserDao.class.getName()+'.';
	
	/**
	 * 根据用户工号[框架传来]查询用户部门信息
	 * @param userCode
	 * 用户工号
	 * */
	@Override
	public DepartmentEntity queryUserDeptDataByCode(String userCode) {
		//根据用户工号[框架传来]查询用户部门信息
		Map<String, String> query = new HashMap<String, String>();
		query.put("userCode", userCode);
		// The statement receives userCode itself as its parameter.
		List<DepartmentEntity> departmentList = this.getSqlSession().<DepartmentEntity>selectList(NAMESPACE + "queryUserDeptDataByCode", userCode);
		// An empty result returns null. With several departments,
		// only the first in statement order is returned.
		if (departmentList == null || departmentList.isEmpty()) {
			return null;
		}
		return departmentList.get(0);
	}

}
