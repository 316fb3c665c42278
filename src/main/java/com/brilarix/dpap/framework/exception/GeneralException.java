/*
 * Unchecked exception carrying an error code used as a message key, optional format arguments and
 * a native message; the constructors that take only a message reuse that message as the code.
 */
package com.brilarix.dpap.framework.exception;

/**
 * <p>
 * 通用异常：带错误码、国际化参数与原始信息的运行期异常
 * </p>
 */
public class GeneralException extends RuntimeException {

	private static final long serialVersionUID = 4461318741327232106L;

	/**
	 * 错误码（消息键）
	 */
	protected String errCode;

	/**
	 * 消息参数
	 */
	protected Object[] errorArguments;

	/**
	 * 原始信息
	 */
	protected String nativeMsg;

	public GeneralException() {
		super();
	}

	public GeneralException(String msg) {
		super(msg);
		this.errCode = msg;
	}

	public GeneralException(String msg, Throwable cause) {
		super(msg, cause);
		this.errCode = msg;
	}

	public GeneralException(String errCode, String msg, Throwable cause) {
		super(msg, cause);
		this.errCode = errCode;
	}

	public String getErrorCode() {
		return errCode;
	}

	public Object[] getErrorArguments() {
		return errorArguments;
	}

	public String getNativeMsg() {
		return nativeMsg;
	}

	/**
	 * 无信息时以错误码作为信息
	 */
	@Override
	public String getMessage() {
		String msg = super.getMessage();
		// Example: a BusinessException built with code "E01" and a null msg reports "E01"; the
		// no-arg constructor leaves both null and returns null.
		return msg != null ? msg : errCode;
	}
}
