package com.brilarix.dpap.module.common.util;

/**
 * HTTP POST 请求
 */
public final class HttpRequest {

	private HttpRequest() {
	}

	/**
	 * POSTs the body (JSON text) to the URL and returns the reply text
	 */
	public static String sendPost(String url, String body) {
		return HttpUtil.remoteCallHttpServletByIO(url, body);
	}
}
