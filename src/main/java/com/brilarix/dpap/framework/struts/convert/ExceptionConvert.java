/*
 * Turns any throwable into a GeneralException and turns its code and arguments into display text
 * through MessageBundle.
 */
package com.brilarix.dpap.framework.struts.convert;

import com.brilarix.dpap.framework.core.message.MessageBundle;
import com.brilarix.dpap.framework.exception.GeneralException;

import org.apache.commons.lang.exception.ExceptionUtils;

/**
 * <p>
 * 异常转换：业务异常按错误码取消息，其他异常取根原因的信息
 * </p>
 */
public class ExceptionConvert implements IExceptionConvert {

	@Override
	public GeneralException convert(Throwable throwable) {
		if (throwable instanceof GeneralException) {
			// Any GeneralException or subclass passes through unchanged, keeping its own code and
			// arguments.
			return (GeneralException) throwable;
		}
		Throwable root = ExceptionUtils.getRootCause(throwable);
		Throwable cause = root == null ? throwable : root;
		// String.valueOf turns a null root message into "null", which becomes both code and
		// message; the original throwable is kept as the cause.
		return new GeneralException(String.valueOf(cause.getMessage()), throwable);
	}

	@Override
	public Exception nativeConvert(Throwable throwable) {
		// Errors and other throwables that are not Exceptions are wrapped.
		return throwable instanceof Exception ? (Exception) throwable : new Exception(throwable);
	}

	@Override
	public String parseExceptionMessage(Throwable throwable) {
		GeneralException e = convert(throwable);
		return MessageBundle.getInstance().getMessage(e.getErrorCode(), e.getErrorArguments());
	}
}
