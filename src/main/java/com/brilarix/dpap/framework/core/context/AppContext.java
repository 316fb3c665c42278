/*
 * Single shared instance carrying the application name and servlet context path; Spring gets it
 * through getAppContext and, via ServletContextAware, calls setServletContext at startup.
 */
package com.brilarix.dpap.framework.core.context;

import javax.servlet.ServletContext;

import org.springframework.web.context.ServletContextAware;

/**
 * <p>
 * 应用上下文：应用名与上下文路径。由Spring以 factory-method="getAppContext" 声明，
 * 启动时得到ServletContext
 * </p>
 */
public final class AppContext implements ServletContextAware {

	private static final AppContext INSTANCE = new AppContext();

	private String appName;

	/**
	 * Starts empty, not null, so callers reading it before setServletContext runs get no
	 * NullPointerException.
	 */
	private String contextPath = "";

	private AppContext() {
	}

	public static AppContext getAppContext() {
		return INSTANCE;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getContextPath() {
		return contextPath;
	}

	@Override
	public void setServletContext(ServletContext servletContext) {
		this.contextPath = servletContext.getContextPath();
	}
}
