package com.brilarix.dpap.module.common.server.service;

import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 推送日志: rows waiting to be sent to an outside system by the jobs
 */
public interface InterfaceToLogService {

	List<InterfaceToLogEntity> selectToLogByInterfaceCode(String interfaceCode, int start, int limit);

	List<InterfaceToLogEntity> selectToLogByInterfaceCodeList(List<String> interfaceCodes, int start, int limit);

	int updateStatusById(BigDecimal id, String status);
}
