/*
 * Implements the ASN persistence calls on MyBatis: each method forwards to the mapped statement
 * whose id is NAMESPACE plus the method name, so the mapper must declare that namespace and those
 * ids. The session comes from SqlSessionDaoSupport, which needs a SqlSessionFactory or
 * SqlSessionTemplate injected before use.
 */
package com.brilarix.dpap.module.order.server.dao.impl;

import com.brilarix.dpap.module.order.server.dao.IWmsAsnDao;
import com.brilarix.dpap.module.order.shared.domain.WmsAsnDetailEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsAsnEntity;
import com.brilarix.dpap.module.order.shared.vo.PuNOCPSOrderQuery;
import com.brilarix.dpap.module.order.shared.vo.PuNOCPSOrderQueryRequest;
import com.brilarix.dpap.module.order.shared.vo.WmsAsnOrderDto;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * 入库单(ASN)持久层
 */
@Repository
public class WmsAsnDao extends SqlSessionDaoSupport implements IWmsAsnDao {

	/**
	 * Ends with a dot, so appending a statement name such as insertSelective gives the fully
	 * qualified statement id.
	 */
	private static final String NAMESPACE = "com.brilarix.dpap.module.order.server.dao.IWmsAsnDao.";

	/**
	 * The new id is written back to the record by the statement and returned, since the callers
	 * take the result as the id of the details.
	 */
	@Override
	public int insertSelective(WmsAsnEntity record) {
		getSqlSession().insert(NAMESPACE + "insertSelective", record);
		// If the statement does not fill in the generated key, getId() is null here and this line
		// throws NullPointerException.
		return record.getId().intValue();
	}

	@Override
	public int insertAsnDetail(WmsAsnDetailEntity record) {
		return getSqlSession().insert(NAMESPACE + "insertAsnDetail", record);
	}

	@Override
	public Integer selectCountByAsn(WmsAsnEntity record) {
		// selectOne returns null for no row and throws when more than one row comes back; a null
		// passes through as the Integer result.
		return getSqlSession().selectOne(NAMESPACE + "selectCountByAsn", record);
	}

	@Override
	public List<WmsAsnEntity> selectAsnList(WmsAsnOrderDto dto, int start, int limit) {
		// RowBounds makes MyBatis skip start rows and return at most limit rows; start 20 and
		// limit 10 give rows 21 to 30 of the statement's result.
		return getSqlSession().selectList(NAMESPACE + "selectAsnList", dto, new RowBounds(start, limit));
	}

	@Override
	public List<WmsAsnEntity> selectAsnListByAsnStatus(String status, int start, int limit) {
		return getSqlSession().selectList(NAMESPACE + "selectAsnListByAsnStatus", status, new RowBounds(start, limit));
	}

	@Override
	public List<WmsAsnDetailEntity> selectAsnDetailList(BigDecimal asnId) {
		return getSqlSession().selectList(NAMESPACE + "selectAsnDetailList", asnId);
	}

	@Override
	public int updateByPrimaryKeySelective(WmsAsnEntity record) {
		return getSqlSession().update(NAMESPACE + "updateByPrimaryKeySelective", record);
	}

	@Override
	public int queryAsnOrderCountForCps(PuNOCPSOrderQueryRequest request) {
		// The Integer from selectOne is unboxed into the int return, so a null result throws
		// NullPointerException.
		return getSqlSession().selectOne(NAMESPACE + "queryAsnOrderCountForCps", request);
	}

	@Override
	public List<PuNOCPSOrderQuery> queryAsnOrderForCps(PuNOCPSOrderQueryRequest request) {
		return getSqlSession().selectList(NAMESPACE + "queryAsnOrderForCps", request);
	}

	@Override
	public List<PuNOCPSOrderQuery> queryAsnOrderDetailForCps(PuNOCPSOrderQueryRequest request) {
		return getSqlSession().selectList(NAMESPACE + "queryAsnOrderDetailForCps", request);
	}
}
