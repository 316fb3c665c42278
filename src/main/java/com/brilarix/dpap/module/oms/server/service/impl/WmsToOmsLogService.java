/*
 * Service over the WMS request log table. It pages log rows by interface code and forwards a log's
 * request content to OMS. The destination is the before-service code from the MQ properties keyed
 * by the log's type.
 */
package com.brilarix.dpap.module.oms.server.service.impl;

import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.module.common.server.dao.InterfaceMQPropertiesDao;
import com.brilarix.dpap.module.common.server.dao.InterfaceToLogDao;
import com.brilarix.dpap.module.common.shared.domain.InterfaceMQPropertiesEntity;
import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;
import com.brilarix.dpap.module.common.util.AsynSendMQUtilNew;
import com.brilarix.dpap.module.oms.server.service.IWmsToOmsLogService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;
import org.springframework.stereotype.Service;

/**
 * Wms请求接口日志表 业务逻辑层实现
 */
@Service
public class WmsToOmsLogService implements IWmsToOmsLogService {
	
	private static Log log=LogFactory.getLog(WmsToOmsLogService.class);
	
	/**
	 * 依赖注入InterfaceToLogDao
	 */
	@Autowired
	private InterfaceToLogDao interfaceToLogDao;
	
	/**
	 * 依赖注入InterfaceMQPropertiesDao
	 */
	@Autowired
	private InterfaceMQPropertiesDao interfaceMQPropertiesImplDao;
	
	/**
	 * JmsTemplate(新消息中间件)
	 */
	private JmsTemplate sendJmsTemplate;
	
	
	public JmsTemplate getSendJmsTemplate() {
		return sendJmsTemplate;
	}

	public void setSendJmsTemplate(JmsTemplate sendJmsTemplate) {
		this.sendJmsTemplate = sendJmsTemplate;
	}
	
	
	/**
	 * 查询日志表信息
	 * @param interfaceCode 接口编码
	 */
	@Override
	public List<InterfaceToLogEntity> selectWmsToOmsLog(String interfaceCode,int start,int limit) {

		// Passes the start and limit paging values straight to the DAO query.
		return interfaceToLogDao.selectToLogByInterfaceCode(interfaceCode,start,limit);
	}

	@Override
	public MessageCreator createTextMsg(final String msg) {
		return null;
	}

	/**
	 * 发送接口数据至Oms
	 * @param interfaceToLogEntity 请求日志实体
	 */
	@Override
	public void sendInterfaceToLog(InterfaceToLogEntity interfaceToLogEntity) throws ESBException {
		// Unlike OrderStateTestService.sendOrderStatusToLog, which wraps the error, this method
		// lets ESBException propagate to the caller as declared. It also sends with
		// AsynSendMQUtilNew rather than AsynSendMQCUtilNew.
		log.debug("发送接口数据至Oms开始-------------");
		//获取配置类
		InterfaceMQPropertiesEntity interfaceMQPropertiesEntity=interfaceMQPropertiesImplDao.selectPropertiesByInterfaceCode(interfaceToLogEntity.getType());
		//发送数据到OMS
		AsynSendMQUtilNew.asynSend(interfaceMQPropertiesEntity.getBeforeServiceCode(), interfaceToLogEntity.getRequestContent());
		System.out.println("发送订单状态数据至OMS成功！");
		log.debug("发送接口数据至Oms结束-------------");
	}
}
