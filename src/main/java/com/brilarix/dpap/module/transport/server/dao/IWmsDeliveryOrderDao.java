/*
 * Each write method returns an int, which the shown implementation takes directly from MyBatis
 * insert, update or delete.
 */
package com.brilarix.dpap.module.transport.server.dao;

import com.brilarix.dpap.module.order.shared.domain.TrailDetailEntity;
import com.brilarix.dpap.module.transport.shared.domain.WmsDeliveryOrderEntity;
import com.brilarix.dpap.module.transport.shared.domain.WmsTransportLogEntity;
import com.brilarix.dpap.module.transport.shared.vo.DeliveryOrderListDTO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 配送单持久层(配送单, 其运输日志, 以及配送单对发货单和订单轨迹的写入)
 */
public interface IWmsDeliveryOrderDao {

	/**
	 * 新增配送单, 新id写回record.id
	 */
	int insertSelective(WmsDeliveryOrderEntity record);

	WmsDeliveryOrderEntity selectByPrimaryKey(BigDecimal id);

	/**
	 * Returns one delivery order, or null in the shown implementation when nothing matches; if
	 * several rows match, the first is returned.
	 */
	WmsDeliveryOrderEntity selectByDeliveryCode(String deliveryCode);

	/**
	 * start is the row offset and limit the page size.
	 */
	List<WmsDeliveryOrderEntity> selectDeliveryOrderList(WmsDeliveryOrderEntity record, int start, int limit);

	List<DeliveryOrderListDTO> selectDeliveryOrderListByIds(List<BigDecimal> ids);

	/**
	 * Takes no argument and returns the statement's single value as a String.
	 */
	String querySeqWmsLogisticsOddNum();

	int updateByPrimaryKeySelective(WmsDeliveryOrderEntity record);

	/**
	 * 按配送单号(deliveryCode)更新非空字段
	 */
	int updateDeliveryOrderByCode(WmsDeliveryOrderEntity record);

	/**
	 * 更新发货单(pickId)的司机(driver)与车牌(carNumber)
	 */
	int updatePicticketByIdWithMap(Map<String, Object> params);

	/**
	 * Both trail detail inserts take the same entity, and the columns each one writes are decided
	 * by its mapped statement.
	 */
	int insertTratilDetail(TrailDetailEntity record);

	int insertSelectiveTratilDetail(TrailDetailEntity record);

	int insertTransportLogSelective(WmsTransportLogEntity record);

	/**
	 * Deletes the transport log rows that the statement matches for the given record and returns
	 * the row count.
	 */
	int deleteTransportLog(WmsTransportLogEntity record);
}
