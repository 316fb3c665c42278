/*
 * Sends one interface log entity on by first looking up an ESB service code for the entity's type
 * through interfaceMQPropertiesDao and then passing the entity's request content to
 * AsynSendMQCUtilNew.asynSend under that code. The lookup must succeed before any send is tried.
 * Both failure paths, an empty code and an ESBException from the send, surface as
 * WmsToCubcLogException.
 */
package com.brilarix.dpap.module.cubc.server.service.impl;

import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.module.common.server.dao.InterfaceMQPropertiesDao;
import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;
import com.brilarix.dpap.module.common.util.AsynSendMQCUtilNew;
import com.brilarix.dpap.module.cubc.server.exception.WmsToCubcLogException;
import com.brilarix.dpap.module.cubc.server.service.IWmsToCubcLogService;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;
import org.springframework.stereotype.Service;

/**
 * 发送接口数据至CUBC
 * 
 */
@Service
public class WmsToCubcLogService implements IWmsToCubcLogService {
	private static Log log = LogFactory.getLog(WmsToCubcLogService.class);

	@Autowired
	private InterfaceMQPropertiesDao interfaceMQPropertiesDao;

	private JmsTemplate sendJmsTemplate;
	

	public JmsTemplate getSendJmsTemplate() {
		return sendJmsTemplate;
	}

	public void setSendJmsTemplate(JmsTemplate sendJmsTemplate) {
		this.sendJmsTemplate = sendJmsTemplate;
	}

	@Override
	public void sendInterfaceToLog(
			InterfaceToLogEntity interfaceToLogEntity)throws ESBException {
		log.debug("发送接口数据至CUBC开始-------------");
		// The entity's type selects the code; a null entity throws NullPointerException here,
		// before any logging of failure.
		String esbServiceCode = this.interfaceMQPropertiesDao.selectWmsToCubcESBCode(interfaceToLogEntity.getType());
		// An empty code is logged as an error and the row fails.
		if(StringUtils.isEmpty(esbServiceCode)){
			System.out.println("查询服务编码为空");
			log.error("查询服务编码为空");
			// The cause is null because no underlying exception exists at this point.
			throw new WmsToCubcLogException("查询服务编码为空", null);
		}
		try {
			 AsynSendMQCUtilNew.asynSend(esbServiceCode,interfaceToLogEntity.getRequestContent());
			 System.out.println("CUBC数据发送成功！");
		} catch (ESBException e) {
			// The ESBException is kept as the cause, and the closing debug line below is skipped
			// on this path.
			throw new WmsToCubcLogException("发送接口数据至CUBC失败", e);
		}
		
		log.debug("发送接口数据至CUBC结束-------------");

	}

	@Override
	public MessageCreator createTextMsg(final String str) {
		return null;
	}

	

}
