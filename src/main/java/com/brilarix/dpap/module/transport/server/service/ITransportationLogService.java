/*
 * Defines the queue of tracks bound for WQS. Rows are inserted, paged out by status and try count,
 * and each send writes its outcome back onto the row.
 */
package com.brilarix.dpap.module.transport.server.service;

import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.module.transport.shared.domain.TransportationLogEntity;
import com.brilarix.dpap.module.transport.shared.dto.TransportationLogDto;

import java.util.List;

/**
 * 发往WQS的轨迹服务
 */
public interface ITransportationLogService {

	/**
	 * 状态在dto.statusList中且发送次数少于dto.number的轨迹(分页)
	 */
	PaginationSupport<TransportationLogEntity> selectListByDto(TransportationLogDto dto, int start, int limit);

	/**
	 * 发送到WQS, 轨迹置为FINISH或FAIL(次数加一); 返回是否成功
	 */
	boolean sendWqsInfo(TransportationLogEntity transportationLog);

	List<TransportationLogEntity> selectBySelective(TransportationLogEntity transportationLog);

	/**
	 * Rows queued by DeliveryOrderService.sendToWqs arrive here with status READY and a count of
	 * 0.
	 */
	int insertSelective(TransportationLogEntity transportationLog);
}
