/*
 * Stores WCS log records by handing each WcsLogEntity to the injected IBizLogRecordDao, then
 * writing an info line.
 */
package com.brilarix.dpap.module.common.server.service.impl;

import com.brilarix.dpap.module.common.server.dao.IBizLogRecordDao;
import com.brilarix.dpap.module.common.server.service.IBizLogRecordService;
import com.brilarix.dpap.module.common.shared.domain.WcsLogEntity;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Declared as bean "BizLogRecordService" in spring/common.xml; bizLogRecordDao is autowired.
 */
public class BizLogRecordService implements IBizLogRecordService {
	private static final Log logger = LogFactory.getLog(BizLogRecordService.class);
	@Autowired
	private IBizLogRecordDao bizLogRecordDao;
	@Override
	public void saveWcsLog(WcsLogEntity wcsLog) {
		// The log line below runs only after the DAO call returns, so an exception from the DAO
		// skips it and reaches the caller.
		bizLogRecordDao.saveWcsLog(wcsLog);
		logger.info("====================");
	}
	@Override
	public int tetssay(String test) {
		return 0;
	}
	
}
