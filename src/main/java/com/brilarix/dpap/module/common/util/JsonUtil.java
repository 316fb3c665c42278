package com.brilarix.dpap.module.common.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * JSON 查找工具
 */
public final class JsonUtil {

	private JsonUtil() {
	}

	/**
	 * The first value found for any of the keys (in the keys' order), searching the array's
	 * objects and the objects and arrays nested in them; null when none holds a value.
	 */
	public static String analysisJson(JSONArray array, List<String> keys) {
		if (array == null) {
			return null;
		}
		for (String key : keys) {
			String value = find(array, key);
			if (value != null) {
				return value;
			}
		}
		return null;
	}

	private static String find(Object node, String key) {
		if (node instanceof JSONObject) {
			JSONObject obj = (JSONObject) node;
			if (obj.get(key) != null && !(obj.get(key) instanceof JSONObject) && !(obj.get(key) instanceof JSONArray)) {
				return obj.getString(key);
			}
			for (Object child : obj.values()) {
				String value = find(child, key);
				if (value != null) {
					return value;
				}
			}
		} else if (node instanceof JSONArray) {
			for (Object child : (JSONArray) node) {
				String value = find(child, key);
				if (value != null) {
					return value;
				}
			}
		}
		return null;
	}
}
