/*
 * Maps area-mapping operations onto MyBatis statements. Each method prefixes a statement id with
 * the entity's fully qualified class name and passes the entity straight to the SqlSession that
 * SqlSessionDaoSupport supplies. The mapper XML namespace therefore has to equal that class name,
 * or MyBatis cannot find the statement. A paged list and its total come from two separate
 * statements that take the same filter entity.
 */
package com.brilarix.dpap.module.report.common.server.dao.impl;

import com.brilarix.dpap.module.report.common.server.dao.IAreaMappingDao;
import com.brilarix.dpap.module.report.common.shared.domain.AreaMappingEntity;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * 区域对应信息dao实现类
 */
public class AreaMappingDaoImpl extends SqlSessionDaoSupport implements IAreaMappingDao {

    /**
     * 命名空间
     */
    private static final String NAMESPACE = AreaMappingEntity.class.getName();

    /**
     * 将区域置为有效或者无效
     *
     * @param areaMapping （areaCode, active）
     */
    @Override
    public void areaActiveOrUnActive(AreaMappingEntity areaMapping) {
        getSqlSession().update(NAMESPACE + ".areaActiveOrUnActive", areaMapping);
    }
    
    /**
     * 删除区域对应关系
     *
     * @param areaMapping 区域对应实体（areaCode）
     */
    @Override
    public void deleteAreaMapping(AreaMappingEntity areaMapping) {
        getSqlSession().delete(NAMESPACE + ".deleteAreaMapping", areaMapping);
    }

    /**
     * 编辑区域关系。
     *
     * @param areaMapping 区域对应实体（要修改字段都set进areaMapping）。
     */
    @Override
    public void updateAreaMapping(AreaMappingEntity areaMapping) {
        getSqlSession().update(NAMESPACE + ".updateAreaMapping", areaMapping);
    }

    /**
     * 保存区域对应关系
     *
     * @param areaMapping 区域对应实体
     */
    @Override
    public void saveAreaMapping(AreaMappingEntity areaMapping) {
        getSqlSession().insert(NAMESPACE + ".saveAreaMapping", areaMapping);
    }

    /**
     * 根据条件查询区域对应关系列表
     *
     * @param areaMapping 区域对应实体，其中指定查询条件
     * @param start       开始行数
     * @param limit       最大行数
     * @return 区域对应列表
     */
    @Override
    public List<AreaMappingEntity> queryAreaMappList(AreaMappingEntity areaMapping, int start, int limit) {
        // RowBounds takes the offset first: start=40, limit=20 skips 40 matching rows and returns
        // at most the next 20.
        RowBounds rb = new RowBounds(start, limit);
        return getSqlSession().selectList(NAMESPACE + ".queryAreaMappList", areaMapping, rb);
    }

    /**
     * 根据条件查询区域对应关系总条数
     *
     * @param areaMapping 区域对应实体，其中指定查询条件
     * @return 区域对应条数
     */
    @Override
    public long queryAreaMappListCount(AreaMappingEntity areaMapping) {
        // The Long is unboxed into the long return. The statement must therefore yield one
        // non-null value, or a NullPointerException is thrown.
        return getSqlSession().<Long>selectOne(NAMESPACE + ".queryAreaMappListCount", areaMapping);
    }

    /**
     * 根据对应区域编码或对应仓库，判断对应关系是否重复
     *
     * @param areaMapping 区域包含条件
     * @return 条数
     */
	@Override
	public long checkWarehouseExist(AreaMappingEntity areaMapping) {
		// The result is a row count, not a boolean: zero means no mapping with that area code or
		// warehouse exists yet. It is unboxed like the count above.
		return getSqlSession().<Long>selectOne(NAMESPACE + ".checkWarehouseExist",areaMapping);
	}
}
