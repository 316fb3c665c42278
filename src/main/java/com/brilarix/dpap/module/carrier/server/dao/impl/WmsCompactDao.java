/*
 * Exposes WMS contract persistence as thin MyBatis calls. Each method hands its argument to the
 * Spring-managed SqlSession under a fixed mapper statement id and returns the result unchanged.
 * Write methods return the row count MyBatis reports, and reads return mapped WmsCompactDto
 * objects or scalars, with no checks added here.
 */
package com.brilarix.dpap.module.carrier.server.dao.impl;

import com.brilarix.dpap.module.carrier.server.dao.IWmsCompactDao;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCompactEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCompactDto;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * MyBatis DAO for WMS contracts. Each statement id below must match a statement in the mapper
 * namespace com.brilarix.dpap.module.carrier.server.dao.WmsCompactMapper.
 */
@Repository
/**
 * WMS合同
 *
 */
public class WmsCompactDao extends SqlSessionDaoSupport implements
		IWmsCompactDao {
    /**
     * 根据id删除
     * 
     * @param id
     * @return
     */
    @Override
    public int deleteByPrimaryKey(BigDecimal id) {

	// Returns the number of rows removed, so zero means no contract had that id.
	return this
		.getSqlSession()
		.delete("com.brilarix.dpap.module.carrier.server.dao.WmsCompactMapper.deleteByPrimaryKey", id);
    }

    @Override
    public int insert(WmsCompactEntity record) {
	return this.getSqlSession().insert(
		"com.brilarix.dpap.module.carrier.server.dao.WmsCompactMapper.insert", record);
    }

    @Override
    public int insertSelective(WmsCompactEntity record) {
	return this.getSqlSession().insert(
		"com.brilarix.dpap.module.carrier.server.dao.WmsCompactMapper.insertSelective",
		record);
    }

    @Override
    public WmsCompactDto selectByPrimaryKey(BigDecimal id) {
	// The key is passed as an int via intValue(), so any fraction is dropped, and a null id throws
	// before the query runs. selectOne returns null when no row matches and throws when the
	// statement yields more than one.
	return this.getSqlSession().selectOne(
		"com.brilarix.dpap.module.carrier.server.dao.WmsCompactMapper.selectByPrimaryKey",
		id.intValue());
    }

    @Override
    public int updateByPrimaryKey(WmsCompactEntity record) {
	return this
		.getSqlSession()
		.update("com.brilarix.dpap.module.carrier.server.dao.WmsCompactMapper.updateByPrimaryKey",
			record);
    }

    @Override
    public int updateByPrimaryKeySelective(WmsCompactEntity record) {
	return this
		.getSqlSession()
		.update("com.brilarix.dpap.module.carrier.server.dao.WmsCompactMapper.updateByPrimaryKeySelective",
			record);
    }

    @Override
    public List<WmsCompactDto> selectList(WmsCompactDto dto, int start,
	    int limit) {
	// RowBounds skips the first start rows and returns at most limit rows, so start is a row
	// offset, not a page number: start 20 with limit 10 gives rows 21 to 30.
	return this.getSqlSession().selectList(
		"com.brilarix.dpap.module.carrier.server.dao.WmsCompactMapper.selectList", dto,
		new RowBounds(start, limit));
    }

    @Override
    public Long selectTotalCount(WmsCompactDto dto) {
	// Takes the same dto type as selectList, so a caller can pass one filter object to both to get
	// a total and a page.
	return this
		.getSqlSession()
		.selectOne("com.brilarix.dpap.module.carrier.server.dao.WmsCompactMapper.selectTotalCount",
			dto);
    }

    @Override
    public String selectMaxContractNo() {
	// Takes no parameter, and selectOne yields null when the statement returns no row, so callers
	// must handle an empty table.
	return this.getSqlSession().selectOne(
		"com.brilarix.dpap.module.carrier.server.dao.WmsCompactMapper.selectMaxContractNo");
    }

}
