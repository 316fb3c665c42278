/*
 * Struts interceptor that runs the rest of the invocation and, on any Exception, logs it, puts the
 * message-bundle text and the full stack trace into request attributes, and picks the JSON or JSP
 * error result by checking the action for @JSON.
 */
package com.brilarix.dpap.framework.struts.interceptor;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.convert.ExceptionConvert;
import com.brilarix.dpap.framework.struts.convert.IExceptionConvert;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.opensymphony.xwork2.ActionInvocation;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.ServletActionContext;

/**
 * <p>
 * 异常拦截器：Action抛出的异常写入请求属性 ERROR 与 stackTrace，
 * 带 @JSON 的方法返回 jsonError，其余返回 jspError
 * </p>
 */
public class ExceptionInterceptor extends AbstractInterceptor {

	private static final long serialVersionUID = 1L;

	private static final Log LOG = LogFactory.getLog(ExceptionInterceptor.class);

	/**
	 * Turns the caught exception into the text stored under ERROR.
	 */
	private IExceptionConvert exceptionConvert = new ExceptionConvert();

	@Override
	public String intercept(ActionInvocation invocation) throws Exception {
		try {
			return invocation.invoke();
		} catch (Exception e) {
			LOG.error("action " + invocation.getProxy().getActionName() + " failed", e);
			HttpServletRequest request = ServletActionContext.getRequest();
			// JSONResult writes this attribute as "message" when its error flag is set.
			request.setAttribute("ERROR", exceptionConvert.parseExceptionMessage(e));
			request.setAttribute("stackTrace", ExceptionUtils.getStackTrace(e));
			return isJson(invocation) ? AbstractAction.JSON_ERROR_RESULT : AbstractAction.JSP_ERROR_RESULT;
		}
	}

	/**
	 * 被调用的方法或其类是否带 @JSON
	 */
	static boolean isJson(ActionInvocation invocation) {
		// Package-visible so LoginInterceptor makes the same JSON or JSP choice; a class-level
		// @JSON makes every method of the action count as JSON.
		Class<?> clazz = invocation.getAction().getClass();
		if (clazz.isAnnotationPresent(JSON.class)) {
			return true;
		}
		try {
			// getMethod finds only public methods without parameters, inherited ones included;
			// when none matches, the JSP result is used.
			Method method = clazz.getMethod(invocation.getProxy().getMethod());
			return method.isAnnotationPresent(JSON.class);
		} catch (NoSuchMethodException e) {
			return false;
		}
	}
}
