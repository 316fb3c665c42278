/*
 * Outbound log service that forwards each call unchanged to the DAO. It offers paged reads of rows
 * waiting to be sent, by one interface code or by a list, and a status change by id that returns
 * the updated-row count.
 */
package com.brilarix.dpap.module.common.server.service.impl;

import com.brilarix.dpap.module.common.server.dao.InterfaceToLogDao;
import com.brilarix.dpap.module.common.server.service.InterfaceToLogService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("interfaceToLogImplService")
public class InterfaceToLogImplService implements InterfaceToLogService {

	@Autowired
	private InterfaceToLogDao interfaceToLogDao;

	@Override
	public List<InterfaceToLogEntity> selectToLogByInterfaceCode(String interfaceCode, int start, int limit) {
		// Arguments keep the DAO's start, limit order, so start 0 with limit 50 reads the first 50
		// rows.
		return interfaceToLogDao.selectToLogByInterfaceCode(interfaceCode, start, limit);
	}

	@Override
	public List<InterfaceToLogEntity> selectToLogByInterfaceCodeList(List<String> interfaceCodes, int start, int limit) {
		return interfaceToLogDao.selectToLogByInterfaceCodeList(interfaceCodes, start, limit);
	}

	@Override
	public int updateStatusById(BigDecimal id, String status) {
		return interfaceToLogDao.updateStatusById(id, status);
	}
}
