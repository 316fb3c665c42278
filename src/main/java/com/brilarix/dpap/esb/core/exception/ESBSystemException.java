package com.brilarix.dpap.esb.core.exception;

/**
 * 系统错误的异常
 * 
 */
public class ESBSystemException extends ESBException {

	private static final long serialVersionUID = -2914404473695280870L;

	protected String code;

	protected static final String TYPE = "SYSTEM_EXCEPTION";

	/**
	 * The prefix is joined to the errCode suffix; for example, errCode "dbDown" yields the code
	 * "ESB_SYS_dbDown".
	 */
	protected static final String CODE_PREFIX = "ESB_SYS_";

	public ESBSystemException() {
		super();
	}

	/**
	 * @Title : 构造函数
	 * @param errCode
	 *            异常代码的后缀
	 */
	public ESBSystemException(String errCode) {
		super();
		this.code = CODE_PREFIX + errCode;
	}

	/**
	 * @param errCode
	 *            异常代码的后缀
	 * @param message
	 *            异常的消息
	 * @Title : 构造函数
	 */
	public ESBSystemException(String errCode, String message) {
		super(message);
		this.code = CODE_PREFIX + errCode;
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
	public ESBSystemException(String errCode, String message, Throwable cause) {
		super(message, cause);
		this.code = CODE_PREFIX + errCode;
	}

	/***********************************
	 * 
	 * 以下均是JAVA的一般处理
	 */

	public ESBSystemException(String message, Throwable cause) {
		// No errCode is given here, so the code field stays null and getExceptionCode returns null
		// unless a subclass overrides it.
		super(message, cause);
	}

	public ESBSystemException(Throwable cause) {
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
