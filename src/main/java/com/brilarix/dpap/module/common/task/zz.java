package com.brilarix.dpap.module.common.task;

import java.lang.reflect.Method;

public class zz {
	public static void main(String[] args) throws ClassNotFoundException, SecurityException, NoSuchMethodException {
		
		// This is the thread's context class loader, whatever the variable name says.
		ClassLoader systemClassLoader= Thread.currentThread().getContextClassLoader();
		Class c = systemClassLoader.loadClass("com.brilarix.dpap.module.common.server.service.impl.BizLogRecordService"); 
		
		System.out.println(c);
		
		// Finds only a no-argument method declared on that class itself, otherwise
		// NoSuchMethodException.
		Method meehod=c.getDeclaredMethod("tetssay");
		
		System.out.println(meehod);
		
	}

}
