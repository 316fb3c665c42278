/*
 * Defines a result header name plus the success and failure values written into it.
 */
package com.brilarix.dpap.framework.constant;

/**
 * 常量类
 * 
 * 
 */
public final class Constant {
	
	public static final String ESB_RESULT = "ESB-ResultCode";
	
	public static final String ESB_RESULT_SUCCESS = "1";
	
	public static final String ESB_RESULT_FAIL = "0";
	
}
