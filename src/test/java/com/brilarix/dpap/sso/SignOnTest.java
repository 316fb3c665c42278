/*
 * Runs the single sign-on flow against a local HTTP sign-in server on a free port. signIn takes a
 * token from that server's redirect, get drives TokenGenerateServlet or TokenValidateServlet with
 * mock requests, and arrive passes a token through SSOForwardFilter into a mock chain. Before each
 * test the sourceAppUrl application in the SSO configuration is pointed at that server. The tests
 * check that the issued token carries user, application and session and works once, that a token
 * the sign-in service never issued is refused, and that the validate servlet answers by what
 * SSOManager stores.
 */
package com.brilarix.dpap.sso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brilarix.dpap.common.shared.context.UserContext;
import com.brilarix.dpap.sso.config.SSOXmlConfigLoader;
import com.brilarix.dpap.sso.domain.Token;
import com.brilarix.dpap.sso.servlet.TokenGenerateServlet;
import com.brilarix.dpap.sso.servlet.TokenValidateServlet;
import com.brilarix.dpap.sso.util.TokenMarshal;
import com.brilarix.dpap.test.ActionTestSupport;
import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpSession;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;

import stubs.sso.SignInStandIn;

/**
 * Single sign-on as web.xml wires it: a user signed in at the sign-in service (stand-in, free port)
 * gets this program's token from TokenGenerateServlet and arrives with it through SSOForwardFilter.
 */
public class SignOnTest extends ActionTestSupport {

	/**
	 * Started once for the class and stopped after the last test.
	 */
	private static HttpServer signIn;

	@BeforeClass
	public static void startSignIn() throws Exception {
		// Port 0 picks a free port, which pointAtSignIn then reads back.
		signIn = SignInStandIn.start(0);
	}

	@AfterClass
	public static void stopSignIn() {
		signIn.stop(0);
	}

	@Before
	public void pointAtSignIn() {
		// Set before each test because the sign-in server's port is only known at run time.
		SSOXmlConfigLoader.getInstance().getSso().getApplication("sourceAppUrl")
				.setUrl("http://127.0.0.1:" + signIn.getAddress().getPort());
	}

	/** signs the user in at the sign-in service and returns _TOKEN of its redirect as a container gives it */
	private String signIn(String userId) throws Exception {
		URL url = new URL("http://127.0.0.1:" + signIn.getAddress().getPort() + "/signIn?userId=" + userId);
		HttpURLConnection con = (HttpURLConnection) url.openConnection();
		// Redirects are not followed, so the 302 and its Location header can be read.
		con.setInstanceFollowRedirects(false);
		assertEquals(302, con.getResponseCode());
		String location = con.getHeaderField("Location");
		// Takes everything after _TOKEN= (seven characters) up to the end and URL-decodes it, so
		// _TOKEN must be the last parameter of the redirect.
		return URLDecoder.decode(location.substring(location.indexOf("_TOKEN=") + 7), "UTF-8");
	}

	private MockHttpServletResponse get(HttpServlet servlet, HttpSession session, String... params) throws Exception {
		MockServletContext context = new MockServletContext();
		// ssoCurrentApp names the application id that the issued tokens carry, dpap.
		context.addInitParameter("ssoCurrentApp", "dpap");
		servlet.init(new MockServletConfig(context));
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/");
		request.setSession(session);
		// Parameters come as name and value pairs, so an odd count would throw.
		for (int i = 0; i < params.length; i += 2) {
			request.setParameter(params[i], params[i + 1]);
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		return response;
	}

	private MockFilterChain arrive(HttpSession session, String token) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/authorization/user_findAllUser.action");
		request.setSession(session);
		request.setParameter("_TOKEN", token);
		request.setParameter("forward", "/authorization/user_findAllUser.action");
		MockFilterChain chain = new MockFilterChain();
		SSOForwardFilter filter = new SSOForwardFilter();
		filter.init(new MockFilterConfig());
		filter.doFilter(request, new MockHttpServletResponse(), chain);
		// The chain's request stays null unless the filter passed the request on.
		return chain;
	}

	@Test
	public void userSignedInElsewhereArrivesLoggedInAndTheTokenServesOnce() throws Exception {
		MockHttpSession session = session();
		// The sign-in token goes to the generate servlet, whose response body is this program's
		// own token.
		String token = get(new TokenGenerateServlet(), session, "_TOKEN", signIn("1")).getContentAsString();
		Token ours = TokenMarshal.unMarshal(token);
		assertEquals("1", ours.getUserId());
		assertEquals("dpap", ours.getApplicationId());
		// The token is bound to the session it was issued in.
		assertEquals(session.getId(), ours.getSessionId());

		assertNotNull(arrive(session, token).getRequest());
		// Passing the filter puts the user id into the session under _LOGED_IN_USER_ID.
		assertEquals("1", session.getAttribute("_LOGED_IN_USER_ID"));
		JsonNode users = call("/authorization/user_findAllUser.action", "limit", "10", "start", "0");
		assertTrue(users.toString(), users.get("success").asBoolean());
		assertEquals("1", UserContext.getCurrentUser().getId());

		MockHttpSession other = new MockHttpSession();
		// The same token in a new session is stopped at the filter and sets no user, so a token
		// serves only once.
		MockFilterChain again = arrive(other, token);
		assertNull(again.getRequest());
		assertNull(other.getAttribute("_LOGED_IN_USER_ID"));
	}

	@Test
	public void tokenTheSignInServiceDidNotIssueIsRefused() throws Exception {
		// Built here with the sign-in service's application id, so the sign-in service never
		// issued it.
		String forged = TokenMarshal.marshal(new Token("admin", "s", SignInStandIn.APP_ID, Token.genUUID()));
		try {
			get(new TokenGenerateServlet(), new MockHttpSession(), "_TOKEN", URLEncoder.encode(forged, "UTF-8"));
			fail("a forged token was accepted");
		} catch (ServletException e) {
			// The generate servlet refuses the token by throwing, not by setting an error status.
			assertEquals("This request is forbiddened.", e.getMessage());
		}
	}

	@Test
	public void tokenValidateAnswers200ForOurTokensAnd403Else() throws Exception {
		Token token = new Token("admin", "s", "dpap", Token.genUUID());
		String marshalled = TokenMarshal.marshal(token);
		// The token is valid only while SSOManager for dpap holds it: stored gives 200, removed
		// gives 403, and a request with no token also gives 403.
		SSOManager.getInstance("dpap").store(token.getTokenKey(), marshalled);
		String wire = URLEncoder.encode(marshalled, "UTF-8");
		assertEquals(200, get(new TokenValidateServlet(), new MockHttpSession(), "_TOKEN", wire).getStatus());
		SSOManager.getInstance("dpap").remove(token);
		assertEquals(403, get(new TokenValidateServlet(), new MockHttpSession(), "_TOKEN", wire).getStatus());
		assertEquals(403, get(new TokenValidateServlet(), new MockHttpSession()).getStatus());
	}
}
