/*
 * Wraps the HttpSession of the request bound to the current thread through Spring's
 * RequestContextHolder, so attribute lookups need no request passed around.
 */
package com.brilarix.dpap.framework.core.context;

import javax.servlet.http.HttpSession;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * <p>
 * 会话上下文：当前请求的HttpSession
 * </p>
 */
public final class SessionContext {

	private final HttpSession session;

	private SessionContext(HttpSession session) {
		this.session = session;
	}

	/**
	 * 当前请求的会话；不在请求中时返回空会话
	 */
	public static SessionContext getSession() {
		ServletRequestAttributes attrs = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		// getSession(false) never creates a session; with no request or no session, getObject
		// returns null for every key.
		return new SessionContext(attrs == null ? null : attrs.getRequest().getSession(false));
	}

	public Object getObject(String key) {
		return session == null ? null : session.getAttribute(key);
	}
}
