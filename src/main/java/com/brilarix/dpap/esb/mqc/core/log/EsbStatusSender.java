/*
 * Publishes status log records to the status queue taken from ApplicationUtil's component
 * parameters, using the JmsTemplate bean whose name JmsTemplateNameAware currently returns. Each
 * send locks that bean, resets priority 4, persistent delivery and a 30-day time to live on it,
 * copies the header fields into string properties, and uses the already serialized status body as
 * the message text. On any failure the template name is passed to
 * JmsTemplateNameAware.faultTolerance. The send is then retried while usableJmsTemplateNames is
 * not empty; otherwise the failure is only logged.
 */
package com.brilarix.dpap.esb.mqc.core.log;

import com.brilarix.dpap.esb.core.log.domain.ESBServiceStatus;
import com.brilarix.dpap.esb.mqc.core.service.access.send.JmsTemplateNameAware;
import com.brilarix.dpap.esb.mqc.core.service.configuration.ApplicationUtil;
import com.brilarix.dpap.esb.log.domain.LogHeader;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

/**
 * 
 * 类功能说明：ESB状态发送器
 * <p>
 * Title: EsbStatusSender.java
 * </p>
 * 
 */
public class EsbStatusSender {
	/**过期时间*/
	private static final long TIME_TO_LIVE = 1000L * 60 * 60 * 24 * 30;
	/**日志对象*/
	private static final Log LOG = LogFactory.getLog(EsbStatusSender.class);

	/**
	 * This is read once, when the class is initialized, which happens on the first use of
	 * ESBLogService2's static field. Every send resolves its template bean from this context.
	 */
	static ApplicationContext applicationContext = ApplicationUtil.getApplicationContext();
	/**
	 * 发送状态
	 */
	public void sendStatus(final ESBServiceStatus status){
		// The name is fetched on every call rather than cached, so each retry asks
		// JmsTemplateNameAware again which name to use.
		final String jmsTemplateName = JmsTemplateNameAware.getJmsTemplateName();
		JmsTemplate template = (JmsTemplate)applicationContext
				.getBean(jmsTemplateName);
		try{
			// This reconfigures the shared template bean on every send, under the lock that
			// service sends through it take.
			synchronized (template) {
			buildJmsTemplate(template);
			template.send(ApplicationUtil.getComponentParams().getStatusQueue(), new MessageCreator() {
				public Message createMessage(Session session)
						throws JMSException {
					TextMessage message = session.createTextMessage();
					esbServiceStatus2Message(status, message);
					return message;
				}
	
			});
			}
		}catch(Exception e){
			JmsTemplateNameAware.faultTolerance(jmsTemplateName);
			// The retry is a recursive call, and its depth depends on how usableJmsTemplateNames
			// changes after each faultTolerance call. Once the list is empty, the error is logged
			// and the status record is dropped.
			if(JmsTemplateNameAware.usableJmsTemplateNames.size() > 0){
				sendStatus(status);				
			}else{
				LOG.error("发送至MQ服务器失败，请联系管理员！",e);
			}
		}
	}
	
	/**
	 * buildJmsTemplate(构造模版)
	 * @param template
	 */
	protected void buildJmsTemplate(JmsTemplate template) {
		template.setPriority(4);
		template.setDeliveryPersistent(true);
		template.setTimeToLive(TIME_TO_LIVE);
	}

	/**
	 * esbServiceStatus2Message(状态转换)
	 * @param status
	 * @param message
	 * @throws JMSException
	 */
	private void esbServiceStatus2Message(ESBServiceStatus status,
			TextMessage message) throws JMSException {
		statusHeader2JMSProperties(status.getHeader(), message);
		message.setText(status.getBody());
	}

	/**
	 * statusHeader2JMSProperties(状态头信息转换)
	 * @param header
	 * @param message
	 * @throws JMSException
	 */
	private void statusHeader2JMSProperties(LogHeader header, Message message)
			throws JMSException {
		message.setStringProperty("businessId", header.getBusinessID());
		message.setStringProperty("hostIP", header.getHostIP());
		message.setStringProperty("requestId", header.getRequestID());
		message.setStringProperty("responseId", header.getResponseID());
		message.setStringProperty("esbServiceCode", header.getServiceCode());
		message.setStringProperty("sourceSystem", header.getSourceSystem());
		message.setStringProperty("targetSystem", header.getTargetSystem());
		message.setStringProperty("backServiceCode", header.getBackServiceCode());
	}

}
