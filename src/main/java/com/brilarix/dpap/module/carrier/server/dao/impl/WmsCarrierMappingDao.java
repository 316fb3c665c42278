/*
 * Stores the links between platforms and carriers through MyBatis statements named NAMESPACE plus
 * the method name, run through the session from SqlSessionDaoSupport. It has no full-column
 * update, only the selective one, plus an extra count keyed by the mapping entity.
 */
package com.brilarix.dpap.module.carrier.server.dao.impl;

import com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierMappingDao;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierMappingEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierMappingDto;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * [平台承运商关系表]DAO实现
 */
@Repository
public class WmsCarrierMappingDao extends SqlSessionDaoSupport implements
		IWmsCarrierMappingDao {

	@Override
	public int deleteByPrimaryKey(BigDecimal id) {
		return this.getSqlSession().delete(NAMESPACE + "deleteByPrimaryKey", id);
	}

	@Override
	public int insert(WmsCarrierMappingEntity record) {
		return this.getSqlSession().insert(NAMESPACE + "insert", record);
	}

	@Override
	public int insertSelective(WmsCarrierMappingEntity record) {
		return this.getSqlSession().insert(NAMESPACE + "insertSelective", record);
	}

	@Override
	public WmsCarrierMappingEntity selectByPrimaryKey(BigDecimal id) {
		// As in the express DAO, the key is sent as id.intValue(), so a null id throws
		// NullPointerException.
		return this.getSqlSession().selectOne(NAMESPACE + "selectByPrimaryKey", id.intValue());
	}

	@Override
	public int updateByPrimaryKeySelective(WmsCarrierMappingEntity record) {
		return this.getSqlSession().update(NAMESPACE + "updateByPrimaryKeySelective", record);
	}

	@Override
	public List<WmsCarrierMappingEntity> selectList(
			WmsCarrierMappingDto wmsCarrierMappingDto, int start, int limit) {
		// Pages with RowBounds, so start 10 and limit 10 give the second page of ten.
		// selectTotalCount with the same DTO gives the total.
		return this.getSqlSession().selectList(NAMESPACE + "selectList", wmsCarrierMappingDto, new RowBounds(start, limit));
	}

	@Override
	public Long selectTotalCount(WmsCarrierMappingDto wmsCarrierMappingDto) {
		return this.getSqlSession().selectOne(NAMESPACE + "selectTotalCount", wmsCarrierMappingDto);
	}

	@Override
	public Long selectCount4Platform(WmsCarrierMappingEntity wmsCarrierMappingEntity) {
		// Returns the count the statement yields for the fields set on the entity, or null if it
		// returns no row.
		return this.getSqlSession().selectOne(NAMESPACE + "selectCount4Platform", wmsCarrierMappingEntity);
	}

}
