/*
 * Pulls inbound interface log rows under the codes DOP_SEND_SKU_WMS and DPC_SEND_SKU_WMS and
 * passes each to dealItemInformationDown on the item-information service. The service beans are
 * fetched by name from the Spring context on each run. The work only runs on the host whose local
 * IP equals the first JOB_IP value of the DPC_JOB_IP dictionary.
 */
package com.brilarix.dpap.module.job.server.job;

import com.brilarix.dpap.module.common.server.service.ICommonWidgetService;
import com.brilarix.dpap.module.common.server.service.InterfaceFromLogService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;
import com.brilarix.dpap.module.common.shared.vo.DictionaryDto;
import com.brilarix.dpap.module.common.util.ClientIpUtil;
import com.brilarix.dpap.module.common.util.SpringContext;
import com.brilarix.dpap.module.dop.server.service.IWmsItemInformationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ItemInformationJob {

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
		
		logger.info(getClass().getName() + "商品下发定时任务----start");

		IWmsItemInformationService wmsItemInformationService = (IWmsItemInformationService) SpringContext.getBean("wmsItemInformationService");
		InterfaceFromLogService interfaceFromLogImplService = (InterfaceFromLogService) SpringContext.getBean("interfaceFromLogImplService");
		// 查询 来源code
		ArrayList<String> fromLogCodeList = new ArrayList<String>(Arrays.asList("DOP_SEND_SKU_WMS", "DPC_SEND_SKU_WMS"));
		// 查询 db 数据
		List<InterfaceFromLogEntity> fromLogList = interfaceFromLogImplService.selectFromLogByInterfaceCodeList(fromLogCodeList, 0, 100);

		// With 0 and 100 as paging arguments a run processes at most 100 rows, and a null or empty
		// result just logs the end.
		if (null != fromLogList && fromLogList.size() >0){
			for (InterfaceFromLogEntity interfaceFromLog : fromLogList) {
				wmsItemInformationService.dealItemInformationDown(interfaceFromLog);
			}
		}

		logger.info(getClass().getName() + "商品下发定时任务----end");

	}

}
