/*
 * Holds string keys for dictionary types; each value is spelled exactly like its constant name.
 */
package com.brilarix.dpap.module.dict.shared.define;

/**
 * 数据字典类型
 */
public class DictConstants {

	public static final String DPAP_COMMON = "DPAP_COMMON";// 数据字典
	public static final String DPAP_COMMON_ENABLE = "DPAP_COMMON_ENABLE";// 数据字典
	public static final String DPAP_AUTH_FUNCTIONTYPE = "DPAP_AUTH_FUNCTIONTYPE";// 功能型号

	// 消息中心-业务类型
	public static final String DPAP_MSG_BUSITYPE = "DPAP_MSG_BUSITYPE";

	// 目前使用的数据字典状态
	public static final String DPAP_MSG_STATUS = "DPAP_MSG_STATUS";
	
}
