/*
 * Keeps the ApplicationContext that Spring hands this bean in a static field and returns it from a
 * static getter, so code outside Spring wiring can reach it.
 */
package com.brilarix.dpap.framework.core.context;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * <p>
 * Spring上下文持有者，作为bean声明后可静态取得根上下文
 * </p>
 */
public class WebApplicationContextHolder implements ApplicationContextAware {

	private static ApplicationContext context;

	public static ApplicationContext getWebApplicationContext() {
		// Returns null until Spring has created this bean and called setApplicationContext.
		return context;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}
}
