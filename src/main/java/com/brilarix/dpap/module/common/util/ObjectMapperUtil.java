/*
 * Converts between JSON text and objects through one shared, preconfigured Jackson mapper, and
 * turns any IOException into an IllegalArgumentException that keeps the cause.
 */
package com.brilarix.dpap.module.common.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * JSON 与对象互转 (Jackson); unknown properties are ignored
 */
public final class ObjectMapperUtil {

	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	private ObjectMapperUtil() {
	}

	/**
	 * Returns Object rather than a typed result, so callers cast to clazz themselves; malformed
	 * JSON surfaces as IllegalArgumentException.
	 */
	public static Object fromJson(String json, Class<?> clazz) {
		try {
			return MAPPER.readValue(json, clazz);
		} catch (IOException e) {
			throw new IllegalArgumentException("JSON解析失败:" + e.getMessage(), e);
		}
	}

	public static String toJson(Object obj) {
		try {
			return MAPPER.writeValueAsString(obj);
		} catch (IOException e) {
			throw new IllegalArgumentException("JSON转换失败:" + e.getMessage(), e);
		}
	}
}
