/*
 * Receives request messages addressed to this system and hands each one to the thread pool
 * configured for its service. The text body and a header rebuilt from the JMS message go into a
 * ServiceMessage, with ST_302 marking receipt and the result code preset to 0. The configuration
 * is looked up by the header's back service code.
 */
package com.brilarix.dpap.esb.mqc.core.service.access.receive;

import com.brilarix.dpap.esb.mqc.core.service.configuration.entity.ESBConfiguration;
import com.brilarix.dpap.esb.mqc.core.service.configuration.entity.ServiceConfiguration;
import com.brilarix.dpap.esb.core.service.message.ServiceMessage;
import com.brilarix.dpap.esb.core.service.message.header.ESBHeader;
import com.brilarix.dpap.esb.core.service.message.header.StatusInfo;
import com.brilarix.dpap.esb.core.util.HeaderUtils;

import java.util.Date;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 目标系统消息接收listener:
 * 构造消息头和消息体,交给服务配置的线程池处理,
 * 处理失败时抛出异常.
 * 
 */
public class ServerListener implements MessageListener {
	
	private static final Log log = LogFactory.getLog(ServerListener.class);

	@Override
	public void onMessage(Message message) {
		
		log.debug("=============receive message ========================" + message);
		
		ServiceMessage serviceMessage = new ServiceMessage();
		
		try {
			
			long receive = new Date().getTime();
			String body = ((TextMessage) message).getText();
			serviceMessage.setBody(body);
			if(log.isDebugEnabled()) {
				log.debug("server recieved body:" + body);
			}
			
			//构造消息头
			ESBHeader header = HeaderUtils.fillServiceHeader(message);
			//添加状态信息
			header.getStatusList().getStatusInfoList().add(new StatusInfo("ST_302",receive));
			
			header.setResultCode(0);
			ServiceConfiguration serviceConfiguration = ESBConfiguration.get(header.getBackServiceCode());
			if(log.isDebugEnabled()) {
				log.debug("server serviceCode:" + header.getBackServiceCode());
				log.debug("server configuration:" + serviceConfiguration);
				log.debug("server ThreadPool:" + (serviceConfiguration == null ? null : serviceConfiguration.getServerProcessThreadPool()));
			}
			serviceMessage.setHeader(header);
			// A message whose back service code has no configuration is dropped with a warning,
			// and onMessage returns without throwing.
			if(serviceConfiguration == null) {
				log.warn("消息的服务编码"+header.getBackServiceCode()+"没有找到对应的配置。");
				return;
			}
			
			//交给线程池去处理
			String result = serviceConfiguration.getServerProcessThreadPool().process(serviceMessage);
			// Only the exact string failed counts as failure; the RuntimeException is not caught
			// by the JMSException handler and so propagates out of onMessage to the listener
			// container.
			if("failed".equals(result)) {
				//失败回滚
				throw new RuntimeException();
			}
			
		} catch (JMSException e) {
			log.error(e);
		}
	}
}
