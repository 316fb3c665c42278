/*
 * Serializes an object to a JSON string with one Jackson ObjectMapper per JsonMapper instance,
 * reused across calls, and returns null on any failure.
 */
package com.brilarix.dpap.module.sync.util;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 对象转json字符串
 */
public class JsonMapper {

	private static final Logger LOGGER = Logger.getLogger(JsonMapper.class);

	private final ObjectMapper mapper = new ObjectMapper();

	/**
	 * 对象转换为json字符串,转换失败时返回null
	 */
	public String toJson(Object object) {
		try {
			return mapper.writeValueAsString(object);
		} catch (Exception e) {
			// Every exception type is caught here, so a null result covers all failures.
			LOGGER.warn("write to json string error:" + object, e);
			return null;
		}
	}
}
