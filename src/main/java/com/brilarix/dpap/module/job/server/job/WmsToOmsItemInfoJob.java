/*
 * Uploads goods records to OMS: rows for the code WMS_GOODS_OMS are selected through the
 * WMS-to-OMS log service, sent one by one, and then set to FINISH or FAIL through the interface
 * log service. It follows the carrier upload's flow, and only the interface code differs. The run
 * is skipped unless the local IP equals the first JOB_IP value of the DPC_JOB_IP dictionary.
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
 * 商品上传至OMS定时任务
 * 
 */
@Component
public class WmsToOmsItemInfoJob {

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
		
		logger.info(getClass().getName() + "商品上传至Oms定时任务----start");

		IWmsToOmsLogService wmsToOmsLogService = (IWmsToOmsLogService) SpringContext.getBean("wmsToOmsLogService");
		InterfaceToLogService interfaceToLogImplService = (InterfaceToLogService) SpringContext.getBean("interfaceToLogImplService");

		// 0 and 100 are the paging arguments, so one run sends at most 100 rows.
		List<InterfaceToLogEntity> selectWmsToOmsLog = wmsToOmsLogService.selectWmsToOmsLog("WMS_GOODS_OMS", 0, 100);

		for (InterfaceToLogEntity interfaceToLogList : selectWmsToOmsLog) {
			try {
				wmsToOmsLogService.sendInterfaceToLog(interfaceToLogList);
				interfaceToLogImplService.updateStatusById(interfaceToLogList.getId(), "FINISH");
			} catch (ESBException e) {
				interfaceToLogImplService.updateStatusById(interfaceToLogList.getId(), "FAIL");
				e.printStackTrace();
			}

		}

	}

}
