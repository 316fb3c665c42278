package com.brilarix.dpap.module.dict.server.common.constant;

/**
 * 
 * 常量类
 */
public class Constant {
	/*
	 * 全部
	 */
	public static final String QUANBU = "全部";
	
	/*
	 * 空字符串
	 */
	public static final String KONG = "";
}
