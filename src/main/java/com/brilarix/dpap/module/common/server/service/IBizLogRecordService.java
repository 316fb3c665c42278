/*
 * Service contract for storing a WcsLogEntity log record.
 */
package com.brilarix.dpap.module.common.server.service;

import com.brilarix.dpap.module.common.shared.domain.WcsLogEntity;

public interface IBizLogRecordService {

	void saveWcsLog(WcsLogEntity wcsLog);
	
	int tetssay(String test);
	
}
