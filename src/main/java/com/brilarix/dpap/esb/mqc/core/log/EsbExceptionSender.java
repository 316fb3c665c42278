/*
 * Publishes exception log records as JMS text messages on the queue named by
 * ApplicationUtil.getExceptionQueue. The JmsTemplate is fetched lazily from ApplicationUtil on
 * first use and given priority 4, persistent delivery and a 30-day time to live. A template set
 * through setJmsTemplate is used without that setup. Each header field becomes a string property
 * of the message, and ExceptionBodyTrans converts the body to the message text. Spring
 * JmsException failures are logged rather than thrown back to the caller.
 */
package com.brilarix.dpap.esb.mqc.core.log;

import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.esb.mqc.core.log.domain.ESBServiceException;
import com.brilarix.dpap.esb.mqc.core.service.configuration.ApplicationUtil;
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
 * 类功能说明：esb异常发送器
 * <p>
 * Title: EsbExceptionSender.java
 * </p>
 * 
 */
public class EsbExceptionSender {
	/**输出日志*/
	private static final Log log = LogFactory.getLog(EsbExceptionSender.class);

	/**
	 * This is 30 days in milliseconds: 1000*60*60*24*30 = 2,592,000,000. That exceeds the int
	 * maximum of 2,147,483,647, so the 1000L literal keeps the whole product in long arithmetic.
	 */
	private static final long TIME_TO_LIVE = 1000L * 60 * 60 * 24 * 30;
	private JmsTemplate jmsTemplate;

	
	/**
	 * 发送异常
	 */
	public void sendException(ESBServiceException exception) {
		try {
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
			// JmsTemplate translates JMSException, including any thrown inside createMessage, into
			// this unchecked JmsException. Broker failures and message-building failures therefore
			// both end up here.
			log.error("异常日志发送至MQ服务器失败：" + e);
		}
	}


	/**
	 * esbServiceException2Message(esbServiceException2Message)
	 * @param exception
	 * @param message
	 * @throws JMSException
	 */
	private void esbServiceException2Message(ESBServiceException exception,
			TextMessage message) throws JMSException {
		exceptionHeader2JMSProperties(exception.getHeader(), message);
		exceptionBody2JMSText(exception.getBody(), message);
	}

	/**
	 * exceptionHeader2JMSProperties(异常头信息转换)
	 * @param header
	 * @param message
	 * @throws JMSException
	 */
	private void exceptionHeader2JMSProperties(LogHeader header,
			Message message) throws JMSException {
		message.setStringProperty("businessId", header.getBusinessID());
		message.setStringProperty("hostIP", header.getHostIP());
		message.setStringProperty("requestId", header.getRequestID());
		message.setStringProperty("responseId", header.getResponseID());
		message.setStringProperty("esbServiceCode", header.getServiceCode());
		message.setStringProperty("backServiceCode", header.getBackServiceCode());
		message.setStringProperty("sourceSystem", header.getSourceSystem());
		message.setStringProperty("targetSystem", header.getTargetSystem());
	}

	/**
	 * exceptionBody2JMSText(异常内容转换)
	 * @param exceptionBody
	 * @param message
	 * @throws JMSException
	 */
	private void exceptionBody2JMSText(ExceptionBody exceptionBody,
			TextMessage message) throws JMSException {
		try {
			String content = new ExceptionBodyTrans().fromMessage(exceptionBody);
			message.setText(content);
		}catch (ESBConvertException e) {
			log.error(e.getMessage(),e);
		}
	}

	/**
	 * buildJmsTemplate(构建模板)
	 * @param template
	 */
	protected void buildJmsTemplate(JmsTemplate template) {
		template.setPriority(4);
		template.setDeliveryPersistent(true);
		template.setTimeToLive(TIME_TO_LIVE);
	}

	public JmsTemplate getJmsTemplate() {
		// The lookup is deferred until the first send instead of happening at construction.
		// ESBLogService2 creates this sender in a static initializer, before any send is made.
		if (jmsTemplate == null) {
			jmsTemplate = ApplicationUtil.getDefaultJmsTemplate();
			buildJmsTemplate(jmsTemplate);
		}
		return jmsTemplate;
	}

	public void setJmsTemplate(JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}
	
}
