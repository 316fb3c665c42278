package com.brilarix.dpap.module.common.server.dao;

import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 接收日志 (interface log of messages from outside systems)
 */
public interface InterfaceFromLogDao {

	String NAMESPACE = "com.brilarix.dpap.module.common.server.dao.InterfaceFromLogMapper.";

	/**
	 * Inserts the row and sets its generated id on the record
	 */
	int insertSelective(InterfaceFromLogEntity record);

	InterfaceFromLogEntity selectByPrimaryKey(BigDecimal id);

	int updateByPrimaryKeySelective(InterfaceFromLogEntity record);

	/**
	 * Rows of the type still to be handled (READY, or FAIL fewer than 3 times), oldest first
	 */
	List<InterfaceFromLogEntity> selectByType(String type, int start, int limit);

	/**
	 * As selectByType, for any of the types
	 */
	List<InterfaceFromLogEntity> selectByTypeList(List<String> types, int start, int limit);
}
