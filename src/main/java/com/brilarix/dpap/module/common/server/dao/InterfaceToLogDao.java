package com.brilarix.dpap.module.common.server.dao;

import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 推送日志 (interface log of messages to outside systems)
 */
public interface InterfaceToLogDao {

	String NAMESPACE = "com.brilarix.dpap.module.common.server.dao.InterfaceToLogMapper.";

	int insertSelective(InterfaceToLogEntity record);

	/**
	 * Rows of the type still to be sent (status READY), oldest first
	 */
	List<InterfaceToLogEntity> selectToLogByInterfaceCode(String interfaceCode, int start, int limit);

	/**
	 * Rows of any of the types still to be sent (status READY), oldest first
	 */
	List<InterfaceToLogEntity> selectToLogByInterfaceCodeList(List<String> interfaceCodes, int start, int limit);

	int updateStatusById(BigDecimal id, String status);
}
