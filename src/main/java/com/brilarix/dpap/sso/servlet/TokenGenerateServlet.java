/*
 * On a GET or POST with a _TOKEN parameter, the servlet reads the source application id from that
 * token and finds the source's URL in the SSO XML configuration. It then asks the source's
 * tokenValidate endpoint over HTTP whether the token is valid. Only when that endpoint answers 200
 * does it build a new token for the current application, which keeps the user id but carries this
 * request's session id and a fresh key. It stores that token in the current application's
 * SSOManager and writes it as the response body, removing it again if storing or writing fails.
 * The current application id comes from the ssoCurrentApp context init parameter.
 */
package com.brilarix.dpap.sso.servlet;

import com.brilarix.dpap.sso.SSOManager;
import com.brilarix.dpap.sso.config.SSOApplicationConfig;
import com.brilarix.dpap.sso.config.SSOConfig;
import com.brilarix.dpap.sso.config.SSOXmlConfigLoader;
import com.brilarix.dpap.sso.domain.Token;
import com.brilarix.dpap.sso.util.TokenMarshal;
import com.brilarix.dpap.sso.util.URLUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * 提供新credential资源
 * 调用源服务的tokenValidate校验现有credential，通过后生成新credential
 */
public class TokenGenerateServlet extends HttpServlet {

	private static final long		serialVersionUID	= -1916444508276674423L;
	private Logger	log		= LogManager.getLogger(getClass());

	/**
	 * @see HttpServlet#doDelete(HttpServletRequest req, HttpServletResponse
	 *      resp)
	 */
	@Override
	protected void doDelete(HttpServletRequest req, HttpServletResponse resp) throws ServletException,
	                                                                         IOException {
		// Delegates to HttpServlet's default handling, which answers that DELETE is not supported.
		super.doDelete(req, resp);
	}

	/**
	 * @see HttpServlet#doGet(HttpServletRequest req, HttpServletResponse resp)
	 */
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
	                                                                         IOException {
		// 在web或上下文中配置，指定当前应用ID
		String currentApp = getServletContext().getInitParameter("ssoCurrentApp");
		
		// 返回源是通过忽略源的_SESSION_ID,根据源请求的源_TOKEN返回的，所以源URL不包含_SESSION_ID,这里从_TOKEN中获取源ID
		String paramToken = request.getParameter("_TOKEN");
		// Without a token there is no source application to ask, so the request fails before any
		// decoding or configuration lookup.
		if (paramToken == null) {
			throw new ServletException("This request is forbiddened.");
		}
		 //对tokenKey进行url解码
		paramToken = URLDecoder.decode(paramToken,"UTF-8");
		// The request carries no session id of the source, so the source application id is read
		// from the token itself.
		String sourceAppID = TokenMarshal.unMarshal(paramToken).getApplicationId();
		SSOConfig sso = null;
		SSOXmlConfigLoader resource=SSOXmlConfigLoader.getInstance();
		        
		sso = resource.getSso();
		// The validation target is chosen by the application id the token itself carries, so the
		// token decides which configured source is asked.
		SSOApplicationConfig sourceApp = sso.getApplication(sourceAppID);

		log.info("由 " + sourceAppID + "源服务进入目标服务器"+currentApp);

		// 调用源服务的tokenValidate验证token
		String validateURL = sourceApp.getUrl();

		// 将token重新编码后发送token校验：tokenValidate 在容器解码后再解码一次，故编码两次
		String encodedToken = URLEncoder.encode(URLEncoder.encode(paramToken, "UTF-8"), "UTF-8");
		// The result has the form <source url>/tokenValidate?_TOKEN=<encoded token>.
		validateURL = URLUtils.concat(validateURL, "/tokenValidate?") + "_TOKEN" + "="
		              + encodedToken;
		// Only the configured base URL is logged here, not validateURL with the encoded token
		// appended.
		log.info(currentApp +"目标服务器，开始向源服务发送token校验，url：" + sourceApp.getUrl());
		// sendValidate returns false on any non-200 reply and on any exception, timeouts included,
		// so an unreachable source is treated like a rejected token.
		boolean bValidate = sendValidate(validateURL);
		log.info("token校验结果：" + bValidate);
		if (!bValidate) {
			log.info("token校验未通过");
			log.error("token validate fauilure! validateURL:" + sourceApp.getUrl());
			throw new ServletException("This request is forbiddened.");
		}
		//解析源token
		Token enToken = TokenMarshal.unMarshal(paramToken);
		//生成新的token信息
		Token token = new Token(enToken.getUserId(), request.getSession().getId(), currentApp,
		                           Token.genUUID());
		// The same marshalled string becomes both the value stored in the pool and the response
		// body.
		String responseToken = TokenMarshal.marshal(token);
		log.info(currentApp +"目标服务器，生成新的token");

		// The manager is held outside the try block so the catch block can remove the token if
		// storing or writing fails.
		SSOManager ssoManager = SSOManager.getInstance(currentApp);
		try {
			//以新token的tokenKey为key，序列化后的token为value写入token池
			SSOManager.getInstance(currentApp).store(token.getTokenKey(), responseToken);
			log.info(currentApp + "目标服务器，生成的新token保存完毕");
			ServletOutputStream servletOut = response.getOutputStream();
			// getBytes() without an argument encodes with the platform's default charset.
			servletOut.write(responseToken.getBytes());
			servletOut.flush();
			log.info(currentApp +"目标服务器，传送新token完毕");
		} catch (Exception e) {
			log.error("保存并传送token信息失败", e);
			//移除新token信息
			ssoManager.remove(token);
			throw new ServletException(e);
		}
	}

	/**
	 * 向源服务发送token校验
	 * @param validateUrl
	 * @return 源服务返回200时为true
	 */
	private boolean sendValidate(String validateUrl) {
		// Declared outside the try block so the finally block can disconnect it.
		HttpURLConnection con = null;
		try {
			URL url = new URL(validateUrl);
			con = (HttpURLConnection) url.openConnection();
			con.setRequestMethod("GET");
			// The connect timeout is 5 * 1000 = 5000 ms.
			con.setConnectTimeout(5 * 1000);
			// With 5000 ms for connecting and 5000 ms for reading, one check can wait about 10
			// seconds before failing.
			con.setReadTimeout(5 * 1000);
			// Caching is off so each check reaches the source instead of reusing an earlier
			// response.
			con.setUseCaches(false);
			con.connect();
			// Any code other than 200, such as the 403 that TokenValidateServlet sends for an
			// unknown token, falls through to the false result below.
			int responseCode = con.getResponseCode();
			// 返回200表示校验OK
			if (responseCode == 200) {
				log.info("目标服务器，向源服务发送token校验成功");
				return true;
			}
		} catch (Exception e) {
			log.error("SSO校验失败", e);
		} finally {
			if (con != null) {
				// The connection is disconnected on every path, including failures.
				con.disconnect();
			}
		}
		// Reached both for a non-200 reply and after a caught exception.
		log.info("目标服务器，向源服务发送token校验失败");
		return false;
	}

	/**
	 * @see HttpServlet#doHead(HttpServletRequest req, HttpServletResponse resp)
	 */
	@Override
	protected void doHead(HttpServletRequest req, HttpServletResponse resp) throws ServletException,
	                                                                       IOException {

	}

	/**
	 * @see HttpServlet#doOptions(HttpServletRequest req, HttpServletResponse
	 *      resp)
	 */
	@Override
	protected void doOptions(HttpServletRequest req, HttpServletResponse resp) throws ServletException,
	                                                                          IOException {
		super.doOptions(req, resp);
	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest req, HttpServletResponse resp)
	 */
	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException,
	                                                                        IOException {
		// POST is handled exactly like GET.
		doGet(req, resp);
	}

	/**
	 * @see HttpServlet#doPut(HttpServletRequest req, HttpServletResponse resp)
	 */
	@Override
	protected void doPut(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		// PUT is rejected outright.
		throw new ServletException("Not Support");
	}

	/**
	 * @see HttpServlet#doTrace(HttpServletRequest req, HttpServletResponse resp)
	 */
	@Override
	protected void doTrace(HttpServletRequest req, HttpServletResponse resp) throws ServletException,
	                                                                        IOException {
		// TRACE is rejected the same way as PUT.
		throw new ServletException("Not Support");
	}

}
