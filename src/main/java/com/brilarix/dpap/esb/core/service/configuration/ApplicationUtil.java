/*
 * Keeps the ApplicationContext that Spring passes to setApplicationContext in a static field, and
 * offers static lookups of JMS beans by fixed names. It also holds static values for the exception
 * queue name and the component parameters. Every bean lookup goes through the stored context, so
 * none may run before Spring has called setApplicationContext. The field is shared by all
 * instances, and the last context set wins.
 */
package com.brilarix.dpap.esb.core.service.configuration;

import com.brilarix.dpap.esb.core.service.configuration.entity.esb.ESBExtendsComponentParams;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.listener.DefaultMessageListenerContainer;

public class ApplicationUtil implements ApplicationContextAware {

	/**
	 * JMSSendExecutorService2 looks up this bean name directly with getBean for service codes that
	 * have no template mapping.
	 */
	public static final String DEFAULT_JMS_TEMPLATE = "esbJmsTemplate" ;
	private static final Log log = LogFactory.getLog(ApplicationUtil.class);
	// 客户端默认消息侦听器名称
	private static final String CONTEXT_CLIENT_CONTAINER_NAME = "clientContainer";
	
	// 服务端默认消息侦听器名称
	private static final String CONTEXT_SERVER_CONTAINER_NAME = "serverContainer";
	// 返回spring的ApplicationContext
	private static ApplicationContext applicationContext;
	// 配置的异常队列 默认值
	private static  String cfgExceptionQueue = "RQ_ESB_EXCEPTION";
	// 外围组件配置参数
	private static ESBExtendsComponentParams componentParams;	
	/**
	 * 获取spring注入的applicationContext
	 * @return 返回spring的applicationContext
	 */
	public static ApplicationContext getApplicationContext() {
		
		return applicationContext;
	}
	
	/**
	 * 
	 * getDefaultJmsTemplate:返回默认的jmsTemplate. <br/>
	 *
	 * @return 默认的JmsTemplate,未配置时为null
	 */
	public static JmsTemplate getDefaultJmsTemplate(){
		return getJmsTemplate(DEFAULT_JMS_TEMPLATE);
	}
	/**
	 * 通过名字返回指定的JmsTemplate
	 * @param jmsTemplateName JmsTemplate的bean名.
	 * @return JmsTemplate,未配置时为null.
	 */
	public static JmsTemplate getJmsTemplate(String jmsTemplateName){
		// Checking containsBean first makes a missing name return null with an error log, instead
		// of getBean throwing NoSuchBeanDefinitionException, so callers must handle null.
		if(getApplicationContext().containsBean(jmsTemplateName)){
			return (JmsTemplate)getApplicationContext().getBean(jmsTemplateName);
		}else{
			log.error("名字为"+jmsTemplateName+"的jmsTemplate未配置");
			return null;
		}
		
	}
	
	/**
	 * 获取异步客户端的JMS 消息监听器
	 * 
	 * @return 客户端的JMS 消息监听器
	 */
	public static DefaultMessageListenerContainer getClientContainer() {
		// 检查客户端消息侦听器是否存在
		if (getApplicationContext().containsBean(CONTEXT_CLIENT_CONTAINER_NAME)) {
			Object obj = getApplicationContext().getBean(
					CONTEXT_CLIENT_CONTAINER_NAME);
			// The cast throws ClassCastException if a bean of this name exists but is another
			// type.
			return (DefaultMessageListenerContainer) obj;
		} else {
			// Null means no bean of this name is defined, so callers must check before use.
			return null;
		}
	}

	/**
	 * 获取异步服务端的JMS 消息监听器
	 * 
	 * @return 服务端的JMS 消息监听器
	 */
	public static DefaultMessageListenerContainer getServerContainer() {
		// 检查服务端消息侦听器是否存在
		if (getApplicationContext().containsBean(CONTEXT_SERVER_CONTAINER_NAME)) {
			Object obj = getApplicationContext().getBean(
					CONTEXT_SERVER_CONTAINER_NAME);
			return (DefaultMessageListenerContainer) obj;
		} else {
			return null;
		}
	}

	/**
	 * 
	 * setApplicationContext:保存spring注入的applicationContext. <br/>
	 *
	 * @param applicationContext
	 * @throws BeansException
	 */
	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		// Static assignment from an instance callback: any instance Spring initialises sets the
		// context for the whole class.
		ApplicationUtil.applicationContext = applicationContext;
		
	}
	
	/**
	 * 
	 * getExceptionQueue:获取esb内部异常队列名称. <br/>
	 *
	 * @return 异常队列名称
	 */
	public static String getExceptionQueue(){
		// cfgExceptionQueue is private and assigned only at its declaration, so this always
		// returns RQ_ESB_EXCEPTION.
		return cfgExceptionQueue;
	}

	
	/**
	 * 
	 * getComponentParams:获取外围组件配置参数. <br/>
	 *
	 * @return 外围组件配置参数
	 */
	public static ESBExtendsComponentParams getComponentParams(){
		// Null until setComponentParams has been called.
		return componentParams;
	}


	
	/**
	 * 
	 * setComponentParams:设置外围组件配置参数. <br/>
	 *
	 * @param componentParams
	 */
	public static void setComponentParams(ESBExtendsComponentParams componentParams){
		// A static setter, so it is called on the class rather than through Spring's injection
		// into an instance.
		ApplicationUtil.componentParams = componentParams;
	}
}
