/*
 * Gives static access to the Spring application context and to beans looked up by fixed names.
 * Spring calls setApplicationContext on the configured instance, and every static getter that uses
 * the context depends on that having happened first. It also holds the exception queue name and
 * component parameters set elsewhere.
 */
package com.brilarix.dpap.esb.mqc.core.service.configuration;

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
	 * Bean name resolved by getDefaultJmsTemplate.
	 */
	public static final String DEFAULT_JMS_TEMPLATE = "esbJmsTemplate";

	private static final Log log = LogFactory.getLog(ApplicationUtil.class);
	
	private static final String CONTEXT_CLIENT_CONTAINER_NAME = "clientContainer";

	private static final String CONTEXT_SERVER_CONTAINER_NAME = "serverContainer";
	
	private static ApplicationContext applicationContext = null;

	/**
	 * Nothing in this class assigns it again, so getExceptionQueue returns this value.
	 */
	private static String cfgExceptionQueue = "RQ_ESB_EXCEPTION"; //ESB异常消息队列名
	
	//组件配置参数
	private static ESBExtendsComponentParams componentParams = null;

	/**
	 * @return the applicationContext
	 */
	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}
	
	public static JmsTemplate getDefaultJmsTemplate(){
		return getJmsTemplate(DEFAULT_JMS_TEMPLATE);
	}

	public static JmsTemplate getJmsTemplate(String jmsTeampletName){
		// Checks containsBean first, so a missing name yields a logged error and a null return
		// instead of an exception from getBean.
		if(getApplicationContext().containsBean(jmsTeampletName)){
			return (JmsTemplate) getApplicationContext().getBean(jmsTeampletName);
		}
		log.error("名字为"+jmsTeampletName+"的jmsTemplate未配置");
		return null;
	}

	public static DefaultMessageListenerContainer getClientContainer() {
		// Returns null when no bean named clientContainer exists; the cast fails if that bean is
		// not a DefaultMessageListenerContainer.
		if (getApplicationContext().containsBean(CONTEXT_CLIENT_CONTAINER_NAME)) {
			Object container=	getApplicationContext().getBean(CONTEXT_CLIENT_CONTAINER_NAME);
			return  (DefaultMessageListenerContainer)container;
		} else {
			return null;
		}
	}

	public static DefaultMessageListenerContainer getServerContainer() {
		// Same lookup as getClientContainer, for the bean named serverContainer.
		if (getApplicationContext().containsBean(CONTEXT_SERVER_CONTAINER_NAME)) {
			Object container=	getApplicationContext().getBean(CONTEXT_SERVER_CONTAINER_NAME);
			return (DefaultMessageListenerContainer) container;
		} else {
			return null;
		}
	}
	/* (non-Javadoc)
	 * @see org.springframework.context.ApplicationContextAware#setApplicationContext(org.springframework.context.ApplicationContext)
	 */
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		// Stored in a static field, so all callers share the last context set.
		ApplicationUtil.applicationContext = applicationContext;
	}

	public static String getExceptionQueue() {
		return cfgExceptionQueue;
	}
	
	public static ESBExtendsComponentParams getComponentParams() {
		return componentParams;
	}

	public static void setComponentParams(ESBExtendsComponentParams componentParams) {
		// Kept statically and shared by all callers; it stays null until this is called.
		ApplicationUtil.componentParams = componentParams;
	}
}
