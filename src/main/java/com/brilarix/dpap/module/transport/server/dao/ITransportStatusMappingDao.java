package com.brilarix.dpap.module.transport.server.dao;

import com.brilarix.dpap.module.transport.shared.dto.TransportStatusMappingDto;

/**
 * 运输状态映射持久层
 */
public interface ITransportStatusMappingDao {

	/**
	 * 源系统状态(source.systemName, source.status)在目标系统(target.systemName)中的状态, 无映射时为null
	 */
	String querySystemNameByInfo(TransportStatusMappingDto dto);
}
