/*
 * Wraps JsonMapperUtil.writeValue so that any exception is logged at warn level, with the object's
 * toString in the message, and null is returned instead of thrown.
 */
package com.brilarix.dpap.module.crm.shared.util;

import com.brilarix.dpap.module.crm.util.JsonMapperUtil;

import org.apache.log4j.Logger;

/**
 * 对象转json字符串
 */
public class JsonMapper {

	private static final Logger LOGGER = Logger.getLogger(JsonMapper.class);

	/**
	 * 对象转换为json字符串,转换失败时返回null
	 */
	public String toJson(Object object) {
		try {
			return JsonMapperUtil.writeValue(object);
		} catch (Exception e) {
			LOGGER.warn("write to json string error:" + object, e);
			return null;
		}
	}
}
