package com.brilarix.dpap.module.common.server.service;

import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;

import java.util.List;

/**
 * 接收日志: the log row of each message an outside system sends in
 */
public interface InterfaceFromLogService {

	/**
	 * Saves a new log row (requested now, count 0) and returns its id; 0 when nothing was saved.
	 */
	int saveInterfaceFromLog(String type, String esbServiceCode, String backServiceCode, String fromSys,
			String toSys, String requestContent, String status, String messageType, String func, String fromSysCode);

	/**
	 * As above, with the reply and error text already known.
	 */
	int saveInterfaceFromLog(String type, String esbServiceCode, String backServiceCode, String fromSys,
			String toSys, String requestContent, String responseContent, String exceptionContent, String status,
			String messageType, String func, String fromSysCode);

	InterfaceFromLogEntity selectByPrimaryKey(int id);

	int updateByPrimaryKeySelective(InterfaceFromLogEntity record);

	/**
	 * Rows of the types still to be handled (READY, or FAIL fewer than 3 times), oldest first
	 */
	List<InterfaceFromLogEntity> selectFromLogByInterfaceCodeList(List<String> types, int start, int limit);
}
