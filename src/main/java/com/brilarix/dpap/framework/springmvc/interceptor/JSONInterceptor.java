/*
 * Spring MVC interceptor that, before a handler runs, reads the request body as JSON into a map
 * and passes it to JSONPopulator with the handler method. It acts when the content type is
 * application/json, when the handler's class declares @JSON itself, or when the resolved method
 * carries @JSON. Multipart requests pass through with the body left unread. It never blocks the
 * request itself, though parse errors propagate as exceptions.
 */
package com.brilarix.dpap.framework.springmvc.interceptor;

import com.brilarix.dpap.framework.springmvc.annotation.JSON;
import com.brilarix.dpap.framework.springmvc.json.JSONPopulator;

import java.io.BufferedReader;
import java.lang.reflect.Method;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.ReflectionUtils;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class JSONInterceptor extends HandlerInterceptorAdapter {
	private final Log log = LogFactory.getLog(getClass());

	/**
	 * One Jackson mapper shared by all requests.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();
	

	@SuppressWarnings("unchecked")
	public boolean preHandle(HttpServletRequest request,
			HttpServletResponse response, Object handler) throws Exception {

		String contentType = request.getHeader("content-type");
		if (contentType != null) {
			// Parameters after the semicolon are dropped, so "application/json; charset=UTF-8"
			// compares as "application/json".
			int iSemicolonIdx = contentType.indexOf(';');
			if (iSemicolonIdx != -1) {
				contentType = contentType.substring(0, iSemicolonIdx);
			}
			// Returns before the handler is cast, leaving the multipart body unread for later
			// processing.
			if (contentType.toLowerCase().indexOf("multipart/") != -1) {
				return true;
			}
		}

		HandlerMethod handleMethod = (HandlerMethod) handler;
		String methodName = handleMethod.getMethod().getName();
		Class<?> clazz = handleMethod.getBean().getClass();
		// Looked up with the handler's parameter types, so method-level @JSON is seen on
		// methods that take parameters as well.
		Method method = ReflectionUtils.findMethod(clazz, methodName, handleMethod.getMethod().getParameterTypes());

		// Class-level @JSON counts only when declared on the bean's own class, not inherited; a
		// null contentType simply fails the equalsIgnoreCase test.
		if ("application/json".equalsIgnoreCase(contentType) || AnnotationUtils.isAnnotationDeclaredLocally(JSON.class, clazz) || (method!=null && method.isAnnotationPresent(JSON.class))) {
			// read the whole request body
			BufferedReader reader = request.getReader();
			StringBuilder stringBuilder = new StringBuilder();
			char[] charBuffer = new char[2048];
			int bytesRead;
			// read returns -1 at end of stream; the loop also stops on 0.
			while ((bytesRead = reader.read(charBuffer)) > 0) {
				stringBuilder.append(charBuffer, 0, bytesRead);
			}

			// An empty body skips parsing, and the populator is not called.
			if (stringBuilder.toString().length() > 0) {
				// mapping request body to Map<String, Object>
				Map<String, Object> json = (Map<String, Object>) MAPPER.readValue(
						stringBuilder.toString(), Map.class);
				// populate service object
				JSONPopulator.populateObject(handleMethod, json);
			}
		} else {
			// Non-JSON requests still proceed to the handler, only logged at debug level.
			if (log.isDebugEnabled()) {
				log.debug("Content type must be 'application/json' or 'application/json-rpc'. "
						+ "Ignoring request with content type " + contentType);
			}
		}

		return true;
	}
}
