/*
 * Business-category exception that carries an error code built by prepending CODE_PERFIX to the
 * caller's suffix. It reports the fixed type BUSINESS_EXCEPTION through the two getters it
 * overrides.
 */
package com.brilarix.dpap.esb.core.exception;

public class ESBBusinessException extends ESBException {

	private static final long serialVersionUID = -2914404473695280870L;

	protected String code;

	protected static final String TYPE = "BUSINESS_EXCEPTION";

	protected static final String CODE_PERFIX = "ESB_BIZ_";

	/**
	 * This constructor, the message-and-cause one and the cause-only one leave code null, so
	 * getExceptionCode then returns null.
	 */
	public ESBBusinessException() {
		super();
	}

	/**
	 * @Title : 构造函数
	 * @param errCode
	 *            异常代码的后缀
	 */
	public ESBBusinessException(String errCode) {
		super();
		// Example: errCode "timeout" gives the code "ESB_BIZ_timeout".
		this.code = CODE_PERFIX + errCode;
	}

	/**
	 * @param errCode
	 *            异常代码的后缀
	 * @param message
	 *            异常的消息
	 * @Title : 构造函数
	 */
	public ESBBusinessException(String errCode, String message) {
		super(message);
		this.code = CODE_PERFIX + errCode;
	}

	/**
	 * @param errCode
	 *            异常代码的后缀
	 * @param message
	 *            异常的消息
	 * @param cause
	 *            异常的回溯原因
	 * @Title : 构造函数
	 */
	public ESBBusinessException(String errCode, String message, Throwable cause) {
		super(message, cause);
		this.code = CODE_PERFIX + errCode;
	}

	/***********************************
	 * 
	 * 以下均是JAVA的一般处理
	 */

	public ESBBusinessException(String message, Throwable cause) {
		super(message, cause);
	}

	public ESBBusinessException(Throwable cause) {
		super(cause);
	}

	@Override
	public String getExceptionCode() {
		return this.code;
	}

	@Override
	public String getExceptionType() {
		return TYPE;
	}

}
