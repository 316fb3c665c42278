package com.brilarix.dpap.module.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP 调用: POST a text body (UTF-8, JSON) and read the reply text
 */
public final class HttpUtil {

	private static final int TIMEOUT = 60000;

	private HttpUtil() {
	}

	/**
	 * POSTs the body to the URL and returns the reply body (also for an error status, whose
	 * body the peer explains the error in). A failed connection throws IllegalStateException.
	 */
	public static String remoteCallHttpServletByIO(String url, String body) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
			out.close();
			InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
			return in == null ? "" : read(in);
		} catch (IOException e) {
			throw new IllegalStateException("调用" + url + "失败:" + e.getMessage(), e);
		}
	}

	static String read(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		try {
			for (int n; (n = in.read(b)) > 0;) {
				buf.write(b, 0, n);
			}
		} finally {
			in.close();
		}
		return new String(buf.toByteArray(), StandardCharsets.UTF_8);
	}
}
