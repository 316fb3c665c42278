/*
 * Sends a request string asynchronously over JMS for an ESB service. It validates the header and
 * looks up the service configuration by the header's service code. It then fills the header with a
 * fresh request ID, exchange pattern, message format name, source system and two status entries.
 * Finally it wraps header and body in a ServiceMessage for the JMS send executor. A missing
 * configuration, a non-MQ channel or a send failure ends in an exception.
 */
package com.brilarix.dpap.module.common.util;

import com.brilarix.dpap.esb.core.exception.ESBClientSendException;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.esb.core.exception.ESBServiceConfigNotFoundException;
import com.brilarix.dpap.esb.core.service.access.ServiceAccessor;
import com.brilarix.dpap.esb.core.service.access.send.JMSSendExecutorService2;
import com.brilarix.dpap.esb.core.service.configuration.entity.ESBConfiguration;
import com.brilarix.dpap.esb.core.service.configuration.entity.JmsChannel;
import com.brilarix.dpap.esb.core.service.configuration.entity.ServiceAccessDefinition;
import com.brilarix.dpap.esb.core.service.configuration.entity.ServiceConfiguration;
import com.brilarix.dpap.esb.core.service.message.ServiceMessage;
import com.brilarix.dpap.esb.core.service.message.header.ESBHeader;
import com.brilarix.dpap.esb.core.service.message.header.StatusInfo;

import java.util.Date;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
* @ClassName: ServiceMQAccessorNew 
* @Description: MQ异步消息发送
 */
public  class  ServiceMQAccessorNew{
	
	/**
	 * The log category is ServiceAccessor's class, so messages from here appear under that
	 * logger's name.
	 */
	private static final Log log = LogFactory.getLog(ServiceAccessor.class);	
	

	/**
	 * The header passed in is changed in place. The request ID, exchange pattern, format, source
	 * system and two status entries are written into it before sending.
	 */
	public static void asynProcess(ESBHeader header, String request)
			throws ESBClientSendException, ESBServiceConfigNotFoundException,
			ESBConvertException {
		header.validate();
		String serviceCode = header.getEsbServiceCode();
		if(log.isDebugEnabled()){
			log.debug("asynProcess serviceCode:["+serviceCode+"]");
		}
		// 通过系统时间的long型表示
		long calledTime = new Date().getTime();
		// 每次请求都有一个唯一ID，以便于跟踪
		UUID uuid = UUID.randomUUID();
		String key = uuid.toString();
		// 通过服务编码serviceCode找到相关ESBConfiguration
		ServiceConfiguration serviceConfiguration = ESBConfiguration
				.get(serviceCode);
		// This check runs before any header field is set, so a missing configuration leaves the
		// header untouched after validation.
		if (serviceConfiguration == null) {
			log.error("没有找到服务编码：[" + serviceCode + "]对应的配置！");
			throw new ESBServiceConfigNotFoundException("没有找到服务编码：["
					+ serviceCode + "]对应的配置！");
		}
		header.setRequestId(key);
		header.setExchangePattern(ESBConfiguration.get(serviceCode)
				.getServiceExchangePattern());
		// 取得信息格式
		int messageFormat = ESBConfiguration.get(serviceCode)
				.getServiceAccessDefinition().getServiceMessageFormat();
		String messageFormatStr = "XML";
		// The starting "XML" is always overwritten: the XML constant gives "XML", the JSON
		// constant gives "JSON", and any other value gives "CUSTOMER".
		if (messageFormat == ServiceAccessDefinition.MESSAGE_FORMAT_XML) {
			messageFormatStr = "XML";
		} else if (messageFormat == ServiceAccessDefinition.MESSAGE_FORMAT_JSON) {
			messageFormatStr = "JSON";
		} else {
			messageFormatStr = "CUSTOMER";
		}
		header.setMessageFormat(messageFormatStr);
		header.setSourceSystem(ESBConfiguration.systemCode);

		// ST_102 carries the time read at method entry, before the configuration lookup. ST_105 is
		// read afterwards, so it is never earlier unless the system clock moves back.
		header.getStatusList().getStatusInfoList()
				.add(new StatusInfo("ST_102", calledTime));
		header.getStatusList().getStatusInfoList()
				.add(new StatusInfo("ST_105", new Date().getTime()));

		// 下面是中转消息的发送策略
		ServiceMessage serviceMessage = new ServiceMessage(
				header, request);
		// 如果访问方式为JMS消息
		if (serviceConfiguration.getServiceAccessDefinition()
				.getServiceAccessChannel() == ServiceAccessDefinition.ACCESS_CHANNEL_MQ) {
			// The cast sits outside the try block, so a request channel that is not a JmsChannel
			// fails with ClassCastException rather than ESBClientSendException.
			JmsChannel requestChannel = (JmsChannel) serviceConfiguration
					.getServiceAccessDefinition().getRequestChannel();
			// Any send failure is rethrown as ESBClientSendException, and its text includes the
			// original exception's toString.
			try {
				// 异步直接发送
				JMSSendExecutorService2.sendMessage(requestChannel, serviceMessage);
			} catch (Exception e) {
				log.error("发送消息失败" + e);
				throw new ESBClientSendException("发送消息失败!" + e);
			}

		} else {// 没有找到路由方式
			throw new ESBClientSendException(
					"没有找到传输模式,请联系管理员.");
		}
	}
}
