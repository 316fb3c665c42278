/*
 * Picks up transport log rows whose status is FAIL or READY and sends each to WQS through
 * sendWqsInfo, which reports success as a boolean. A run returns early unless this host's local IP
 * equals the first JOB_IP value in the DPC_JOB_IP dictionary. Unlike most jobs in this package,
 * its services are injected fields rather than beans looked up by name.
 */
package com.brilarix.dpap.module.job.server.job;

import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.module.common.server.service.ICommonWidgetService;
import com.brilarix.dpap.module.common.shared.vo.DictionaryDto;
import com.brilarix.dpap.module.common.util.ClientIpUtil;
import com.brilarix.dpap.module.transport.server.service.ITransportationLogService;
import com.brilarix.dpap.module.transport.shared.domain.TransportationLogEntity;
import com.brilarix.dpap.module.transport.shared.dto.TransportationLogDto;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.quartz.JobExecutionException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: dpc路由外传给wqs定时任务
 */
@Component
public class DpcSendInfoToWqsJob {

    private final Logger logger = Logger.getLogger(DpcSendInfoToWqsJob.class);

    @Autowired
    private ITransportationLogService logService;

    @Autowired
    private ICommonWidgetService commonWidgetService;

    public void doExecute() throws JobExecutionException {
        //判断当前执行IP是否为字典配置的任务IP
        String ip = ClientIpUtil.getLocalIP();
        logger.info("当前执行IP：" + ip + "--------------");
        List<DictionaryDto> urls = commonWidgetService.queryDictByValueCode("DPC_JOB_IP", "JOB_IP");
        if (urls.isEmpty() || !urls.get(0).getValueName().equals(ip)) {
            return;
        }
        logger.info("=======dpc轨迹外传wqs定时任务开启==========");
        // The filter sets number to 4 and lists both FAIL and READY, so rows already in FAIL
        // status are queried along with READY ones.
        TransportationLogDto dto = new TransportationLogDto();
        List<String> listStatus = new ArrayList<>();
        dto.setNumber(4);
        listStatus.add("FAIL");
        listStatus.add("READY");
        dto.setStatusList(listStatus);
        // The call passes 0 and 20 as its paging arguments, so one run takes a single page.
        PaginationSupport<TransportationLogEntity> page = logService.selectListByDto(dto, 0, 20);
        if (page == null || page.getDatas() == null || page.getDatas().size() == 0) {
            logger.info("=======dpc轨迹外传wqs定时任务结束==========");
            return;
        }
        for (TransportationLogEntity entity : page.getDatas()) {
            // A false result is only logged with the row id; this job writes no status itself.
            if (!logService.sendWqsInfo(entity)) {
                logger.info(entity.getId() + " 发送失败！");
            }
        }

        logger.info("=======dpc轨迹外传wqs定时任务结束==========");
    }

}
