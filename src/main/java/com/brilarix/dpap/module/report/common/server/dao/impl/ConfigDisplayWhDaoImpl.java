/*
 * Stores display-warehouse configuration records through MyBatis statements named under the
 * ConfigDisplayWhEntity class name. Listing and deleting take the ConfigDisplayWhVo as their
 * parameter, while insert and update take the entity itself. There is no count statement, so a
 * caller paging this list gets no total from this class.
 */
package com.brilarix.dpap.module.report.common.server.dao.impl;

import com.brilarix.dpap.module.report.common.server.dao.IConfigDisplayWhDao;
import com.brilarix.dpap.module.report.common.shared.domain.ConfigDisplayWhEntity;
import com.brilarix.dpap.module.report.common.shared.vo.ConfigDisplayWhVo;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

public class ConfigDisplayWhDaoImpl extends SqlSessionDaoSupport implements IConfigDisplayWhDao {
	/**
	 * Public, unlike the other namespaces here, and without a trailing dot, so each statement id
	 * adds its own.
	 */
	public static final String path = ConfigDisplayWhEntity.class.getName();


	/**
	 * 查询显示仓库配置列表
	 * 
	 * @param configDisplayWhVo 配置
	 * @param limit 每页条数
	 * @param start 开始记录数
	 */
	@Override
	public List<ConfigDisplayWhEntity> queryConfigDisplayWhList(ConfigDisplayWhVo configDisplayWhVo, int limit, int start) {
		// Parameters arrive as (limit, start), but RowBounds wants the offset first, hence the
		// swap: limit=10, start=20 skips 20 rows.
		RowBounds rb = new RowBounds(start, limit);
		return getSqlSession().selectList(path + ".queryConfigDisplayWhList", configDisplayWhVo, rb);
	}

	/**
	 * 删除显示仓库配置列表
	 * 
	 * @param configDisplayWhVo 配置
	 */
	@Override
	public void deleteConfigDisplayWh(ConfigDisplayWhVo configDisplayWhVo) {
		getSqlSession().delete(path + ".deleteConfigDisplayWh", configDisplayWhVo);
	}

	/**
	 * 编辑显示仓库配置列表
	 * 
	 * @param configDisplayWhEntity 配置
	 */
	@Override
	public void updateConfigDisplayWh(ConfigDisplayWhEntity configDisplayWhEntity) {
		getSqlSession().update(path + ".updateConfigDisplayWh", configDisplayWhEntity);
	}

	/**
	 * 增加显示仓库配置列表
	 * 
	 * @param configDisplayWhEntity 配置
	 */
	@Override
	public void insertConfigDisplayWh(ConfigDisplayWhEntity configDisplayWhEntity) {
		getSqlSession().insert(path + ".insertConfigDisplayWh", configDisplayWhEntity);
	}

}
