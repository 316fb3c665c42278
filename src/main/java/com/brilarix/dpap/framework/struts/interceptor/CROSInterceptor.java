/*
 * Adds an Access-Control-Allow-Origin header to each response it intercepts, then continues the
 * chain. The origin is settable and defaults to the wildcard "*".
 */
package com.brilarix.dpap.framework.struts.interceptor;

import com.opensymphony.xwork2.ActionInvocation;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class CROSInterceptor extends AbstractInterceptor {
	private String allowOrigin = "*";

	private static final long serialVersionUID = 1L;

	@Override
	public String intercept(ActionInvocation invocation) throws Exception {
		HttpServletResponse response = ServletActionContext.getResponse();
		// Set before invoke, so the header is in place before the action or result writes the
		// response.
		response.addHeader("Access-Control-Allow-Origin", this.allowOrigin);
		return invocation.invoke();
	}

	public String getAllowOrigin() {
		return this.allowOrigin;
	}

	public void setAllowOrigin(String allowOrigin) {
		this.allowOrigin = allowOrigin;
	}
}
