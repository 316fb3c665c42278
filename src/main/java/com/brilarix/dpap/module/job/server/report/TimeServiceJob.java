/*
 * Starts the storage capacity report only on the host whose local IP equals the first JOB_IP entry
 * of the DPC_JOB_IP dictionary. It then fetches the capacity service by bean name and calls
 * timeStorageCapacity once, logging start and end around it.
 */
package com.brilarix.dpap.module.job.server.report;

import com.brilarix.dpap.module.common.server.service.ICommonWidgetService;
import com.brilarix.dpap.module.common.shared.vo.DictionaryDto;
import com.brilarix.dpap.module.common.util.ClientIpUtil;
import com.brilarix.dpap.module.common.util.SpringContext;
import com.brilarix.dpap.module.report.movedoc.server.service.impl.WmsStorageCapacityService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 库容报表
 * 
 */

@Component
public class TimeServiceJob  {
	
	
	Logger logger = Logger.getLogger(getClass());
	
	
	@Autowired
	private ICommonWidgetService commonWidgetService;
	
	
	public void doExecute() {
    
		String ip = ClientIpUtil.getLocalIP();
		logger.info("当前执行IP：" + ip + "--------------");
		List<DictionaryDto> urls = commonWidgetService.queryDictByValueCode("DPC_JOB_IP", "JOB_IP");
			
		// An empty dictionary or a mismatched IP returns before the start log, so hosts that don't
		// match log only their IP.
		if (urls.isEmpty() || !urls.get(0).getValueName().equals(ip)) {
			return;
		}	
		logger.info(getClass().getName() + "库容报表----start");
		WmsStorageCapacityService wmsStorageCapacityService = (WmsStorageCapacityService)SpringContext.getBean("wmsStorageCapacityService");
		wmsStorageCapacityService.timeStorageCapacity();
		logger.info(getClass().getName() + "库容报表----end");	
	}
}
