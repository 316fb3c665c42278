/*
 * Reads and writes carrier express records through MyBatis statements named NAMESPACE plus the
 * method name. Keys arrive as BigDecimal: deletes pass them as they are, while primary-key reads
 * convert them to int. Besides the paged list and count pair, it looks up one record by carrier
 * code and fetches the largest code.
 */
package com.brilarix.dpap.module.carrier.server.dao.impl;

import com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierExpressDao;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierExpressEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierExpressDto;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * [承运商快递]DAO实现
 */
@Repository
public class WmsCarrierExpressDao extends SqlSessionDaoSupport implements
		IWmsCarrierExpressDao {

	/* (non-Javadoc)
	 * @see com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierExpressDao#deleteByPrimaryKey(java.math.BigDecimal)
	 */
	@Override
	public int deleteByPrimaryKey(BigDecimal id) {
		return this.getSqlSession().delete(NAMESPACE + "deleteByPrimaryKey", id);
	}

	@Override
	public int insert(WmsCarrierExpressEntity record) {
		return this.getSqlSession().insert(NAMESPACE + "insert", record);
	}

	@Override
	public int insertSelective(WmsCarrierExpressEntity record) {
		return this.getSqlSession().insert(NAMESPACE + "insertSelective", record);
	}

	@Override
	public WmsCarrierExpressEntity selectByPrimaryKey(BigDecimal id) {
		// Binds id.intValue(), so the statement sees an int, and a null id fails with
		// NullPointerException before the query runs.
		return this.getSqlSession().selectOne(NAMESPACE + "selectByPrimaryKey", id.intValue());
	}

	@Override
	public int updateByPrimaryKey(WmsCarrierExpressEntity record) {
		return this.getSqlSession().update(NAMESPACE + "updateByPrimaryKey", record);
	}

	@Override
	public int updateByPrimaryKeySelective(WmsCarrierExpressEntity wmsCarrierExpressEntity) {
		return this.getSqlSession().update(NAMESPACE + "updateByPrimaryKeySelective", wmsCarrierExpressEntity);
	}

	@Override
	public List<WmsCarrierExpressEntity> selectList(
			WmsCarrierExpressDto wmsCarrierExpressDto, int start, int limit) {
		// Returns entities rather than DTOs. RowBounds skips start rows and caps the result at
		// limit.
		return this.getSqlSession().selectList(NAMESPACE + "selectList", wmsCarrierExpressDto, new RowBounds(start, limit));
	}

	@Override
	public Long selectTotalCount(WmsCarrierExpressDto wmsCarrierExpressDto) {
		return this.getSqlSession().selectOne(NAMESPACE + "selectTotalCount", wmsCarrierExpressDto);
	}

	@Override
	public WmsCarrierExpressEntity selectByCode(String code) {
		// selectOne needs the code to match at most one row. Two matches raise
		// TooManyResultsException, and none returns null.
		return this.getSqlSession().selectOne(NAMESPACE + "selectByCode", code);
	}

	@Override
	public String selectMaxCode() {
		// Takes no parameter, and null comes back if the statement returns no row.
		return this.getSqlSession().selectOne(NAMESPACE + "selectMaxCode");
	}
}
