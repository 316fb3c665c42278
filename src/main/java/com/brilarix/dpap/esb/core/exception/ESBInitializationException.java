/*
 * Defines a system-level ESB exception that ESBJMSSessionFactory throws, wrapping the IOException,
 * when reading SessionPool.properties fails. The four constructors only forward message and cause
 * to ESBSystemException, and the two overrides report this class's fixed code and the inherited
 * type.
 */
package com.brilarix.dpap.esb.core.exception;

public class ESBInitializationException extends ESBSystemException {

	private static final long serialVersionUID = -7157387841695353490L;

	private static final String ERROR_CODE = "InitializationException";

	/**
	 * This always reports "ESB_SYS_InitializationException" with type "SYSTEM_EXCEPTION",
	 * whichever constructor built it.
	 */
	private static final String CODE = CODE_PREFIX + ERROR_CODE;

	public ESBInitializationException() {
		super();
	}

	public ESBInitializationException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Only this constructor passes ERROR_CODE to the superclass with the message; getExceptionCode
	 * ignores that and returns CODE.
	 */
	public ESBInitializationException(String message) {
		super(ERROR_CODE, message);
	}

	public ESBInitializationException(Throwable cause) {
		super(cause);
	}

	@Override
	public String getExceptionCode() {
		return CODE;
	}

	@Override
	public String getExceptionType() {
		return TYPE;
	}
}
