/*
 * Publishes exception log records to the ESB exception queue as JMS text messages. sendException
 * has the JmsTemplate build the message inside a MessageCreator: LogHeader fields become string
 * properties and the ExceptionBody is converted to text by ExceptionBodyTrans. The template is
 * fetched from ApplicationUtil on first use and given persistent delivery, priority 4 and a 30-day
 * time to live. Send failures are logged and swallowed, so callers never see them.
 */
package com.brilarix.dpap.esb.core.log;

import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.esb.core.log.domain.ESBServiceException;
import com.brilarix.dpap.esb.core.service.configuration.ApplicationUtil;
import com.brilarix.dpap.esb.core.transformer.ExceptionBodyTrans;
import com.brilarix.dpap.esb.log.domain.ExceptionBody;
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
 *         <p>
 *         项目：标准HEAD-BODY结构的ESB
 *         </p>
 *         <p>
 *         模块：ESB容器 - 异常日志
 *         </p>
 *         <p>
 *         说明：提供服务容器对于 <b>异常</b> 日志发送到异常日志服务器
 *         </p>
 * 
 */
public class EsbExceptionSender {

	private static final Log log = LogFactory
			.getLog(EsbExceptionSender.class);
	/**
	 * 消息持久化到JMS服务器的时间
	 * 
	 * <li>当消息发送到JMS服务器后，消息在默认持久化的时间到达之前，能重新被获得并消费
	 * 
	 * <li>30天的毫秒数
	 */
	private final static long TIME_TO_LIVE = 1000l * 60 * 60 * 24 * 30;
	/** 异常消息发送到JMS服务器的模板 */
	private JmsTemplate jmsTemplate;

	public void sendException(final ESBServiceException exception) {
		try {
			// The MessageCreator runs inside the template's send with the session the template
			// opened; a JMSException thrown while filling the message is turned by Spring into a
			// JmsException and lands in the catch below.
			getJmsTemplate().send(ApplicationUtil.getExceptionQueue(),
					new MessageCreator() {
						public Message createMessage(Session session)
								throws JMSException {
							TextMessage message = session.createTextMessage();
							esbServiceException2Message(exception, message);
							return message;
						}
					});
		} catch (JmsException e) {
			// Only the exception's toString is logged, without its stack trace, and the log record
			// itself is not retried.
			log.error("异常日志发送至MQ服务器失败：" + e);
		}
	}

	/**
	 * 将{@link ESBServiceException}转换为{@link TextMessage}对象
	 * 
	 * @param exception
	 *            {@link ESBServiceException}
	 * @param message
	 *            {@link TextMessage}
	 * @throws JMSException
	 */
	private void esbServiceException2Message(ESBServiceException exception,
			TextMessage message) throws JMSException {
		exceptionHeader2JMSProperties(exception.getHeader(), message);
		// Header properties are set before the body text, and a conversion failure in the body
		// step does not undo them.
		exceptionBody2JMSText(exception.getBody(), message);

	}

	/**
	 * 将LogHeader转换为JMS消息属性，并写入到JMS消息当中
	 * 
	 * @param header
	 *            {@link LogHeader}
	 * @param message
	 *            {@link Message}
	 */
	private void exceptionHeader2JMSProperties(LogHeader header, Message message)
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
	 * 将ExceptionBody转换为JMS消息内容（messageText）， 并写入到JMS消息当中
	 * 
	 * @param body
	 *            {@link ExceptionBody}
	 * @param message
	 *            {@link TextMessage}
	 */
	private void exceptionBody2JMSText(ExceptionBody body, TextMessage message)
			throws JMSException {
		try {
			String text = new ExceptionBodyTrans().fromMessage(body);
			message.setText(text);
		} catch (ESBConvertException e) {
			// On a conversion failure the text stays unset, so the message is still sent carrying
			// only the header properties.
			log.error(e.getMessage(), e);
		}
	}

	/**
	 * 创建Spring的JmsTemplate实例后，为了增加异常消息的可靠性，需要设定的消息发送的参数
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
		// TIME_TO_LIVE is 1000l*60*60*24*30 = 2,592,000,000 ms; the long literal keeps the product
		// from overflowing int, whose maximum is 2,147,483,647. Spring's JmsTemplate applies
		// priority, delivery mode and time to live only when its explicit QoS setting is on.
		jmsTemplate.setTimeToLive(TIME_TO_LIVE);
	}

	// getter and setter

	/**
	 * @return the jmsTemplate
	 */
	public JmsTemplate getJmsTemplate() {
		if (jmsTemplate == null) {
			// A template injected through setJmsTemplate skips this branch and is used without the
			// settings from buildJmsTemplate.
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
