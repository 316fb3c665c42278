/*
 * Keeps the current request's module per thread; the value stays on that thread until set again.
 */
package com.brilarix.dpap.framework.core.context;

/**
 * <p>
 * 请求上下文：当前请求所属模块
 * </p>
 */
public final class RequestContext {

	private static final ThreadLocal<String> CURRENT_MODULE = new ThreadLocal<String>();

	private RequestContext() {
	}

	public static void setCurrentContext(String module) {
		CURRENT_MODULE.set(module);
	}
}
