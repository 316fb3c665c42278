package com.brilarix.dpap.module.oms.server.service;

import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;

import java.util.List;

import org.springframework.jms.core.MessageCreator;

/**   
 * WMS到OMS日志 
 * <p>
 */
public interface IWmsToOmsLogService {
	/**
	 * 查询WMS到OMS的日志信息
	 * @param id
	 * @param processNum
	 * @param interfaceFlag
	 * @return 查询结果
	 */
	List<InterfaceToLogEntity> selectWmsToOmsLog(String id,int processNum,int interfaceFlag);

	/**
	 * 调用ESB接口发送查询WMS到OMS的日志信息
	 * @throws ESBException 
	 */
	void sendInterfaceToLog(InterfaceToLogEntity log) throws ESBException;
	
	/**
	 * 根据消息内容创建文本消息
	 */
	MessageCreator createTextMsg(final String message);
}
