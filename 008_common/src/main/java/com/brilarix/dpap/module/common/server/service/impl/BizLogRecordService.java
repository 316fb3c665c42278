package com.brilarix.dpap.module.common.server.service.impl;

import com.brilarix.dpap.module.common.server.dao.IBizLogRecordDao;
import com.brilarix.dpap.module.common.server.service.IBizLogRecordService;
import com.brilarix.dpap.module.common.shared.domain.WcsLogEntity;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * bizLogRecordDao is not injected by any code here, so it must be wired elsewhere before
 * saveWcsLog runs.
 */
public class BizLogRecordService implements IBizLogRecordService {
	private static final Log logger = LogFactory.getLog(BizLogRecordService.class);
	private IBizLogRecordDao bizLogRecordDao;
	@Override
	public void saveWcsLog(WcsLogEntity wcsLog) {
		// The separator line is logged only after the DAO call returns without throwing.
		bizLogRecordDao.saveWcsLog(wcsLog);
		logger.info("====================");
	}
	@Override
	public int tetssay(String test) {
		return 0;
	}
	
}
