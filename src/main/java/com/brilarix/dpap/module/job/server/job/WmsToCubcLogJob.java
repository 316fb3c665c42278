/*
 * Pushes outbound interface log rows for five interface codes to CUBC through the CUBC log
 * service, then records each row's outcome by setting its status to FINISH or FAIL. A run returns
 * early unless this host's local IP equals the first JOB_IP value of the DPC_JOB_IP dictionary.
 * Both services are looked up by bean name on each run, and unlike most jobs here it writes no end
 * log.
 */
package com.brilarix.dpap.module.job.server.job;

import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.service.ICommonWidgetService;
import com.brilarix.dpap.module.common.server.service.InterfaceToLogService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;
import com.brilarix.dpap.module.common.shared.vo.DictionaryDto;
import com.brilarix.dpap.module.common.util.ClientIpUtil;
import com.brilarix.dpap.module.common.util.SpringContext;
import com.brilarix.dpap.module.cubc.server.service.IWmsToCubcLogService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class WmsToCubcLogJob{
	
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
		
		logger.info(getClass().getName() + "推送消息至CUBC定时任务----start");

		IWmsToCubcLogService wmsToCubcLogService = (IWmsToCubcLogService) SpringContext.getBean("wmsToCubcLogService");
		InterfaceToLogService interfaceToLogImplService = (InterfaceToLogService) SpringContext.getBean("interfaceToLogImplService");
		// 查询 来源code
		ArrayList<String> interfaceCodeList = new ArrayList<String>(
				Arrays.asList(	"WBMS_WMS_DIST_SIGN"			,
								"WMS_WBMS_CARRIER"			,
								"WMS_WBMS_CARRIER_CONTRACT"	,
								"WMS_WBMS_RECEIVALBILL"		,
								"WMS_WBMS_RECEIVALCHANGE")
		);

		// All five codes are queried together with 0 and 100 as paging arguments, so one run sends
		// at most 100 rows across them.
		List<InterfaceToLogEntity> selectWmsToCubcLog = interfaceToLogImplService.selectToLogByInterfaceCodeList(interfaceCodeList, 0, 100);

		// The loop assumes the query returns a list, empty when nothing is pending.
		for (InterfaceToLogEntity interfaceToLogEntity : selectWmsToCubcLog) {
			try {
				// FINISH is written only after the send returns. A failed send (the service wraps
				// the ESBException in a BusinessException) marks the row FAIL instead. Any other
				// exception ends the loop, and the rest of the batch is not sent.
				wmsToCubcLogService.sendInterfaceToLog(interfaceToLogEntity);
				interfaceToLogImplService.updateStatusById(interfaceToLogEntity.getId(), "FINISH");
			} catch (ESBException | BusinessException e) {
				// The error goes to standard error through printStackTrace rather than to the job
				// logger.
				interfaceToLogImplService.updateStatusById( interfaceToLogEntity.getId(), "FAIL");
				e.printStackTrace();
			}
		}

	}

}
