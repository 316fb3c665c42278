/*
 * Loads a service class by name through the current thread's context class loader, then prints the
 * class and one of its declared methods.
 */
package com.brilarix.dpap.module.common.task;

import java.lang.reflect.Method;

public class DeclaredMethodLookup {
	public static void main(String[] args) throws ClassNotFoundException, SecurityException, NoSuchMethodException {
		
		ClassLoader contextClassLoader= Thread.currentThread().getContextClassLoader();
		Class c = contextClassLoader.loadClass("com.brilarix.dpap.module.common.server.service.impl.BizLogRecordService"); 
		
		System.out.println(c);
		
		// Finds only a parameterless method declared on that class itself, not an inherited one;
		// if it is absent, main ends with NoSuchMethodException.
		Method method=c.getDeclaredMethod("tetssay");
		
		System.out.println(method);
		
	}

}
