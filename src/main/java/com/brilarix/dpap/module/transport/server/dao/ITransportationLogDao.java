/*
 * Persistence contract for transportation log records: selective insert and update, lookup by an
 * example entity, and a paged lookup by DTO.
 */
package com.brilarix.dpap.module.transport.server.dao;

import com.brilarix.dpap.module.transport.shared.domain.TransportationLogEntity;
import com.brilarix.dpap.module.transport.shared.dto.TransportationLogDto;

import java.util.List;

/**
 * 发往WQS的轨迹(待发队列)持久层
 */
public interface ITransportationLogDao {

	int insertSelective(TransportationLogEntity record);

	List<TransportationLogEntity> selectBySelective(TransportationLogEntity record);

	/**
	 * start is the row offset and limit the page size, in that order.
	 */
	List<TransportationLogEntity> selectListByDto(TransportationLogDto dto, int start, int limit);

	int updateByPrimaryKeySelective(TransportationLogEntity record);
}
