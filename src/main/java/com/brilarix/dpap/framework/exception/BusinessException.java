/*
 * Unchecked exception whose constructors choose which of errCode, message, arguments and native
 * message get set; the one-string form makes that string both message and code through
 * GeneralException.
 */
package com.brilarix.dpap.framework.exception;

/**
 * <p>
 * 业务异常：错误码即消息键，由MessageBundle翻译
 * </p>
 */
public class BusinessException extends GeneralException {

	private static final long serialVersionUID = -6337839384398245233L;

	public BusinessException() {
		super();
	}

	public BusinessException(String errCode) {
		super(errCode);
	}

	public BusinessException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Message and code differ here: msg becomes getMessage(), and errCode replaces the msg that
	 * super(msg) stored.
	 */
	public BusinessException(String errCode, String msg) {
		super(msg);
		this.errCode = errCode;
	}

	/**
	 * A call with exactly two String arguments binds to the (errCode, msg) constructor, not to
	 * this one, because Java prefers the non-varargs overload.
	 */
	public BusinessException(String errCode, Object... args) {
		super(errCode);
		this.errorArguments = args;
	}

	public BusinessException(String errCode, String msg, Throwable cause) {
		super(errCode, msg, cause);
	}

	public BusinessException(String errCode, String nativeMsg, Object... args) {
		super(errCode);
		this.nativeMsg = nativeMsg;
		this.errorArguments = args;
	}

	public BusinessException(String errCode, String msg, String nativeMsg) {
		super(msg);
		this.errCode = errCode;
		this.nativeMsg = nativeMsg;
	}

	public BusinessException(String errCode, String nativeMsg, String msg, Throwable cause) {
		super(errCode, msg, cause);
		this.nativeMsg = nativeMsg;
	}
}
