/*
 * Static helpers that turn objects into JSON text and JSON text back into objects or typed
 * collections, all through one shared Jackson ObjectMapper.
 */
package com.brilarix.dpap.module.cubc.pojo.util;

import java.io.IOException;
import java.util.Collection;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.type.TypeFactory;

/**
 * Jackson工具类
 *
 */
public class JsonMapperUtil {

	/**
	 * Shared by every helper here, so any configuration set on it changes the output of all
	 * callers.
	 */
	public static ObjectMapper mapper = new ObjectMapper();
	
	public static String writeValue(Object obj) throws JsonGenerationException, JsonMappingException, IOException {
		// A null object yields the JSON literal null without reaching the mapper.
		if(obj==null) return "null";
		String value = mapper.writeValueAsString(obj);
		return value;
	}
	
	public static <T> T readValue(String  content, Class<T> valueType) throws JsonParseException, JsonMappingException, IOException {
		return mapper.readValue(content, valueType);
	}
	
	@SuppressWarnings("unchecked")
	public static <C, T> C readValue(String  content, Class<? extends Collection> collectionType, Class<T> valueType) throws JsonParseException, JsonMappingException,
	IOException {
		// The type built here carries the element class, e.g. ArrayList.class with
		// CarrierInfo.class gives ArrayList<CarrierInfo>; the cast to C is unchecked, so a
		// mismatched C fails only where the result is used.
		return (C)mapper.readValue(content,TypeFactory.collectionType(collectionType,valueType));
	}
}
