/*
 * Sends a service message's body and header as a JMS text message. sendMessage picks a
 * JmsTemplate: either the one mapped to the ESB service code in EsbServiceCodeToJmsTemplate, or
 * the next round-robin name from JmsTemplateNameAware, looked up in the Spring context. It may
 * also swap the destination for a mapped response queue. While holding a lock on that template,
 * buildJmsTemplate sets time-to-live, priority and persistence from the service configuration, and
 * then the send runs. On a JmsException a round-robin template is taken out of rotation and the
 * send is retried while usable names remain; otherwise the error is logged and rethrown.
 */
package com.brilarix.dpap.esb.mqc.core.service.access.send;

import com.brilarix.dpap.esb.mqc.core.service.configuration.ApplicationUtil;
import com.brilarix.dpap.esb.mqc.core.service.configuration.entity.ESBConfiguration;
import com.brilarix.dpap.esb.core.service.configuration.entity.JmsChannel;
import com.brilarix.dpap.esb.mqc.core.service.configuration.entity.ServiceConfiguration;
import com.brilarix.dpap.esb.core.service.message.ServiceMessage;
import com.brilarix.dpap.esb.core.service.message.header.ESBHeader;
import com.brilarix.dpap.esb.core.service.message.header.StatusInfo;
import com.brilarix.dpap.esb.core.util.HeaderUtils;

import java.util.Date;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.jms.JmsException;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

/**
 * 通过MQC终端将消息发送至MQ网关。
 * 
 */
public class JmsSendMQCExecutorService {
	/**
	 * 默认TimeToLive为一个月
	 */
	private static final long TIME_TO_LIVE = 30 * 24 * 60 * 60 * 1000L;
	private static final Log log = LogFactory.getLog(JmsSendMQCExecutorService.class);
	/**
	 * Read once when the class is initialised, so ApplicationUtil must already hold its context
	 * before this class is first used.
	 */
	static ApplicationContext applicationContext = ApplicationUtil.getApplicationContext();

	public static void sendMessage(final JmsChannel jmsChannel,
			final ServiceMessage serviceMessage) throws JmsException{
		String destinationName = jmsChannel.getDestinationName();
		if (log.isDebugEnabled()) {
			StringBuffer stringBuffer = new StringBuffer("sendMessage...destination:[");
			stringBuffer.append(destinationName);
			stringBuffer.append("], ESBServiceCode:[");
			stringBuffer.append(serviceMessage.getHeader().getEsbServiceCode());
			stringBuffer.append("], BackServiceCode:[");
			stringBuffer.append(serviceMessage.getHeader().getBackServiceCode());
			stringBuffer.append("]");
			log.debug(stringBuffer.toString());
		}
		
		JmsTemplate jmsTemplate = null;
		// Stays null when the template comes from the service-code map; the catch block relies on
		// that to skip removal and retry for mapped templates.
		String jmsTemplateName  = null;
		
		// 获取服务编码
		String esbServiceCode = serviceMessage.getHeader().getEsbServiceCode();
		// 根据对应关系获取服务编码对应的jmsTemplate
		Map<String, JmsTemplate> serviceCodeToJmsTemplateMap = EsbServiceCodeToJmsTemplate.serviceCodeToJmsTemplateMap;
		// 判断当前服务编码对应的jmsTemplate配置中是否存在
		if(null != serviceCodeToJmsTemplateMap && serviceCodeToJmsTemplateMap.containsKey(esbServiceCode)){
			jmsTemplate = serviceCodeToJmsTemplateMap.get(esbServiceCode);
		}else{
			jmsTemplateName = JmsTemplateNameAware.getJmsTemplateName();
			jmsTemplate = (JmsTemplate) applicationContext.getBean(jmsTemplateName);
		}
		
		// 此服务对应的异步应答队列
		Map<String, String> serviceCodeToResponseQueue = EsbServiceCodeToJmsTemplate.serviceCodeToResponseQueue;
		// 判断当前服务编码是否配置了应答队列
		if(null != serviceCodeToResponseQueue && serviceCodeToResponseQueue.containsKey(esbServiceCode)) {
			// A configured response queue overrides the channel destination entirely for this
			// service code.
			destinationName = serviceCodeToResponseQueue.get(esbServiceCode);
		}
		
		try {
			// The template is shared and buildJmsTemplate changes its delivery settings, so the
			// lock keeps another thread from altering priority or persistence between setup and
			// send.
			synchronized (jmsTemplate) {
			buildJmsTemplate(serviceMessage, jmsTemplate);
			jmsTemplate.send(destinationName, new MessageCreator() {
				public Message createMessage(Session session) throws JMSException {
					TextMessage message = session.createTextMessage();
					message.setText(serviceMessage.getBody());
					// Header fields travel as JMS message properties alongside the text body.
					HeaderUtils.header2JMSProperties(serviceMessage.getHeader(), message);
					return message;
				}
			});
			}
		} catch (JmsException e) {
			//失败容错，摘除重试
			JmsTemplateNameAware.faultTolerance(jmsTemplateName);
			//轮询得到的jmsTemplate且剩余可用的jmsTemplate大于0时，递归调用重试，否则告警MQ管理员
			if (jmsTemplateName != null && JmsTemplateNameAware.usableJmsTemplateNames.size() > 0) {
				// Each retry polls a fresh name because the failed one was just removed; recursion
				// stops when a send succeeds or no usable names remain. Every attempt reruns
				// buildJmsTemplate, so a header without a response id gains another ST_108 status
				// each time.
				sendMessage(jmsChannel, serviceMessage);
			}else{
				log.error("尝试向所有MQ网关发送消息均失败，请联系MQ管理员！",e);
				throw e;
			}
		}
	}

	/**
	 * 设置jmsTemplate的存活时间、优先级及持久化方式
	 * @param serviceMessage
	 * @param jmsTemplate
	 */
	private static void buildJmsTemplate(final ServiceMessage serviceMessage, JmsTemplate jmsTemplate) {
		ESBHeader esbHeader = serviceMessage.getHeader();
		// 无响应id时记录ST_108状态
		if (esbHeader.getResponseId() == null) {
			// Adds a timestamped ST_108 status to the header object itself, so the change is
			// visible to the caller after this returns.
			esbHeader.getStatusList().getStatusInfoList().add(
			new StatusInfo("ST_108", new Date().getTime()));
		}

		// 获得服务配置
		ServiceConfiguration serviceConfiguration = null;
		// A non-empty back-end service code takes precedence over the ESB service code when
		// looking up the configuration.
		if (serviceMessage.getHeader().getBackServiceCode() != null
				&& !"".equals(serviceMessage.getHeader()
						.getBackServiceCode())) {
			// 当header中的后台服务代码不为空
			serviceConfiguration = ESBConfiguration.get(esbHeader.getBackServiceCode());
		} else {
			serviceConfiguration = ESBConfiguration.get(esbHeader.getEsbServiceCode());
		}

		// Persistent level 0 maps to 2, which becomes persistent delivery below; any other level
		// gives non-persistent delivery.
		int persistent = serviceConfiguration.getPersistentLevel() == 0 ? 2
				: 1;
		int priority = 4;

		// Exchange pattern 2 raises priority to 5, pattern 3 lowers it to 2, and every other
		// pattern keeps the default 4.
		switch (serviceConfiguration.getServiceExchangePattern()) {
		case 2:
			priority = 5;
			break;
		case 3:
			priority = 2;
			break;
		}

		// 设置TimeToLive
		jmsTemplate.setTimeToLive(TIME_TO_LIVE);
		jmsTemplate.setPriority(priority);
		jmsTemplate.setDeliveryPersistent(persistent == 2);
	}
	
}
