/*
 * Carrier DAO whose methods each forward their argument to the MyBatis statement of the same name
 * under NAMESPACE. It runs them through the session that SqlSessionDaoSupport provides, so the
 * bean needs its session factory or template set before any call. Beyond the CRUD methods and the
 * paged list and count pair, it offers a lookup of the largest stored code, an unpaged list and an
 * update statement named doSqlMessage.
 */
package com.brilarix.dpap.module.carrier.server.dao.impl;

import com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierDao;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierDto;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * [承运商信息]DAO实现
 */
@Repository
public class WmsCarrierDao extends SqlSessionDaoSupport implements
		IWmsCarrierDao {

	/* (non-Javadoc)
	 * @see com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierDao#deleteByPrimaryKey(java.math.BigDecimal)
	 */
	@Override
	public int deleteByPrimaryKey(BigDecimal id) {
		return this.getSqlSession().delete(NAMESPACE + "deleteByPrimaryKey", id);
	}

	/* (non-Javadoc)
	 * @see com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierDao#insert(com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierEntity)
	 */
	@Override
	public int insert(WmsCarrierEntity record) {
		return this.getSqlSession().insert(NAMESPACE + "insert", record);
	}

	/* (non-Javadoc)
	 * @see com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierDao#insertSelective(com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierEntity)
	 */
	@Override
	public int insertSelective(WmsCarrierEntity record) {
		return this.getSqlSession().insert(NAMESPACE + "insertSelective", record);
	}

	/* (non-Javadoc)
	 * @see com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierDao#selectByPrimaryKey(java.math.BigDecimal)
	 */
	@Override
	public WmsCarrierDto selectByPrimaryKey(BigDecimal id) {
		// Unlike some sibling DAOs, this one passes the BigDecimal key unchanged. selectOne
		// returns null when nothing matches and throws when the statement yields several rows.
		return this.getSqlSession().selectOne(NAMESPACE + "selectByPrimaryKey", id);
	}

	@Override
	public List<WmsCarrierEntity> selectUniqueList(WmsCarrierEntity wmsCarrierEntity) {
		// No RowBounds is given, so every row the statement returns for this entity parameter
		// comes back in one list.
		return this.getSqlSession().selectList(NAMESPACE +"selectUniqueList",wmsCarrierEntity);
	}

	/* (non-Javadoc)
	 * @see com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierDao#updateByPrimaryKeySelective(com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierEntity)
	 */
	@Override
	public int updateByPrimaryKeySelective(WmsCarrierEntity record) {
		return this.getSqlSession().update(NAMESPACE + "updateByPrimaryKeySelective", record);
	}

	/* (non-Javadoc)
	 * @see com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierDao#updateByPrimaryKey(com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierEntity)
	 */
	@Override
	public int updateByPrimaryKey(WmsCarrierEntity record) {
		return this.getSqlSession().update(NAMESPACE + "updateByPrimaryKey", record);
	}

	/* (non-Javadoc)
	 * @see com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierDao#selectList(com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierDto, int, int)
	 */
	@Override
	public List<WmsCarrierDto> selectList(WmsCarrierDto wmsCarrierDto, int start, int limit) {
		// start is an offset and limit a page size, so start 0 and limit 15 give the first 15
		// rows. Call selectTotalCount with the same DTO to get the total for the pager.
		return this.getSqlSession().selectList(NAMESPACE + "selectList", wmsCarrierDto, new RowBounds(start, limit));
	}

	/* (non-Javadoc)
	 * @see com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierDao#selectTotalCount(com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierDto)
	 */
	@Override
	public Long selectTotalCount(WmsCarrierDto wmsCarrierDto) {
		return this.getSqlSession().selectOne(NAMESPACE + "selectTotalCount", wmsCarrierDto);
	}

	/* (non-Javadoc)
	 * @see com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierDao#selectMaxCode()
	 */
	@Override
	public String selectMaxCode() {
		// Runs without a parameter object, and the caller receives null when the statement
		// produces no row.
		return this.getSqlSession().selectOne(NAMESPACE + "selectMaxCode");
	}

	@Override
	public void doSqlMessage(WmsCarrierEntity wmsCarrierEntity) {
		// Runs as an update, but the affected-row count is dropped, so callers cannot tell whether
		// any row changed.
		this.getSqlSession().update(NAMESPACE + "doSqlMessage",wmsCarrierEntity);
	}
}
