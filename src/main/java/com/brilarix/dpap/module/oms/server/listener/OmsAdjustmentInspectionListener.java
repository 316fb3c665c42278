/*
 * ESB handler that receives an inventory count confirmation, serializes it to JSON and saves it to
 * the interface receive log with status READY, caller OMS, receiver WMS and the check order code.
 * A zero id from the save marks failure and raises a BusinessException; the success path and
 * errorHandler both return null.
 */
package com.brilarix.dpap.module.oms.server.listener;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.esb.core.exception.ESBBusinessException;
import com.brilarix.dpap.esb.core.process.IProcess;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.service.InterfaceFromLogService;
import com.brilarix.dpap.module.common.shared.enums.ENUM_INTERFACE_TYPE;
import com.brilarix.dpap.module.oms.shared.domain.OmsAdjustmentInspectionRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 接收WMS的盘点确认报文，并保存到接口接收日志表
 */
@Component
public class OmsAdjustmentInspectionListener implements IProcess{

	/** logger. */
	private final Logger logger = Logger
			.getLogger(OmsAdjustmentInspectionListener.class);
	
	@Autowired
	private InterfaceFromLogService interfaceFromLogService;
	
	@Override
	public Object errorHandler(Object arg0) throws ESBBusinessException {
		return null;
	}

	@Override
	public Object process(Object obj) throws ESBBusinessException {
		logger.info("-----------盘点确认报文接收开始--------------");
		//将WMS发送的消息转换为entity对象
		OmsAdjustmentInspectionRequest toOmsLogEntity = (OmsAdjustmentInspectionRequest)obj;
		//保存消息到日志表(InterfaceFromLog)
		//保存成功会返回对应自增id
		int fromLogId = 0;
		// The interface type supplies the name and the before and after service codes, the literal
		// JSON marks the payload format, and the ninth argument is left null.
		fromLogId = interfaceFromLogService.saveInterfaceFromLog(
				ENUM_INTERFACE_TYPE.OMS_ADJUSTMENT_INSPECTION_WMS.name(),
				ENUM_INTERFACE_TYPE.OMS_ADJUSTMENT_INSPECTION_WMS.getBeforeServiceCode(),
				ENUM_INTERFACE_TYPE.OMS_ADJUSTMENT_INSPECTION_WMS.getAfterServiceCode(),
				//调用方和接受方
				"OMS","WMS",
				JSONObject.toJSONString(toOmsLogEntity), 
				"READY", 
				"JSON",
				null,
				toOmsLogEntity.getCheckOrderCode());
		// Only 0 is checked, so any other value, including a negative one, is treated as a saved
		// row.
		if (fromLogId == 0) {
			logger.info(getClass().getName() + "保存盘点确认报文接收日志表失败！");
			throw new BusinessException("保存盘点确认报文接收日志表失败！");
		}
		logger.info("-----------盘点确认报文接收结束--------------");
		return null;
	}
}
