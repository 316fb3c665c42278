/*
 * Spring calls setApplicationContext once this class is a bean, and that call stores the context
 * in a static field. After that, any code can look beans up by name through the static getBean.
 */
package com.brilarix.dpap.module.report.restful.server.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * <p>
 * 持有Spring上下文，按名称取bean（声明为Spring bean后生效）
 * </p>
 */
public class SpringContextUtil implements ApplicationContextAware {

	private static ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext context) throws BeansException {
		applicationContext = context;
	}

	/**
	 * Calling this before the context has been injected throws NullPointerException because the
	 * static field is still null. An unknown bean name makes Spring throw a BeansException.
	 */
	public static Object getBean(String name) {
		return applicationContext.getBean(name);
	}
}
