/*
 * Answers GET requests that check a token: the _TOKEN parameter is URL-decoded as UTF-8 and passed
 * to the SSOManager for the application named by the ssoCurrentApp context parameter, giving 200
 * when valid and 403 when it is invalid or absent.
 */
package com.brilarix.dpap.sso.servlet;

import com.brilarix.dpap.sso.SSOManager;

import java.io.IOException;
import java.net.URLDecoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * 
 * 验证其他服务返回的源token是否有效，有效200 无效403，根据请求参数_TOKEN进行验证
 */
public class TokenValidateServlet extends HttpServlet {

	private Logger	log					= LogManager.getLogger(getClass());
	private static final long		serialVersionUID	= -602989342896200072L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
	                                                                         IOException {
		String currentApp = getServletContext().getInitParameter("ssoCurrentApp");
		String paramToken = request.getParameter("_TOKEN");
		if (paramToken == null) {
			response.setStatus(HttpServletResponse.SC_FORBIDDEN);
			return;
		}
		//对tokenKey进行url解码
		paramToken = URLDecoder.decode(paramToken,"UTF-8");
		try {
			SSOManager tokenPool = SSOManager.getInstance(currentApp);
			boolean b = tokenPool.validate(paramToken);
			if (b) {
				response.setStatus(HttpServletResponse.SC_OK);
			} else {
				response.setStatus(HttpServletResponse.SC_FORBIDDEN);
			}
		} catch (Exception e) {
			log.error("token auth error");
			throw new ServletException("token auth error!", e);
		}
	}

}
