/*
 * Sends a request string asynchronously through the MQC JMS executor, using the MQC package's
 * service configuration. asynProcess validates the header and looks up the service code. It stamps
 * the header with a random request ID, exchange pattern, format name, source system and two status
 * times. Then it wraps header and body in a ServiceMessage and sends it on the configured JMS
 * request channel. getProperties separately reads one key from a classpath properties file and
 * shares no state with it.
 */
package com.brilarix.dpap.module.common.util;

import com.brilarix.dpap.esb.core.exception.ESBClientSendException;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.esb.core.exception.ESBServiceConfigNotFoundException;
import com.brilarix.dpap.esb.mqc.core.service.access.send.JmsSendMQCExecutorService;
import com.brilarix.dpap.esb.mqc.core.service.configuration.entity.ESBConfiguration;
import com.brilarix.dpap.esb.core.service.configuration.entity.JmsChannel;
import com.brilarix.dpap.esb.core.service.configuration.entity.ServiceAccessDefinition;
import com.brilarix.dpap.esb.mqc.core.service.configuration.entity.ServiceConfiguration;
import com.brilarix.dpap.esb.core.service.message.ServiceMessage;
import com.brilarix.dpap.esb.core.service.message.header.ESBHeader;
import com.brilarix.dpap.esb.core.service.message.header.StatusInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Properties;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * @ClassName: ServiceMQCAccessorNew
 * @Description: MQC异步消息发送
 */
public class ServiceMQCAccessorNew {

	private static final Log log = LogFactory
			.getLog(ServiceMQCAccessorNew.class);

	/**
	 * Throws ESBServiceConfigNotFoundException when the code has no configuration, and
	 * ESBClientSendException when the channel is not MQ or sending fails. On success, the caller's
	 * header keeps every field written here.
	 */
	public static void asynProcess(ESBHeader header, String request)
			throws ESBClientSendException, ESBServiceConfigNotFoundException,
			ESBConvertException {
		header.validate();
		String serviceCode = header.getEsbServiceCode();
		if (log.isDebugEnabled()) {
			log.debug("asynProcess serviceCode:[" + serviceCode + "]");
		}
		// 通过系统时间的long型表示
		long calledTime = new Date().getTime();
		// 每次请求都有一个唯一ID，以便于跟踪
		UUID uuid = UUID.randomUUID();
		String key = uuid.toString();
		// 通过服务编码serviceCode找到相关ESBConfiguration
		ServiceConfiguration serviceConfiguration = ESBConfiguration
				.get(serviceCode);
		if (serviceConfiguration == null) {
			log.error("没有找到服务编码：[" + serviceCode + "]对应的配置！");
			throw new ESBServiceConfigNotFoundException("没有找到服务编码："
					+ "[" + serviceCode + "]对应的配置！");
		}
		header.setRequestId(key);
		header.setExchangePattern(ESBConfiguration.get(serviceCode)
				.getServiceExchangePattern());
		// 取得信息格式
		int messageFormat = ESBConfiguration.get(serviceCode)
				.getServiceAccessDefinition().getServiceMessageFormat();
		// Defaults to "XML", then set again by the branch below. A format equal to neither the XML
		// nor the JSON constant is labelled "CUSTOMER".
		String messageFormatStr = "XML";
		if (messageFormat == ServiceAccessDefinition.MESSAGE_FORMAT_XML) {
			messageFormatStr = "XML";
		} else if (messageFormat == ServiceAccessDefinition.MESSAGE_FORMAT_JSON) {
			messageFormatStr = "JSON";
		} else {
			messageFormatStr = "CUSTOMER";
		}
		header.setMessageFormat(messageFormatStr);
		header.setSourceSystem(ESBConfiguration.systemCode);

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
			// The cast happens outside the try, so a request channel that is not a JmsChannel
			// surfaces as ClassCastException.
			JmsChannel requestChannel = (JmsChannel) serviceConfiguration
					.getServiceAccessDefinition().getRequestChannel();
			try {
				// 异步直接发送
				JmsSendMQCExecutorService.sendMessage(requestChannel,
						serviceMessage);
			} catch (Exception e) {
				// The original exception is kept as the cause, so its stack trace stays available
				// to the caller.
				throw new ESBClientSendException("消息发送失败!", e);
			}
		} else {// 没有找到路由方式
			throw new ESBClientSendException("没有找到传输模式,请联系管理员.");
		}
	}
	
	/**
	 * 读取配置文件
	 */
	public static String getProperties(String propertiesFileName,String keyStr){
		// getResourceAsStream returns null when the file is not on the classpath.
		// java.util.Properties.load then throws NullPointerException, which the IOException
		// handler does not catch.
		InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(propertiesFileName);
		Properties pt = new Properties();
		try {
			pt.load(is);
			// getProperty returns null when the key is absent, while an IOException during reading
			// yields "". A lookup can therefore end in the value, in null, or in an empty string.
			return pt.getProperty(keyStr);
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		} finally {
			// Closing is guarded because the stream is null for a missing resource. This finally
			// block runs after the return value has been computed.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
	}
	
	
	
}
