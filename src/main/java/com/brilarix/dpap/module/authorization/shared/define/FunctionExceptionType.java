/*
 * Error keys for function tree operations, covering a missing id, record, name, code, check flag,
 * type or valid flag, a failed code creation, a URI error, and a missing or disabled parent. Each
 * key carries the dpap.authorization prefix followed by the exception name it identifies, so the
 * same key can be matched in the message files and in code.
 */
package com.brilarix.dpap.module.authorization.shared.define;

/**
 * 功能异常类型描述, 该类型相当于标示，具体提示信息在国际化文件定义
 */
public class FunctionExceptionType {

	public static final String FUNCTION_ID_NULL = "dpap.authorization.FunctionIdNullException";
	
	public static final String FUNCTION_NULL = "dpap.authorization.FunctionNotFoundException";
	
	public static final String FUNCTIONCODE_CREATE = "dpap.authorization.FunctionCodeCreateErrorException";
	
	public static final String FUNCTION_NAME_IS_NULL_CODE = "dpap.authorization.FunctionNameIsNullException";

	public static final String FUNCTION_URI_IS = "dpap.authorization.FunctionURIIsErrorException";
	
	public static final String PARENT_FUNCTION_NULL = "dpap.authorization.ParentFunctionNullErrorException";
	
	public static final String FUNCTION_CHECK_NULL = "dpap.authorization.FunctionCheckNullErrorException";
	
	public static final String FUNCTION_TYPE_NULL = "dpap.authorization.FunctionTypeNullErrorException";
	
	public static final String FUNCTIONCODE_NULL = "dpap.authorization.FunctionCodeNullErrorException";
	
	public static final String FUNCTION_VALIDFLAG_NULL = "dpap.authorization.FunctionValidFlagNullErrorException";
	
	public static final String FUNCTION_PARENT_DISABLE = "dpap.authorization.ParentDisableException";
}
