/*
 * Manages URL-to-interface mapping rows through MyBatis statements named under the UrlMapping
 * class name. The same UrlMapping object serves as the filter and as the data to write. The
 * statement queryUrlList backs both the unpaged queryUrlList and the paged queryUrlMappList, whose
 * total comes from the separate queryUrlMappCount statement.
 */
package com.brilarix.dpap.module.report.common.server.dao.impl;

import com.brilarix.dpap.module.report.common.server.dao.IInterfaceCommonDao;
import com.brilarix.dpap.module.report.common.shared.domain.UrlMapping;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * 接口映射Dao实现类
 *
 */
public class InterfaceCommonDaoImpl extends SqlSessionDaoSupport implements IInterfaceCommonDao {

	/**
	 * 命名空间
	 */
	private static final String PATH = UrlMapping.class.getName();

	/**
	 * 获取接口映射列表
	 */
	@Override
	public List<UrlMapping> queryUrlList(UrlMapping urlMapping) {
		
		return getSqlSession().selectList(PATH + ".queryUrlList", urlMapping);
	}

	/**
	 * 保存接口映射信息
	 */
	@Override
	public void saveUrlMapping(UrlMapping urlMapping) {
		getSqlSession().insert(PATH + ".saveUrlMapping", urlMapping);		
		
	}

	/**
	 * 更新接口映射信息
	 */
	@Override
	public void updateUrlMapping(UrlMapping urlMapping) {
		
		getSqlSession().update(PATH + ".updateUrlMapping", urlMapping);
	}

	/**
	 * 设置接口映射状态
	 */
	@Override
	public void activeOrUnActive(UrlMapping urlMapping) {
		
		getSqlSession().update(PATH + ".activeOrUnActive", urlMapping);
		
	}

	/**
	 * 删除接口映射信息
	 */
	@Override
	public void deleteUrlMapping(UrlMapping urlMapping) {
		getSqlSession().delete(PATH + ".deleteUrlMapping", urlMapping);		
	}

	/**
	 * 分页查询
	 */
	@Override
	public List<UrlMapping> queryUrlMappList(UrlMapping urlMapping,int start, int limit) {
		RowBounds rowBounds = new RowBounds(start, limit);
		// Reuses the unpaged list statement, so both methods apply identical filtering. RowBounds
		// only selects the window: start=10, limit=10 yields matches 11 to 20.
		return getSqlSession().selectList(PATH + ".queryUrlList", urlMapping, rowBounds);	
	}

	/**
	 * 查询总数
	 */
	@Override
	public Long queryUrlMappCount(UrlMapping urlMapping) {
	
		// Returned boxed, so a null count passes through to the caller.
		return getSqlSession().<Long>selectOne(PATH + ".queryUrlMappCount", urlMapping);
	}

	/**
	 * 根据仓库名称查询接口映射列表
	 */
	@Override
    public List<UrlMapping> queryUrlListByWarehouseName(String wareHouseName) {
        // The warehouse name is the whole parameter. The statement id spells WareHouse with a
        // capital H, unlike the method name.
        return getSqlSession().selectList(PATH + ".queryUrlListByWareHouseName", wareHouseName);
    }
}
