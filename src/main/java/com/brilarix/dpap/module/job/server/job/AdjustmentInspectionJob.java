/*
 * Polls inbound interface log rows recorded under OMS_ADJUSTMENT_INSPECTION_WMS and hands each one
 * to dealItemInformationDown on the item-information service, the same routine the item job uses.
 * A run does nothing unless this host's local IP equals the value name of the first JOB_IP entry
 * in the DPC_JOB_IP dictionary, so only that one machine works the batch. Both services are looked
 * up by bean name on every run rather than injected.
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

/**
 * @title: AdjustmentInspectionJob
 * @description: 盘点确认接口
 */
@Component
public class AdjustmentInspectionJob {


    Logger logger = Logger.getLogger(getClass());

    @Autowired
    private ICommonWidgetService commonWidgetService;

    protected void doExecute() {
        //判断当前执行IP是否为字典配置的任务IP
        String ip = ClientIpUtil.getLocalIP();
        logger.info("当前执行IP：" + ip + "--------------");
        List<DictionaryDto> urls = commonWidgetService.queryDictByValueCode("DPC_JOB_IP", "JOB_IP");
        // Only the first dictionary entry counts: with no entry every host returns here, and with
        // several entries only the host matching the first one runs.
        if (urls.isEmpty() || !urls.get(0).getValueName().equals(ip)) {
            return;
        }

        logger.info(getClass().getName() + "盘点确认接口下发定时任务----start");

        IWmsItemInformationService wmsItemInformationService = (IWmsItemInformationService) SpringContext.getBean("wmsItemInformationService");
        InterfaceFromLogService interfaceFromLogImplService = (InterfaceFromLogService) SpringContext.getBean("interfaceFromLogImplService");
        // 查询 来源code
        ArrayList<String> fromLogCodeList = new ArrayList<String>(Arrays.asList("OMS_ADJUSTMENT_INSPECTION_WMS"));
        // 查询 db 数据
        List<InterfaceFromLogEntity> fromLogList = interfaceFromLogImplService.selectFromLogByInterfaceCodeList(fromLogCodeList, 0,100);
        // The query passes 0 and 100, so one run handles at most 100 rows and leaves the rest for
        // later runs; a null or empty result skips straight to the end log.
        if (null != fromLogList && fromLogList.size() >0) {
            for (InterfaceFromLogEntity interfaceFromLog : fromLogList) {
                wmsItemInformationService.dealItemInformationDown(interfaceFromLog);
            }
        }

        logger.info(getClass().getName() + "盘点确认接口下发定时任务----end");
    }

}
