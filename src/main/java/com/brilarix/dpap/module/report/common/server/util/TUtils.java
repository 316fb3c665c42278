/*
 * Returns the first type argument of a class's generic superclass, e.g. Foo extends Base<Bar>
 * gives Bar; a non-parameterized superclass throws ClassCastException.
 */
package com.brilarix.dpap.module.report.common.server.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TUtils {
	
	public static Class getActualType(Class entity){
		Type type = entity.getGenericSuperclass();
		ParameterizedType parameterizedType = (ParameterizedType)type;
		Class entityClass = (Class)parameterizedType.getActualTypeArguments()[0];
		return entityClass;
	}
}
