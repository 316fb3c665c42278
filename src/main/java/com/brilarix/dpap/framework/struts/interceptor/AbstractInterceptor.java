package com.brilarix.dpap.framework.struts.interceptor;

/**
 * <p>
 * 抽象拦截器
 * </p>
 * 
 */
public abstract class AbstractInterceptor extends
		com.opensymphony.xwork2.interceptor.AbstractInterceptor {

	private static final long serialVersionUID = 1L;

	/**
	 * These lifecycle hooks are empty so that subclasses only need to implement intercept.
	 */
	@Override
	public void destroy() {
		// do nothing
	}

	@Override
	public void init() {
		// do nothing
	}

}
