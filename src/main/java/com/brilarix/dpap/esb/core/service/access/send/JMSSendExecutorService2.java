/*
 * Sends a service message as a JMS text message. sendMessage picks a JmsTemplate by the header's
 * ESB service code, or the default template bean if the code has no mapping, and may swap the
 * channel's destination for a configured reply queue. Then, while holding a lock on that template,
 * it calls buildJmsTemplate to set time-to-live, priority and persistence from the service
 * configuration, and sends. The template is shared mutable state, so that lock keeps another
 * sender's settings from landing between configuration and send.
 */
package com.brilarix.dpap.esb.core.service.access.send;

import com.brilarix.dpap.esb.core.service.configuration.ApplicationUtil;
import com.brilarix.dpap.esb.core.service.configuration.entity.ESBConfiguration;
import com.brilarix.dpap.esb.core.service.configuration.entity.JmsChannel;
import com.brilarix.dpap.esb.core.service.configuration.entity.ServiceConfiguration;
import com.brilarix.dpap.esb.core.service.message.ServiceMessage;
import com.brilarix.dpap.esb.core.service.message.header.ESBHeader;
import com.brilarix.dpap.esb.core.service.message.header.StatusInfo;
import com.brilarix.dpap.esb.core.util.HeaderUtils;

import java.util.Date;
import java.util.Map;

import javax.jms.DeliveryMode;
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
 * 发送消息实现类
 * 
 */
public class JMSSendExecutorService2 {
	/**
	 * 消息生存时间,初始化为30天
	 */
	private static final long TIME_TO_LIVE = 1000L*60*60*24*30;
	/**
	 * 返回spring的ApplicationContext
	 */
	static ApplicationContext applicationContext = ApplicationUtil.getApplicationContext();
	/**
	 * 日志记录
	 */
	private final static Log log = LogFactory.getLog(JMSSendExecutorService2.class);

	/**
	 * 
	 * sendMessage:发送jms消息.
	 * 
	 * @param jmsChannel
	 *            : 目标队列所在的渠道
	 * @param serviceMessage
	 *            : 要发送的消息
	 */
	public static void sendMessage(JmsChannel jmsChannel,
			final ServiceMessage serviceMessage) {
		//发送消息的Queue/Topic
		 String destinationName  = jmsChannel.getDestinationName();
		if (log.isDebugEnabled()) {
			StringBuffer sb = new StringBuffer();
			sb.append("sendMessage...");
			sb.append("destination:[");
			sb.append(destinationName);
			sb.append("], ESBServiceCode:[");
			sb.append(serviceMessage.getHeader().getEsbServiceCode());
			sb.append("], BackServiceCode:[");
			sb.append(serviceMessage.getHeader().getBackServiceCode());
			sb.append("]");
			log.debug(sb.toString());
		}
		JmsTemplate jmsTemplate = null;
		//获取接口服务编码
		String esbServiceCode = serviceMessage.getHeader().getEsbServiceCode();
		//从配置中获取已经存的jmsTemplate
		Map<String,JmsTemplate> serviceCodeToJmsTemplateMap = EsbServiceCodeToJmsTemplate.serviceCodeToJmsTemplateMap;
		// An unmapped code falls back to the bean named ApplicationUtil.DEFAULT_JMS_TEMPLATE, read
		// through the context captured once when this class was loaded. ApplicationUtil must
		// therefore have received its context before this class is first used.
		if(serviceCodeToJmsTemplateMap != null &&serviceCodeToJmsTemplateMap.containsKey(esbServiceCode)){
			jmsTemplate = serviceCodeToJmsTemplateMap.get(esbServiceCode);
		}else{
			//从配置文件中拿默认的
			jmsTemplate = (JmsTemplate)applicationContext.getBean(ApplicationUtil.DEFAULT_JMS_TEMPLATE);
		}
		Map<String,String> serviceCodeToResponseQueue = EsbServiceCodeToJmsTemplate.serviceCodeToResponseQueue;
		// A configured reply queue overrides the channel destination: if code A maps to queue Q,
		// the message goes to Q whatever the channel names.
		if(serviceCodeToResponseQueue != null && serviceCodeToResponseQueue.containsKey(esbServiceCode)){
			//如果从配置文件中的配置保存着回复消息队列,直接取出使用
			destinationName = serviceCodeToResponseQueue.get(esbServiceCode);
		}
		
		// 初始化template参数
		synchronized (jmsTemplate) {
		// Configuring and sending under the same lock ties these settings to this message; other
		// threads using the same template wait until this send returns.
		buildJmsTemplate(serviceMessage, jmsTemplate);
		jmsTemplate.send(destinationName, new MessageCreator() {
			@Override
			public Message createMessage(Session session)  throws JMSException {
				//创建JMS-message
				TextMessage textMessage = session.createTextMessage();
			
				// createMessage runs inside send, after buildJmsTemplate, so the header it copies
				// already holds any ST_108 entry added there.
				textMessage.setText(serviceMessage.getBody());

				// 设置head为属性
				HeaderUtils.header2JMSProperties(serviceMessage.getHeader(),
						textMessage);
				return textMessage;
			}
		});
		}
	}

	
	/**
	 * 构造JmsTemplate
	 * 
	 * @param serviceMessage
	 *            消息
	 * @param jmsTemplate
	 *            要构建的模板
	 */
	private static void buildJmsTemplate(ServiceMessage serviceMessage,
			JmsTemplate jmsTemplate) {
		// 获取header信息
		ESBHeader header = serviceMessage.getHeader();
		// 非回复消息记录ST_108状态及时间
		if (header.getResponseId() == null) {
			// Only messages without a response id get an ST_108 status stamped with the current
			// epoch milliseconds, appended to the header's status list.
			header.getStatusList().getStatusInfoList()
					.add(new StatusInfo("ST_108", new Date().getTime()));
		}
		// 获取接口配置信息
		ServiceConfiguration serviceConfiguration = null;
		// A non-empty back service code wins: with esb code A and back code B, B's configuration
		// is read; a null or empty back code reads A's.
		if (serviceMessage.getHeader().getBackServiceCode() != null
				&& !"".equals(serviceMessage.getHeader().getBackServiceCode())) {
			// 回送消息不为空的话,使用回送消息的接口配置
			serviceConfiguration = ESBConfiguration.get(header
					.getBackServiceCode());
		} else {
			serviceConfiguration = ESBConfiguration.get(header
					.getEsbServiceCode());
		}

		// Persistent level 0 means persistent delivery; any other level means non-persistent.
		int persistent = (serviceConfiguration.getPersistentLevel() == 0 ? DeliveryMode.PERSISTENT
				: DeliveryMode.NON_PERSISTENT);
		// 按消息交换模式设定优先级
		int priority = Message.DEFAULT_PRIORITY;
		// Pattern 1 gives priority 4, 2 gives 5, 3 gives 2, and any other value gives 4, so the
		// initial DEFAULT_PRIORITY is always overwritten.
		switch (serviceConfiguration.getServiceExchangePattern()) {
		case 1:
			priority = 4;
			break;
		case 2:
			priority = 5;
			break;
		case 3:
			priority = 2;
			break;
		default:
			priority = 4;// 默认发送级别为一般
			break;
		}
		// TIME_TO_LIVE is 1000*60*60*24*30 = 2,592,000,000 ms, beyond Integer.MAX_VALUE, which is
		// why the product starts from the long literal 1000L. These setters change the shared
		// template, so each send must set all three values again.
		jmsTemplate.setTimeToLive(TIME_TO_LIVE);// 超时时间,设定为30天
		jmsTemplate.setPriority(priority);
		// **注意此处方法参数需要boolean类型
		jmsTemplate.setDeliveryPersistent(persistent == DeliveryMode.PERSISTENT ? true : false);
	}
}
