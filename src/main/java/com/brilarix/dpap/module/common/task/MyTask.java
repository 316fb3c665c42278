/*
 * Ignores the request, fetches the BizLogRecordService bean through WcsTask.getBean and calls
 * tetssay with a fixed string.
 */
package com.brilarix.dpap.module.common.task;

import com.brilarix.dpap.module.common.server.service.IBizLogRecordService;

public class MyTask extends WcsTask {

	@Override
	protected void doExecute(String request) {
		IBizLogRecordService my = this.getBean("BizLogRecordService", com.brilarix.dpap.module.common.server.service.IBizLogRecordService.class);
		 my.tetssay("ss");
		
	}

}
