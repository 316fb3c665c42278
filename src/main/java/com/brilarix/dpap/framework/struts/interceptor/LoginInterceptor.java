/*
 * Lets the invocation go on only when UserContext returns a current user; otherwise it puts the
 * not-logged-in text under ERROR and returns the JSON or JSP login result, using the same @JSON
 * check as ExceptionInterceptor.
 */
package com.brilarix.dpap.framework.struts.interceptor;

import com.brilarix.dpap.common.shared.context.UserContext;
import com.brilarix.dpap.common.shared.exception.UserNotLoginException;
import com.brilarix.dpap.framework.core.message.MessageBundle;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.opensymphony.xwork2.ActionInvocation;

import org.apache.struts2.ServletActionContext;

/**
 * <p>
 * 登录拦截器：无当前用户时返回 jsonLogin（@JSON方法）或 jspLogin
 * </p>
 */
public class LoginInterceptor extends AbstractInterceptor {

	private static final long serialVersionUID = 1L;

	@Override
	public String intercept(ActionInvocation invocation) throws Exception {
		if (UserContext.getCurrentUser() != null) {
			return invocation.invoke();
		}
		ServletActionContext.getRequest().setAttribute("ERROR",
				MessageBundle.getInstance().getMessage(new UserNotLoginException().getErrorCode()));
		return ExceptionInterceptor.isJson(invocation) ? AbstractAction.JSON_LOGIN_RESULT
				: AbstractAction.JSP_LOGIN_RESULT;
	}
}
