/*
 * Wraps each request so its body is read from the container once, kept as bytes, and served again
 * from the start by every getInputStream or getReader call; the rest of the filter chain and the
 * handlers see the wrapped request.
 */
package com.brilarix.dpap.framework.springmvc.filter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.servlet.FilterChain;
import javax.servlet.ReadListener;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.springframework.util.StreamUtils;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * <p>
 * 请求体可重复读取：JSONInterceptor读取JSON请求体后，处理器仍可再读同一请求体
 * </p>
 */
public class RepeatableBodyFilter extends OncePerRequestFilter {

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
			throws ServletException, IOException {
		// With OncePerRequestFilter's default behaviour, forwards and includes within the same
		// request are not wrapped a second time.
		chain.doFilter(new RepeatableBodyRequest(request), response);
	}

	private static class RepeatableBodyRequest extends HttpServletRequestWrapper {

		/**
		 * Null until the first stream or reader call; after that it holds the whole body in
		 * memory.
		 */
		private byte[] body;

		RepeatableBodyRequest(HttpServletRequest request) {
			super(request);
		}

		@Override
		public ServletInputStream getInputStream() throws IOException {
			if (body == null) {
				// Reads to the end of the original stream once; later calls reuse the cached
				// bytes.
				body = StreamUtils.copyToByteArray(super.getInputStream());
			}
			// A new stream for each call starts every reader at byte 0 of the same body.
			final ByteArrayInputStream in = new ByteArrayInputStream(body);
			return new ServletInputStream() {
				@Override
				public int read() {
					return in.read();
				}

				@Override
				public boolean isFinished() {
					return in.available() == 0;
				}

				@Override
				public boolean isReady() {
					return true;
				}

				@Override
				public void setReadListener(ReadListener listener) {
					// Non-blocking reading is not supported; registering a ReadListener fails.
					throw new UnsupportedOperationException();
				}
			};
		}

		@Override
		public BufferedReader getReader() throws IOException {
			// Falls back to UTF-8 when the request declares no charset; since it goes through
			// getInputStream, the reader also replays the cached body.
			String encoding = getCharacterEncoding();
			return new BufferedReader(new InputStreamReader(getInputStream(), encoding == null ? "UTF-8" : encoding));
		}
	}
}
