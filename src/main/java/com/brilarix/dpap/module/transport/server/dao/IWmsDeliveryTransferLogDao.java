/*
 * Persistence contract for delivery order transfer log rows: one insert and one time-based lookup.
 */
package com.brilarix.dpap.module.transport.server.dao;

import com.brilarix.dpap.module.transport.shared.domain.WmsDeliveryTransferLogEntity;

import java.util.List;

/**
 * 配送单交接日志持久层
 */
public interface IWmsDeliveryTransferLogDao {

	/**
	 * 同一配送单上时间戳比record.timestamp更新的交接日志
	 */
	List<WmsDeliveryTransferLogEntity> selectWmsDeliveryTransferLogByTimestamp(WmsDeliveryTransferLogEntity record);

	int insertSelective(WmsDeliveryTransferLogEntity record);
}
