/*
 * MyBatis DAO for delivery orders that forwards each call to the mapped statement of the same name
 * under one namespace. It covers delivery order rows, pick ticket driver and car updates, trail
 * details and transport logs. Both single-row lookups return null when nothing matches.
 */
package com.brilarix.dpap.module.transport.server.dao.impl;

import com.brilarix.dpap.module.order.shared.domain.TrailDetailEntity;
import com.brilarix.dpap.module.transport.server.dao.IWmsDeliveryOrderDao;
import com.brilarix.dpap.module.transport.shared.domain.WmsDeliveryOrderEntity;
import com.brilarix.dpap.module.transport.shared.domain.WmsTransportLogEntity;
import com.brilarix.dpap.module.transport.shared.vo.DeliveryOrderListDTO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * 配送单持久层
 */
@Repository
public class WmsDeliveryOrderDao extends SqlSessionDaoSupport implements IWmsDeliveryOrderDao {

	/**
	 * Unlike the other DAOs here, this prefix names the impl class rather than the interface, so
	 * the mapper namespace must be exactly this string.
	 */
	private static final String NAMESPACE = "com.brilarix.dpap.module.transport.server.dao.impl.WmsDeliveryOrderDao.";

	@Override
	public int insertSelective(WmsDeliveryOrderEntity record) {
		return getSqlSession().insert(NAMESPACE + "insertSelective", record);
	}

	@Override
	public WmsDeliveryOrderEntity selectByPrimaryKey(BigDecimal id) {
		// selectOne returns null for no row and throws TooManyResultsException if more than one
		// row matches the id.
		return getSqlSession().selectOne(NAMESPACE + "selectByPrimaryKey", id);
	}

	@Override
	public WmsDeliveryOrderEntity selectByDeliveryCode(String deliveryCode) {
		// selectList followed by the first element tolerates duplicate delivery codes: it returns
		// the first row in the statement's ordering, or null if there is none.
		List<WmsDeliveryOrderEntity> list = getSqlSession().selectList(NAMESPACE + "selectByDeliveryCode", deliveryCode);
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public List<WmsDeliveryOrderEntity> selectDeliveryOrderList(WmsDeliveryOrderEntity record, int start, int limit) {
		// start is the row offset and limit the page size, so start 0 and limit 50 return the
		// first 50 rows.
		return getSqlSession().selectList(NAMESPACE + "selectDeliveryOrderList", record, new RowBounds(start, limit));
	}

	@Override
	public List<DeliveryOrderListDTO> selectDeliveryOrderListByIds(List<BigDecimal> ids) {
		return getSqlSession().selectList(NAMESPACE + "selectDeliveryOrderListByIds", ids);
	}

	@Override
	public String querySeqWmsLogisticsOddNum() {
		// No parameter is passed, and selectOne throws if the statement yields more than one row.
		return getSqlSession().selectOne(NAMESPACE + "querySeqWmsLogisticsOddNum");
	}

	@Override
	public int updateByPrimaryKeySelective(WmsDeliveryOrderEntity record) {
		return getSqlSession().update(NAMESPACE + "updateByPrimaryKeySelective", record);
	}

	@Override
	public int updateDeliveryOrderByCode(WmsDeliveryOrderEntity record) {
		return getSqlSession().update(NAMESPACE + "updateDeliveryOrderByCode", record);
	}

	@Override
	public int updatePicticketByIdWithMap(Map<String, Object> params) {
		// This writes to pick tickets, not delivery orders, and the map keys must match the
		// statement's parameter names.
		return getSqlSession().update(NAMESPACE + "updatePicticketByIdWithMap", params);
	}

	@Override
	public int insertTratilDetail(TrailDetailEntity record) {
		return getSqlSession().insert(NAMESPACE + "insertTratilDetail", record);
	}

	@Override
	public int insertSelectiveTratilDetail(TrailDetailEntity record) {
		return getSqlSession().insert(NAMESPACE + "insertSelectiveTratilDetail", record);
	}

	@Override
	public int insertTransportLogSelective(WmsTransportLogEntity record) {
		return getSqlSession().insert(NAMESPACE + "insertTransportLogSelective", record);
	}

	@Override
	public int deleteTransportLog(WmsTransportLogEntity record) {
		return getSqlSession().delete(NAMESPACE + "deleteTransportLog", record);
	}
}
