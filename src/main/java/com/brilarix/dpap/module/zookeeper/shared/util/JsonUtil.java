/*
 * Converts objects to and from JSON with one shared Jackson ObjectMapper that ignores unknown
 * properties, and wraps any IOException in IllegalArgumentException. A target class of Properties,
 * or of a subclass, is read as a map and copied into a new plain Properties.
 */
package com.brilarix.dpap.module.zookeeper.shared.util;

import java.io.IOException;
import java.util.Map;
import java.util.Properties;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * <p>
 * JSON工具
 * </p>
 */
public final class JsonUtil {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	static {
		MAPPER.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}

	private JsonUtil() {
	}

	public static String toJson(Object obj) {
		try {
			return MAPPER.writeValueAsString(obj);
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * 解析为指定类型；Properties 的值一律转为字符串
	 */
	public static Object parseJson(String json, Class<?> clazz) {
		try {
			if (Properties.class.isAssignableFrom(clazz)) {
				Properties props = new Properties();
				Map<?, ?> map = MAPPER.readValue(json, Map.class);
				for (Map.Entry<?, ?> entry : map.entrySet()) {
					// Keys and values go through String.valueOf, so {"port":2181} gives "2181" and
					// a JSON null gives the text "null".
					props.setProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
				}
				return props;
			}
			return MAPPER.readValue(json, clazz);
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
