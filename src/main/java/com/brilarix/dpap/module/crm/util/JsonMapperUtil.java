package com.brilarix.dpap.module.crm.util;

import java.io.IOException;
import java.util.Collection;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.type.TypeFactory;

/**
 * jackson-mapper
 */
public class JsonMapperUtil {
	/**
	 * One mapper is shared by every call. It is public and non-final, so reassigning or
	 * reconfiguring it affects all callers.
	 */
	public static ObjectMapper mapper = new ObjectMapper();

	/**
	 * 将数组或非数组对象转换为json字符串;
	 * 
	 * @param obj
	 * @return
	 * @throws JsonGenerationException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	public static String writeValue(Object obj) throws JsonGenerationException, JsonMappingException,
			IOException {
		// Null input returns the JSON literal null rather than throwing.
		if (obj == null) {
			return "null";
		}
		String value = mapper.writeValueAsString(obj);// 将对象输出程json格式值
		return value;
	}

	/**
	 * 将json字符串转换为对象,传入什么类型返回什么类型;
	 * 
	 * @param content
	 * @param valueType
	 * @return
	 * @throws JsonParseException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	public static <T> T readValue(String content, Class<T> valueType) throws JsonParseException,
			JsonMappingException, IOException {
		return mapper.readValue(content, valueType);
	}

	/**
	 * 转换为指定的集合对象;
	 * 
	 * @param content
	 * @param collectionType
	 *            集合类型
	 * @param valueType
	 *            元素类型
	 * @return
	 * @throws JsonParseException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	@SuppressWarnings("unchecked")
	public static <C, T> C readValue(String content, Class<? extends Collection> collectionType,
			Class<T> valueType) throws JsonParseException, JsonMappingException, IOException {
		// The collection type carries the element class, so elements come back as valueType rather
		// than as generic maps. For example, List.class with ScContractInfo.class yields
		// List<ScContractInfo>.
		return (C) mapper.readValue(content, TypeFactory.collectionType(collectionType, valueType));
	}

}
