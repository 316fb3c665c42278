/*
 * Wraps one reused ObjectMapper to write objects as JSON text and read JSON text into a given
 * class.
 */
package com.brilarix.dpap.module.common.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * JSON 转换 (Jackson)
 */
public class JacksonTransformer {

	/**
	 * Unknown JSON properties are ignored rather than failing the read, so extra incoming fields
	 * are dropped.
	 */
	private final ObjectMapper mapper = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	public String format(Object obj) throws IOException {
		return mapper.writeValueAsString(obj);
	}

	public <T> T format(String json, Class<T> clazz) throws IOException {
		return mapper.readValue(json, clazz);
	}
}
