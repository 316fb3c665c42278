/*
 * Copies entries of a JSON map onto the writable properties of the handler's bean, converting each
 * value with Jackson to the setter's declared type; keys with no writable property are skipped.
 */
package com.brilarix.dpap.framework.springmvc.json;

import java.beans.PropertyDescriptor;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.JavaType;
import org.codehaus.jackson.map.type.TypeFactory;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.web.method.HandlerMethod;

/**
 * <p>
 * 将JSON请求体的各项写入处理器对象的同名属性
 * </p>
 */
public final class JSONPopulator {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private JSONPopulator() {
	}

	public static void populateObject(HandlerMethod handlerMethod, Map<String, Object> json) {
		BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(handlerMethod.getBean());
		for (Map.Entry<String, Object> entry : json.entrySet()) {
			if (!wrapper.isWritableProperty(entry.getKey())) {
				continue;
			}
			PropertyDescriptor pd = wrapper.getPropertyDescriptor(entry.getKey());
			JavaType type = TypeFactory.defaultInstance().constructType(
					pd.getWriteMethod().getGenericParameterTypes()[0]);
			// If conversion fails, convertValue throws and later keys are not set, while keys
			// already processed stay set.
			wrapper.setPropertyValue(entry.getKey(), MAPPER.convertValue(entry.getValue(), type));
		}
	}
}
