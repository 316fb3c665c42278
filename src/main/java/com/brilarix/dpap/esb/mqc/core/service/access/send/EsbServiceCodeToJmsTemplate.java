/*
 * Holds two process-wide lookup tables keyed by ESB service code: one gives the JmsTemplate to
 * send with, the other gives a queue name that replaces the channel destination. Spring-style
 * setters fill the static maps, and JmsSendMQCExecutorService.sendMessage reads both fields
 * directly on every send.
 */
package com.brilarix.dpap.esb.mqc.core.service.access.send;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jms.core.JmsTemplate;

/**
 * jmsTemplate与其服务编码对应。
 * serviceCodeToJmsTemplateMap中存放esbService与各自对应的jmsTemplate
 * serviceCodeToResponseQueue中存放该服务对应的异步应答队列名称
 */
public class EsbServiceCodeToJmsTemplate {

	/**
	 * 存放esbService与jmsTemplate的对应关系
	 */
	public static Map<String, JmsTemplate> serviceCodeToJmsTemplateMap = new ConcurrentHashMap<String, JmsTemplate>();

	/**
	 * esbService异步请求对应的响应队列名称。
	 */
	public static Map<String, String> serviceCodeToResponseQueue = new ConcurrentHashMap<String, String>();;

	private Log log = LogFactory.getLog(getClass());
	
	public void setServiceCodeToJmsTemplateMap(Map<String, JmsTemplate> serviceCodeToJmsTemplateMap) {
		// putAll merges rather than replaces, so several configured instances add to the same
		// static map and a repeated service code keeps the last value written.
		EsbServiceCodeToJmsTemplate.serviceCodeToJmsTemplateMap.putAll(serviceCodeToJmsTemplateMap);
		
		log.info("当前处理的接口服务编码与jmsTemplate的关系" 
		+ EsbServiceCodeToJmsTemplate.serviceCodeToJmsTemplateMap.keySet() + " : " +EsbServiceCodeToJmsTemplate.serviceCodeToJmsTemplateMap.values());
	}

	public void setServiceCodeToResponseQueue(Map<String, String> serviceCodeToResponseQueue) {
		EsbServiceCodeToJmsTemplate.serviceCodeToResponseQueue.putAll(serviceCodeToResponseQueue);
		
		log.info("当前处理的接口服务编码与responseQueue的关系" 
		+ EsbServiceCodeToJmsTemplate.serviceCodeToResponseQueue.keySet() + " : " +EsbServiceCodeToJmsTemplate.serviceCodeToResponseQueue.values());
	}
}
