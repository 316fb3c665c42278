/*
 * Loads warehouse base records with one parameterless MyBatis statement, initWareHouse, named
 * under the WareHouseEntity class name.
 */
package com.brilarix.dpap.module.report.common.server.dao.impl;

import com.brilarix.dpap.module.report.common.server.dao.IWareHouseBaseDao;
import com.brilarix.dpap.module.report.common.shared.domain.WareHouseEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * 仓库基本信息dao实现类
 *
 */
public class WareHouseBaseDaoImpl extends SqlSessionDaoSupport implements
		IWareHouseBaseDao {

	/**
	 * 命名空间
	 */
	private static final String PATH = WareHouseEntity.class.getName();

	/**
	 * 获得所有有效仓库基本信息
	 */
	@Override
	public List<WareHouseEntity> initWareHouse() {
		// No parameter object is passed, and MyBatis returns an empty list, not null, when nothing
		// matches.
		List<WareHouseEntity> list = getSqlSession().selectList(
				PATH + ".initWareHouse");
		return list;
	}
}
