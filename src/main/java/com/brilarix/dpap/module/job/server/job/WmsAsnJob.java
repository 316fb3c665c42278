/*
 * Sends receiving orders whose status is READYDOWN to WMS: the order service selects them and
 * dealAsnOrderDown processes each one. A run returns before any query unless the local IP equals
 * the first JOB_IP value of the DPC_JOB_IP dictionary, and the service is looked up by bean name
 * each time.
 */
package com.brilarix.dpap.module.job.server.job;

import com.brilarix.dpap.module.common.server.service.ICommonWidgetService;
import com.brilarix.dpap.module.common.shared.enums.ENUM_ASN_STATUS;
import com.brilarix.dpap.module.common.shared.vo.DictionaryDto;
import com.brilarix.dpap.module.common.util.ClientIpUtil;
import com.brilarix.dpap.module.common.util.SpringContext;
import com.brilarix.dpap.module.order.server.service.IWmsAsnService;
import com.brilarix.dpap.module.order.shared.domain.WmsAsnEntity;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @title: WmsAsnJob
 * @description: 收货单下发WMS定时任务
 */
@Component
public class WmsAsnJob {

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

        logger.info(getClass().getName() + "收货单下发定时任务----start");
        //获取service
        IWmsAsnService wmsAsnService = (IWmsAsnService) SpringContext.getBean("wmsAsnService");

        // The status is passed as the enum constant's name, so the query matches the string
        // READYDOWN; 0 and 100 cap one run at a single batch of at most 100.
        List<WmsAsnEntity> wmsAsnEntities = wmsAsnService.selectAsnListByAsnStatus(ENUM_ASN_STATUS.READYDOWN.name(), 0, 100);

        if (null != wmsAsnEntities && wmsAsnEntities.size() > 0) {
            for (WmsAsnEntity asnEntity : wmsAsnEntities) {
                wmsAsnService.dealAsnOrderDown(asnEntity);
            }
        }

        logger.info(getClass().getName() + "收货单下发定时任务----end");

    }

}
