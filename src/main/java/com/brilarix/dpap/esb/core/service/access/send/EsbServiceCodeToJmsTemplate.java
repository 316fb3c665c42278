/*
 * Holds two process-wide maps, keyed by ESB service code, that choose the JmsTemplate and the
 * reply destination for each send. The instance setters only copy injected entries into these
 * static maps, so every configured instance adds to the same shared maps. A later entry for a code
 * replaces an earlier one, and nothing here ever removes an entry.
 */
package com.brilarix.dpap.esb.core.service.access.send;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jms.core.JmsTemplate;

/**
 * 轮询接口与jmsTemplate的对应关系
 * 
 * 
 */
public class EsbServiceCodeToJmsTemplate{
	//静态变量，发送消息时按ESBServiceCode查找对应的JmsTemplate和回复队列
	public static Map<String,JmsTemplate> serviceCodeToJmsTemplateMap = new ConcurrentHashMap<String,JmsTemplate>();
	public static Map<String,String> serviceCodeToResponseQueue = new ConcurrentHashMap<String,String>();
	private Log log = LogFactory.getLog(getClass());
    /**
     * 轮询接口的接口服务编码与jms模板的对应关系
     * 
     * @param serviceCodeToJmsTemplateMap
     *            服务编码与模板映射(没有对应关系的服务编码使用默认的jmstemplate<b>esbJmsTemplate</b>)
     */
	public void setServiceCodeToJmsTemplateMap(
			  Map<String, JmsTemplate> serviceCodeToJmsTemplateMap) {
		// ConcurrentHashMap.putAll throws NullPointerException on a null key or value, so the
		// injected map must hold neither; a null map argument fails the same way.
		EsbServiceCodeToJmsTemplate.serviceCodeToJmsTemplateMap.putAll(serviceCodeToJmsTemplateMap);
		log.info("当前处理的接口服务编码与jmsTemplate的关系"+EsbServiceCodeToJmsTemplate.serviceCodeToJmsTemplateMap.keySet()+" : " +
        		EsbServiceCodeToJmsTemplate.serviceCodeToJmsTemplateMap.values());
	}
	/**
     * 轮询接口与回复消息队列的对应关系
     * 
     * @param serviceCodeToResponseQueue
     *            服务编码与回复消息队列名映射(没有对应关系的服务编码使用渠道配置的目标队列)
     */
	public void setServiceCodeToResponseQueue(
			Map<String, String> serviceCodeToResponseQueue) {
		EsbServiceCodeToJmsTemplate.serviceCodeToResponseQueue.putAll(serviceCodeToResponseQueue);
		log.info("当前处理的接口服务编码与responseQueue的关系"+EsbServiceCodeToJmsTemplate.serviceCodeToResponseQueue.keySet()+" : " +
        		EsbServiceCodeToJmsTemplate.serviceCodeToResponseQueue.values());
	}	
}
