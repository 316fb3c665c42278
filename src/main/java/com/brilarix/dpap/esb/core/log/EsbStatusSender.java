/*
 * Publishes ESB run-status log records as JMS text messages to the status queue named in the
 * component parameters. sendStatus logs the back-end service code, then has the JmsTemplate build
 * a TextMessage whose string properties come from the LogHeader and whose text is the status body
 * string unchanged. The template is obtained lazily from ApplicationUtil and set to persistent
 * delivery, priority 4 and a 30-day time to live. Send failures are logged and not rethrown.
 */
package com.brilarix.dpap.esb.core.log;

import com.brilarix.dpap.esb.core.log.domain.ESBServiceStatus;
import com.brilarix.dpap.esb.core.service.configuration.ApplicationUtil;
import com.brilarix.dpap.esb.log.domain.LogHeader;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jms.JmsException;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

/**
 * 
 * <p>
 * 项目：标准HEAD-BODY结构的ESB
 * </p>
 * <p>
 * 模块：ESB容器<br/>
 * {@code 类}：日志 - 状态发送<br/>
 * </p>
 * <p>
 * 说明：提供服务容器对于<b>运行状态</b>日志发送到MQServer
 * </p>
 */
public class EsbStatusSender {

	private static final Log LOGGER = LogFactory.getLog(EsbStatusSender.class);

	/**
	 * 消息持久化到JMS服务器的时间
	 * 
	 * <li>当消息发送到JMS服务器后，消息在默认持久化的时间到达之前，能重新被获得并消费
	 * 
	 * <li>30天的毫秒数
	 */
	private final static long TIME_TO_LIVE = 1000l * 60 * 60 * 24 * 30;

	/** 状态消息发送到JMS服务器的模板 */
	private JmsTemplate jmsTemplate;

	/**
	 * 发送状态信息
	 * 
	 * @param status
	 *            {@link ESBServiceStatus}
	 */
	public void sendStatus(final ESBServiceStatus status) {
		// 发送消息
		try {
			// status and its header must not be null; a NullPointerException here escapes, since
			// only JmsException is caught.
			LOGGER.info(status.getHeader().getBackServiceCode()
					+ "++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
			// 使用SpringFramework的JMSTemplate发送日志消息
			getJmsTemplate().send(
					ApplicationUtil.getComponentParams().getStatusQueue(),
					new MessageCreator() {
						public Message createMessage(Session session)
								throws JMSException {
							TextMessage message = session.createTextMessage();
							esbServiceStatus2Message(status, message);
							return message;
						}
					});
		} catch (JmsException e) {
			// The failure is reduced to a log line, so this status record is lost and the caller
			// carries on.
			LOGGER.error("状态日志发送至MQ服务器失败：" + e);
		}

	}

	/**
	 * 创建Spring的JmsTemplate实例后，为了增加状态消息的可靠性，需要设定的消息发送的参数
	 * 
	 * @param jmsTemplate
	 *            {@link JmsTemplate}
	 */
	protected void buildJmsTemplate(JmsTemplate jmsTemplate) {
		/**
		 * <li>优先级：将优先级设定到{@link JmsTemplate}作为JMS消息的默认优先级时，
		 * {@link JmsTemplate}将按照此优先级发送消息
		 * <li>是否可靠：当设置为true后，JMS消息会在发送到JMS服务器后持久地存储在其中，直到JMS消息被消费者来消费
		 * <li>持久化时间：当消息发送后，消息在默认持久化的时间到达之前，重新被获得并消费
		 */
		jmsTemplate.setPriority(4);
		jmsTemplate.setDeliveryPersistent(true);
		// TIME_TO_LIVE is 2,592,000,000 ms, or 30 days; the 1000l literal keeps the multiplication
		// in long because the value exceeds int's 2,147,483,647. These values take effect only
		// when the template's explicit QoS setting is on.
		jmsTemplate.setTimeToLive(TIME_TO_LIVE);
	}

	/**
	 * 将{@link ESBServiceStatus}转换为{@link TextMessage}对象
	 * 
	 * @param status
	 *            {@link ESBServiceStatus}
	 * @param message
	 *            {@link TextMessage}
	 * @throws JMSException
	 */
	private void esbServiceStatus2Message(ESBServiceStatus status,
			TextMessage message) throws JMSException {
		statusHeader2JMSProperties(status.getHeader(), message);
		// The body goes out as the message text exactly as stored in the status record, with no
		// conversion step.
		message.setText(status.getBody());
	}

	/**
	 * 将LogHeader转换为JMS消息属性，并写入到JMS消息当中
	 * 
	 * @param header
	 *            {@link LogHeader}
	 * @param message
	 *            {@link Message}
	 */
	private void statusHeader2JMSProperties(LogHeader header, Message message)
			throws JMSException {
		message.setStringProperty("businessId", header.getBusinessID());
		message.setStringProperty("hostIP", header.getHostIP());
		message.setStringProperty("requestId", header.getRequestID());
		message.setStringProperty("responseId", header.getResponseID());
		message.setStringProperty("esbServiceCode", header.getServiceCode());
		message.setStringProperty("backServiceCode",
				header.getBackServiceCode());
		message.setStringProperty("sourceSystem", header.getSourceSystem());
		message.setStringProperty("targetSystem", header.getTargetSystem());
	}

	/**
	 * @return the jmsTemplate
	 */
	public JmsTemplate getJmsTemplate() {
		if (jmsTemplate == null) {
			// Set once and then reused; a template passed to setJmsTemplate is used as is, without
			// the buildJmsTemplate settings.
			jmsTemplate = ApplicationUtil.getDefaultJmsTemplate();
			buildJmsTemplate(jmsTemplate);
		}
		return jmsTemplate;
	}

	/**
	 * @param jmsTemplate
	 *            the jmsTemplate to set
	 */
	public void setJmsTemplate(JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}

}
