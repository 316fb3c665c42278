/*
 * Uploads carrier records to OMS: the WMS-to-OMS log service selects outbound log rows for
 * WMS_TRANSFER_CARRIER_OMS and sends each, and the interface log service then marks the row FINISH
 * or FAIL. The run is skipped unless the local IP equals the first JOB_IP value in the DPC_JOB_IP
 * dictionary, and both services are looked up by bean name.
 */
package com.brilarix.dpap.module.job.server.job;

import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.module.common.server.service.ICommonWidgetService;
import com.brilarix.dpap.module.common.server.service.InterfaceToLogService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;
import com.brilarix.dpap.module.common.shared.vo.DictionaryDto;
import com.brilarix.dpap.module.common.util.ClientIpUtil;
import com.brilarix.dpap.module.common.util.SpringContext;
import com.brilarix.dpap.module.oms.server.service.IWmsToOmsLogService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 承运商上传至OMS定时任务
 * 
 */
@Component
public class WmsToOmsCarrierJob {

	Logger logger = Logger.getLogger(getClass());

    @Autowired
    private ICommonWidgetService commonWidgetService;

	protected void doExecute() {
		//判断当前执行IP是否为字典配置的任务IP
		String ip = ClientIpUtil.getLocalIP();
		logger.info("当前执行IP："+ip+"--------------");
		List<DictionaryDto> list = commonWidgetService.queryDictByValueCode("DPC_JOB_IP","JOB_IP");
		if(list.isEmpty() || !list.get(0).getValueName().equals(ip)){
			return;
		}
		
		logger.info(getClass().getName() + "承运商上传至Oms定时任务----start");

		IWmsToOmsLogService wmsToOmsLogService = (IWmsToOmsLogService) SpringContext.getBean("wmsToOmsLogService");
		InterfaceToLogService interfaceToLogImplService = (InterfaceToLogService) SpringContext.getBean("interfaceToLogImplService");
		// 查询 来源code  100条表示查询多少条数据
		List<InterfaceToLogEntity> selectWmsToOmsLog = wmsToOmsLogService.selectWmsToOmsLog("WMS_TRANSFER_CARRIER_OMS", 0, 100);

		for (InterfaceToLogEntity interfaceToLogList : selectWmsToOmsLog) {
			try {
				wmsToOmsLogService.sendInterfaceToLog(interfaceToLogList);
				// FINISH is written only after the send returns normally.
				interfaceToLogImplService.updateStatusById(interfaceToLogList.getId(), "FINISH");
			} catch (ESBException e) {
				interfaceToLogImplService.updateStatusById(interfaceToLogList.getId(), "FAIL");
				e.printStackTrace();
			}

		}

	}

}
