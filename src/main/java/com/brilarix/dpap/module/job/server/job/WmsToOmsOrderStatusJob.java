/*
 * Sends logged warehouse order-state records on through the order state service, but only on the
 * host whose local IP equals the first JOB_IP entry of the DPC_JOB_IP dictionary. Both services
 * are looked up from the Spring context on each run. It reads a batch of log entries for interface
 * code WMS_ORDER_STATE_DOP (query arguments 0 and 100) and sends them one by one. After each send
 * it writes that entry's outcome back to its status.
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
import com.brilarix.dpap.module.oms.server.service.IOrderStateService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 订单状态上传
 * 
 */
@Component
public class WmsToOmsOrderStatusJob{

	Logger logger = Logger.getLogger(getClass());
	
	@Autowired
	private ICommonWidgetService commonWidgetService;

	
	protected void doExecute() {
         
		String ip = ClientIpUtil.getLocalIP();
		logger.info("当前执行IP：" + ip + "--------------");
		List<DictionaryDto> urls = commonWidgetService.queryDictByValueCode("DPC_JOB_IP", "JOB_IP");
			
		// Only the first dictionary row counts. An empty list or a different IP ends the run with
		// nothing sent, so only the host whose IP matches that row does the work.
		if (urls.isEmpty() || !urls.get(0).getValueName().equals(ip)) {
			return;
		}
		logger.info(getClass().getName() + "订单状态上传----start");
		// The services are fetched by bean name rather than injected, so these names must match
		// the registered beans or the lookup fails before any entry is read.
		IOrderStateService orderStateService = (IOrderStateService)SpringContext.getBean("orderStateService");
		InterfaceToLogService interfaceToLogService = (InterfaceToLogService)SpringContext.getBean("interfaceToLogImplService");
		
		List<InterfaceToLogEntity> wmsToOmsLogOrderList = interfaceToLogService.selectToLogByInterfaceCode("WMS_ORDER_STATE_DOP", 
				0, 100);
		
		for(InterfaceToLogEntity interfaceToLogEntity : wmsToOmsLogOrderList) {
			// An entry is marked FINISH only after its send returns. A failed send (the service
			// wraps the ESBException in a BusinessException) marks it FAIL and the loop continues,
			// while any other exception ends the run and leaves later entries untouched.
			try {
				orderStateService.sendOrderStatusToLog(interfaceToLogEntity);
				//修改log的status
				interfaceToLogService.updateStatusById(interfaceToLogEntity.getId(), "FINISH");
			} catch (ESBException | BusinessException e) {
				interfaceToLogService.updateStatusById(interfaceToLogEntity.getId(), "FAIL");
				e.printStackTrace();
			}
		}
		
		
	}	

}
