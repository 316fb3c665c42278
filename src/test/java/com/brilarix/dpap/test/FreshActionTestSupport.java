package com.brilarix.dpap.test;

import com.opensymphony.xwork2.ActionContext;

/**
 * ActionTestSupport whose every call starts without the previous call's ActionContext: otherwise
 * Struts builds the new value stack from the old one and the previous action's properties (for
 * example a bound entity) answer for the new request.
 */
public abstract class FreshActionTestSupport extends ActionTestSupport {

	@Override
	protected String callText(String uri, String... params) throws Exception {
		ActionContext.setContext(null);
		return super.callText(uri, params);
	}
}
