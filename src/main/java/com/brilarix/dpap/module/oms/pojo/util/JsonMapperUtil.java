/*
 * Static helpers that turn objects into JSON, and JSON back into objects or typed collections,
 * through one shared Jackson ObjectMapper. The mapper is a public, non-final static field, so any
 * configuration applied to it affects every later call.
 */
package com.brilarix.dpap.module.oms.pojo.util;

import java.io.IOException;
import java.util.Collection;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.type.TypeFactory;

/**
* @FileName    JsonMapperUtil.java
* @Description: jackson的工具类
*/
public class JsonMapperUtil {

	public static ObjectMapper mapper = new ObjectMapper();
	
	public static String writeValue(Object obj) throws JsonGenerationException, JsonMappingException, IOException{
		// A null object becomes the text null, the JSON null literal, without using the mapper.
		if(obj == null){
			return "null";
		}
		String value = mapper.writeValueAsString(obj);
		return value;
	}
	
	public static <T> T readValue(String content, Class<T> valueType) throws JsonParseException, JsonMappingException, IOException{
		return mapper.readValue(content, valueType);
	}
	
	@SuppressWarnings("unchecked")
	public static <C,T> C readValue(String content, Class<? extends Collection> collectionType, Class<T> valueType) throws JsonParseException, JsonMappingException, IOException{
		// Builds an element-aware collection type, e.g. ArrayList.class with Foo.class binds
		// elements as Foo rather than maps; the cast to C is unchecked.
		return (C) mapper.readValue(content, TypeFactory.collectionType(collectionType, valueType));
	}
}
