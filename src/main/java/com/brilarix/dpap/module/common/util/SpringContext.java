package com.brilarix.dpap.module.common.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Spring 容器: holds the application context so code can look beans up by name: the root context
 * (found by its component scan), then the Spring MVC context, which also sees the root beans
 * (declared in spring-mvc/common-mvc.xml; the last context set wins)
 */
@Component
public class SpringContext implements ApplicationContextAware {

	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		context = applicationContext;
	}

	public static Object getBean(String name) {
		return context.getBean(name);
	}
}
