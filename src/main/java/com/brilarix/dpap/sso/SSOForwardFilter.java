/*
 * Servlet filter that turns a one-time token passed on the request into a local login. When both
 * _TOKEN and a non-empty forward parameter are present, it gets the manager for the app id
 * configured under _CUR_APP_ID and checks the token against the token store. A valid token is
 * registered through the configured user store, then deleted from the store. An invalid token
 * sends the request to the error page. Every other request passes straight down the chain.
 */
package com.brilarix.dpap.sso;

import com.brilarix.dpap.sso.config.SSOInfoConfig;
import com.brilarix.dpap.sso.domain.Token;
import com.brilarix.dpap.sso.util.TokenMarshal;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public final class SSOForwardFilter implements Filter {
	private Logger log = LogManager.getLogger(getClass());

	// from the web root: a relative name would resolve against the folder of each request path
	private static final String ERR_PAGE = "/error.jsp";

	@Override
	public void doFilter(ServletRequest req, ServletResponse resp,
			FilterChain chain) throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) req;
		HttpServletResponse response = (HttpServletResponse) resp;
		String token = request.getParameter("_TOKEN");
		String forward = request.getParameter("forward");
		if (null == forward)
			forward = "";
		// A missing forward parameter counts as empty, so both parameters must be present before
		// any token work is done.
		if (null != token && !"".equals(forward)) {
			String currentAppId = SSOInfoConfig.getInstance().getSsoProperty(
					"_CUR_APP_ID");
			SSOManager manager = SSOManager.getInstance(currentAppId);
			ISSOUserStore userStore = manager.getSSOUserStore();
			Token t = TokenMarshal.unMarshal(token);
			try{
				if (!manager.validate(token)) {
					log.error("Token is expired or invalide .");
					RequestDispatcher dispather = request
							.getRequestDispatcher(ERR_PAGE);
					dispather.forward(request, response);
					return;
				}
				userStore.saveLoginInfo(request, response, t);
			}finally{
				// Runs after success, after the error forward and on exceptions alike, so each
				// token is consumed on its first use.
				manager.remove(t);
			}
		}
		chain.doFilter(request, response);
	}

	@Override
	public void init(FilterConfig filterContext) throws ServletException {
	}

	@Override
	public void destroy() {
	}

}
