/*
 * Sends a business request onto the bus without waiting for a reply, and reads single values from
 * classpath properties files. asynProcess looks up the service configuration by the header's
 * service code and turns the request object into a string with the configured request converter.
 * It then fills in the header's request id, exchange pattern, message format and source system,
 * stamps two status entries, and hands the resulting ServiceMessage to the JMS sender.
 * getProperties is independent of the send path.
 */
package com.brilarix.dpap.esb.mqc.core.service.access;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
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

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * @ClassName ServiceAccessor
 * @Description ESB消息外出口、asyncProcess没有返回值
 *
 */
public class ServiceAccessor {

	private static final Log log = LogFactory.getLog(ServiceAccessor.class);

	 /**
	 * 描述:
	 * @param header
	 * @param request
	 * @throws ESBClientSendException
	 * @throws ESBServiceConfigNotFoundException
	 * @throws ESBConvertException
	 */
	public static void asynProcess(ESBHeader header,Object request) throws ESBClientSendException,ESBServiceConfigNotFoundException,ESBConvertException  {
		// Validation comes before everything else, so nothing below runs if it throws.
		header.validate();
		String serviceCode=header.getEsbServiceCode();


		if(log.isDebugEnabled()) {
			log.debug("asynProcess serviceCode:["+serviceCode + "]");
			log.debug(ToStringBuilder.reflectionToString(request));
		}
		
		// This time is captured before the lookup and conversion, so ST_102 records when the
		// caller entered, while ST_105 is taken just before the message is built; the gap covers
		// the conversion work.
		long calledTime = new Date().getTime();

		// A fresh random UUID becomes the request id, so each call gets its own id even for
		// identical requests.
		UUID uuid = UUID.randomUUID();
		String key = uuid.toString();

		ServiceConfiguration serviceConfiguration = ESBConfiguration.get(serviceCode);
		if(serviceConfiguration == null) {
			log.error("没有找到服务编码："+"["+serviceCode+ "]"+"对应的配置！");
			throw new ESBServiceConfigNotFoundException("没有找到服务编码："+"["+serviceCode+ "]"+"对应的配置！");
		}
		IMessageTransform reqConvertor = ESBConfiguration.get(serviceCode).getServiceProcessDefinition().getReqConvertor();
		String requestMsg = reqConvertor.fromMessage(request);
		header.setRequestId(key);
		header.setExchangePattern(ESBConfiguration.get(serviceCode).getServiceExchangePattern());
		int messageFormat = ESBConfiguration.get(serviceCode).getServiceAccessDefinition().getServiceMessageFormat();
		// Any format code other than the XML and JSON constants is labelled CUSTOMER; one of the
		// three branches always overwrites this initial value.
		String messageFormatStr = "XML";
		if(messageFormat == ServiceAccessDefinition.MESSAGE_FORMAT_XML){
			messageFormatStr = "XML";
		}else if(messageFormat == ServiceAccessDefinition.MESSAGE_FORMAT_JSON){
			messageFormatStr = "JSON";
		}else{
			messageFormatStr = "CUSTOMER";
		}
		header.setMessageFormat(messageFormatStr);
		header.setSourceSystem(ESBConfiguration.systemCode);

		header.getStatusList().getStatusInfoList().add(new StatusInfo("ST_102",calledTime));
		header.getStatusList().getStatusInfoList().add(new StatusInfo("ST_105",new Date().getTime()));

		ServiceMessage serviceMessage = new ServiceMessage(header,requestMsg);
		// Only the MQ access channel is handled; every other channel value ends in
		// ESBClientSendException without sending, and any exception from the JMS send is wrapped
		// in the same type with the cause kept.
		if(serviceConfiguration.getServiceAccessDefinition().getServiceAccessChannel() == ServiceAccessDefinition.ACCESS_CHANNEL_MQ){
			JmsChannel requestChannel =(JmsChannel) serviceConfiguration.getServiceAccessDefinition().getRequestChannel();
			try {
				//发送异步消息
				JmsSendMQCExecutorService.sendMessage(requestChannel, serviceMessage);
			} catch (Exception e) {
				throw new ESBClientSendException("消息发送失败!",e);
			}
		}else{
			throw new ESBClientSendException("没有找到传输模式,请联系管理员.");
		}
	}


	/***
	 * 
	 * 描述:读取类路径下属性文件中的属性值
	 * 
	 * @param fileName
	 * @param key
	 * @return String
	 */
	public static String getProperties(String fileName,String key){
		// The file is resolved through the current thread's context class loader, so it is looked
		// up on the classpath seen by that thread.
		InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(fileName);
		Properties pt = new Properties();
		try {
			pt.load(is);
			return pt.getProperty(key);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Reached only when loading fails with IOException; a missing key instead returns null
		// from getProperty.
		return "";
	}

}
