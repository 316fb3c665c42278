/*
 * Sends shipping orders in READYDOWN status to WMS: the pick ticket service selects them and
 * dealPickTicketOrderDown processes each one. The run is skipped on any host whose local IP
 * differs from the first JOB_IP value in the DPC_JOB_IP dictionary, and the service is fetched by
 * bean name on every run.
 */
package com.brilarix.dpap.module.job.server.job;

import com.brilarix.dpap.module.common.server.service.ICommonWidgetService;
import com.brilarix.dpap.module.common.shared.enums.ENUM_PICK_TICKET_STATUS;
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
 * @title: WmsPickTicketJob
 * @description: 发货单下发WMS定时任务
 */
@Component
public class WmsPickTicketJob {

    Logger logger = Logger.getLogger(getClass());

    @Autowired
    private ICommonWidgetService commonWidgetService;

    public void doExecute() {
        //判断当前执行IP是否为字典配置的任务IP
        String ip = ClientIpUtil.getLocalIP();
        logger.info("当前执行IP："+ip+"--------------");
        List<DictionaryDto> list = commonWidgetService.queryDictByValueCode("DPC_JOB_IP","JOB_IP");
        if(list.isEmpty() || !list.get(0).getValueName().equals(ip)){
            return;
        }

        logger.info(getClass().getName() + "发货单下发定时任务----start");

        //获取service
        IWmsPickTicketService wmsPickTicketService = (IWmsPickTicketService) SpringContext.getBean("wmsPickTicketService");

        // The status is matched by the enum name READYDOWN, and the 0 and 100 paging arguments
        // limit a run to at most 100 tickets, leaving the rest for later runs.
        List<WmsPickTicketEntity> wmsPickTicketEntity = wmsPickTicketService.selectPickTicketListByStatus(ENUM_PICK_TICKET_STATUS.READYDOWN.name(), 0, 100);

        if (null != wmsPickTicketEntity && wmsPickTicketEntity.size() > 0) {
            for (WmsPickTicketEntity pickTicketEntity : wmsPickTicketEntity) {
                // What becomes of each ticket after this call, including any status change, is
                // left to dealPickTicketOrderDown.
                wmsPickTicketService.dealPickTicketOrderDown(pickTicketEntity);
            }
        }

        logger.info(getClass().getName() + "发货单下发定时任务----end");

    }

}
