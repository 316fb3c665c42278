/*
 * Records inbound messages. Both save overloads end in one method that builds an
 * InterfaceFromLogEntity, stamps it, inserts it through the DAO and reads the id back from the
 * entity. The read methods convert their arguments or forward them unchanged to the DAO, and the
 * pending-row query keeps the start, limit order.
 */
package com.brilarix.dpap.module.common.server.service.impl;

import com.brilarix.dpap.module.common.server.dao.InterfaceFromLogDao;
import com.brilarix.dpap.module.common.server.service.InterfaceFromLogService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("interfaceFromLogImplService")
public class InterfaceFromLogImplService implements InterfaceFromLogService {

	@Autowired
	private InterfaceFromLogDao interfaceFromLogDao;

	@Override
	public int saveInterfaceFromLog(String type, String esbServiceCode, String backServiceCode, String fromSys,
			String toSys, String requestContent, String status, String messageType, String func, String fromSysCode) {
		// The short form passes null for the reply text and the error text.
		return saveInterfaceFromLog(type, esbServiceCode, backServiceCode, fromSys, toSys, requestContent, null, null,
				status, messageType, func, fromSysCode);
	}

	@Override
	public int saveInterfaceFromLog(String type, String esbServiceCode, String backServiceCode, String fromSys,
			String toSys, String requestContent, String responseContent, String exceptionContent, String status,
			String messageType, String func, String fromSysCode) {
		InterfaceFromLogEntity log = new InterfaceFromLogEntity();
		log.setType(type);
		log.setEsbServiceCode(esbServiceCode);
		log.setBacKserviceCode(backServiceCode);
		log.setFromSys(fromSys);
		log.setToSys(toSys);
		log.setRequestContent(requestContent);
		log.setResponseContent(responseContent);
		log.setExceptionContent(exceptionContent);
		log.setStatus(status);
		log.setMessageType(messageType);
		log.setFunc(func);
		log.setFromSysCode(fromSysCode);
		// A new row starts with a count of 0 and the current time as its request time, whatever
		// the caller passes in.
		log.setCount(0);
		log.setRequestTime(new Date());
		// A count other than 1 ends in 0, and so does an insert that writes no id back onto the
		// entity.
		if (interfaceFromLogDao.insertSelective(log) != 1 || log.getId() == null) {
			return 0;
		}
		// The id is returned as an int, so an id of 12345 comes back as 12345.
		return log.getId().intValue();
	}

	@Override
	public InterfaceFromLogEntity selectByPrimaryKey(int id) {
		return interfaceFromLogDao.selectByPrimaryKey(new BigDecimal(id));
	}

	@Override
	public int updateByPrimaryKeySelective(InterfaceFromLogEntity record) {
		return interfaceFromLogDao.updateByPrimaryKeySelective(record);
	}

	@Override
	public List<InterfaceFromLogEntity> selectFromLogByInterfaceCodeList(List<String> types, int start, int limit) {
		return interfaceFromLogDao.selectByTypeList(types, start, limit);
	}
}
