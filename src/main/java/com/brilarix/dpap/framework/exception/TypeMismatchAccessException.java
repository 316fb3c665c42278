/*
 * The message also becomes the error code; DateTimeHelper throws this with a null cause when no
 * format matches.
 */
package com.brilarix.dpap.framework.exception;

/**
 * <p>
 * 类型不匹配异常：字符串无法转换为目标类型
 * </p>
 */
public class TypeMismatchAccessException extends GeneralException {

	private static final long serialVersionUID = -2590317440432381934L;

	public TypeMismatchAccessException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
