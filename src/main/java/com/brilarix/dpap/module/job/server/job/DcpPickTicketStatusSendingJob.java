/*
 * Selects pick tickets through selectPickTicketListByUpdateTime with the argument 60 and sends
 * each ticket's status to CPS through sendPickTicketStatusToCPS, skipping tickets whose trail
 * state is PTORDERDOWN. Like the other jobs here, a run stops at once unless the local IP matches
 * the first JOB_IP value in the DPC_JOB_IP dictionary, and the service is fetched by bean name
 * each time.
 */
package com.brilarix.dpap.module.job.server.job;

import com.brilarix.dpap.module.common.server.service.ICommonWidgetService;
import com.brilarix.dpap.module.common.shared.vo.DictionaryDto;
import com.brilarix.dpap.module.common.util.ClientIpUtil;
import com.brilarix.dpap.module.common.util.SpringContext;
import com.brilarix.dpap.module.order.server.service.IWmsPickTicketService;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * DPC发送订单状态到CPS---定时任务
 *
 */
@Component
public class DcpPickTicketStatusSendingJob {

    Logger logger = Logger.getLogger(getClass());

    @Autowired
    private ICommonWidgetService commonWidgetService;

    public void doExecute() {
        //判断当前执行IP是否为字典配置的任务IP
        String ip = ClientIpUtil.getLocalIP();
        logger.info("当前执行IP：" + ip + "--------------");
        List<DictionaryDto> urls = commonWidgetService.queryDictByValueCode("DPC_JOB_IP", "JOB_IP");
        if (urls.isEmpty() || !urls.get(0).getValueName().equals(ip)) {
            return;
        }

        logger.info(getClass().getName() + "DPC发送订单状态到CPS定时任务-------start");
        //获取service
        IWmsPickTicketService wmsPickTicketService = (IWmsPickTicketService) SpringContext.getBean("wmsPickTicketService");

        // No row limit is passed here, so the batch size depends entirely on what the service
        // returns for 60.
        List<WmsPickTicketEntity> wmsPickTicketEntity = wmsPickTicketService.selectPickTicketListByUpdateTime(60);

        if (null != wmsPickTicketEntity && wmsPickTicketEntity.size() > 0) {
            for (WmsPickTicketEntity pickTicketEntity : wmsPickTicketEntity) {
                // Only the exact value PTORDERDOWN is filtered out; every other trail state is
                // sent to CPS.
                if (!pickTicketEntity.getTrailState().equals("PTORDERDOWN")) {
                    //发送状态到CPS
                    wmsPickTicketService.sendPickTicketStatusToCPS(pickTicketEntity);
                }

            }
        }
        logger.info(getClass().getName() + "DPC发送订单状态到CPS定时任务----end");
    }
}
