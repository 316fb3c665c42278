/*
 * Receives customer data pushed from CRM as a SendCustomerRequest, records it in the interface
 * receive log and hands it to the customer service for storage. process serialises the request to
 * JSON, saves it with status HANDLING keyed by the customer code, then passes the request and the
 * new log id to storeCrmCustomerInterfaceData.
 */
package com.brilarix.dpap.module.crm.server.listener;

import com.brilarix.dpap.esb.core.exception.ESBBusinessException;
import com.brilarix.dpap.esb.core.process.IProcess;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.service.InterfaceFromLogService;
import com.brilarix.dpap.module.common.shared.enums.ENUM_INTERFACE_TYPE;
import com.brilarix.dpap.module.crm.server.service.ICrmCustomerService;
import com.brilarix.dpap.module.crm.shared.domain.SendCustomerRequest;
import com.brilarix.dpap.module.crm.util.JsonMapperUtil;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 接收Crm个人/客户模块推送过来的数据
 */
@Component
public class CrmCustomerListener implements IProcess {

	 // 日志打印类
	  private final Logger logger = Logger.getLogger(CrmCustomerListener.class);

	  @Autowired
	  private InterfaceFromLogService interfaceFromLogService;
	  
	  @Autowired
	  private ICrmCustomerService crmCustomerService;
	  /**
	   * 接受Crm个人/客户模块推送过来的数据
	   * 接收业务模块推过来的数据，存到接收日志表
	   */
	@Override
	public Object process(Object req) throws ESBBusinessException {
		logger.info("接收客户信息");
		int fromLogId = 0;
		// The cast sits outside the try, so a payload of another type fails with
		// ClassCastException instead of BusinessException.
		SendCustomerRequest request = (SendCustomerRequest) req;
		try {
			String requestJson = JsonMapperUtil.writeValue(request);
			/** 保存接口日志表 */
			fromLogId = interfaceFromLogService.saveInterfaceFromLog(ENUM_INTERFACE_TYPE.CRM_OWNER_CUSTOMER_WMS.name(),
					ENUM_INTERFACE_TYPE.CRM_OWNER_CUSTOMER_WMS.getBeforeServiceCode(),
					ENUM_INTERFACE_TYPE.CRM_OWNER_CUSTOMER_WMS.getAfterServiceCode(),
					"CRM", "WMS",requestJson,"HANDLING","JSON",null,String.valueOf(request.gettCustomerInfo().getCustomerCode()));
			if (fromLogId == 0) {
				logger.info(this.getClass().getName() + "保存接收日志表失败！");
				throw new BusinessException("保存接收日志表失败！");
			}
			// Runs only after the log row was saved with a non-zero id, which the service receives
			// to tie its work to that row.
			this.crmCustomerService.storeCrmCustomerInterfaceData(request ,fromLogId);
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}
		return null;
	}

	@Override
	public Object errorHandler(Object req) throws ESBBusinessException {
		// Returns the request unchanged to the caller.
		return req;
	}

	
}
