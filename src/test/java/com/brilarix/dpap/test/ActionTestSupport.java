package com.brilarix.dpap.test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.opensymphony.xwork2.ActionContext;

import org.apache.struts2.StrutsSpringJUnit4TestCase;
import org.junit.runner.RunWith;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Boots the program's own Spring (spring/*.xml) and Struts (struts.xml) configuration on the
 * in-memory database and calls actions by their URL, one session per test.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath*:spring/*.xml", initializers = TestJndi.class)
public abstract class ActionTestSupport extends StrutsSpringJUnit4TestCase<Object> {

	protected static final ObjectMapper JSON = new ObjectMapper();

	private MockHttpSession httpSession = new MockHttpSession();

	/**
	 * Calls an action URL with name/value parameter pairs and returns its answer as JSON.
	 */
	protected JsonNode call(String uri, String... params) throws Exception {
		return JSON.readTree(callText(uri, params));
	}

	/**
	 * Calls an action URL with name/value parameter pairs and returns its answer as text.
	 */
	protected String callText(String uri, String... params) throws Exception {
		// each call starts without the previous call's action context and value stack
		ActionContext.setContext(null);
		initServletMockObjects();
		request.setSession(httpSession);
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request, response));
		for (int i = 0; i < params.length; i += 2) {
			request.setParameter(params[i], params[i + 1]);
		}
		return executeAction(uri);
	}

	/**
	 * The session of this test's calls.
	 */
	protected MockHttpSession session() {
		return httpSession;
	}

	/**
	 * Logs a user in as the sign-on filter does: the user id in the session.
	 */
	protected void login(String userId) {
		httpSession.setAttribute("_LOGED_IN_USER_ID", userId);
	}
}
