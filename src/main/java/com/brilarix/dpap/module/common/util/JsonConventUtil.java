package com.brilarix.dpap.module.common.util;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

/**
 * 读取请求报文
 */
public final class JsonConventUtil {

	private JsonConventUtil() {
	}

	/**
	 * The request body as text (UTF-8); an unreadable body gives an empty text
	 */
	public static String conventReqToJson(HttpServletRequest req) {
		try {
			return HttpUtil.read(req.getInputStream());
		} catch (IOException e) {
			return "";
		}
	}
}
