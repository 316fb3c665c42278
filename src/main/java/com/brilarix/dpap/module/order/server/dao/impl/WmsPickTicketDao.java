/*
 * Implements the pick ticket persistence calls on MyBatis, each forwarding its argument to the
 * mapped statement named by NAMESPACE plus the method name. Paged queries pass a RowBounds built
 * from start and limit; the others return every row the statement selects. The SqlSession comes
 * from SqlSessionDaoSupport, which needs a SqlSessionFactory or SqlSessionTemplate set.
 */
package com.brilarix.dpap.module.order.server.dao.impl;

import com.brilarix.dpap.module.order.server.dao.IWmsPickTicketDao;
import com.brilarix.dpap.module.order.shared.domain.PtCpsOrder;
import com.brilarix.dpap.module.order.shared.domain.PtCpsOrderRequest;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsPickticketDetailEntity;
import com.brilarix.dpap.module.order.shared.vo.WmsPickTicketDto;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * 发货单持久层
 */
@Repository
public class WmsPickTicketDao extends SqlSessionDaoSupport implements IWmsPickTicketDao {

	private static final String NAMESPACE = "com.brilarix.dpap.module.order.server.dao.IWmsPickTicketDao.";

	@Override
	public int insertPickTicket(WmsPickTicketEntity record) {
		// Returns the inserted row count, unlike WmsAsnDao.insertSelective, which returns the new
		// id itself.
		return getSqlSession().insert(NAMESPACE + "insertPickTicket", record);
	}

	@Override
	public int deletePickTicket(String id) {
		// Returns the number of rows the statement deleted, so a caller can check for 0.
		return getSqlSession().delete(NAMESPACE + "deletePickTicket", id);
	}

	@Override
	public List<WmsPickTicketEntity> selectPickTicketListByOrderCode(String orderCode, int start, int limit) {
		// RowBounds skips start rows and then returns up to limit; start 0 and limit 50 give the
		// first 50 matches.
		return getSqlSession().selectList(NAMESPACE + "selectPickTicketListByOrderCode", orderCode,
				new RowBounds(start, limit));
	}

	@Override
	public List<WmsPickTicketEntity> selectPickTicketList(WmsPickTicketDto dto, int start, int limit) {
		return getSqlSession().selectList(NAMESPACE + "selectPickTicketList", dto, new RowBounds(start, limit));
	}

	@Override
	public List<WmsPickTicketEntity> selectPickTicketListByTransportId(WmsPickTicketDto dto, int start, int limit) {
		return getSqlSession().selectList(NAMESPACE + "selectPickTicketListByTransportId", dto,
				new RowBounds(start, limit));
	}

	@Override
	public List<WmsPickTicketEntity> selectPickTicketListByStatus(String status, int start, int limit) {
		return getSqlSession().selectList(NAMESPACE + "selectPickTicketListByStatus", status,
				new RowBounds(start, limit));
	}

	@Override
	public List<WmsPickTicketEntity> selectPickTicketListByUpdateTime(Date since) {
		// No RowBounds here, so every ticket the statement matches for since comes back in one
		// list.
		return getSqlSession().selectList(NAMESPACE + "selectPickTicketListByUpdateTime", since);
	}

	@Override
	public List<WmsPickticketDetailEntity> selectPickTicketDetailList(String pickTicketId) {
		return getSqlSession().selectList(NAMESPACE + "selectPickTicketDetailList", pickTicketId);
	}

	@Override
	public int updateByPrimaryKeySelective(WmsPickTicketEntity record) {
		return getSqlSession().update(NAMESPACE + "updateByPrimaryKeySelective", record);
	}

	@Override
	public int selectCpsOrderCount(PtCpsOrderRequest request) {
		// selectOne's Integer is unboxed into the int return, so a null count throws
		// NullPointerException, and more than one row makes selectOne throw.
		return getSqlSession().selectOne(NAMESPACE + "selectCpsOrderCount", request);
	}

	@Override
	public List<PtCpsOrder> selectCpsOrderList(PtCpsOrderRequest request) {
		return getSqlSession().selectList(NAMESPACE + "selectCpsOrderList", request);
	}

	@Override
	public List<PtCpsOrder> selectCpsOrderDetailList(PtCpsOrderRequest request) {
		return getSqlSession().selectList(NAMESPACE + "selectCpsOrderDetailList", request);
	}
}
