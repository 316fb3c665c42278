/*
 * Shared constants for functions: WEB and GUI system types, Y and N values for the leaf and
 * permission-check flags, and the slash held in SEQ_SEPARATOR.
 */
package com.brilarix.dpap.module.authorization.shared.define;

public class FunctionConstants {
	
	/**
	 * 默认系统类型
	 */
	public static final String DEFAULT_SYSTEMTYPE = "WEB";
	
	/**
	 * 默认系统类型GUI
	 */
	public static final String GUI_SYSTEMTYPE = "GUI";
	
	/**
	 * 功能是否为叶子节点--是
	 */
	public static final String IS_LEAF = "Y";
	
	/**
	 * 功能是否为叶子节点--否
	 */
	public static final String NOT_LEAF = "N";
	
	/**
	 * 权限标记 对应的key
	 */
	public static final String CHECK = "Y";
	public static final String UNCHECK = "N";
	
	public static final String SEQ_SEPARATOR = "/";

}
