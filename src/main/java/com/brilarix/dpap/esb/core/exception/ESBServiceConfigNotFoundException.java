/*
 * Defines a system-level ESB exception keyed by the serviceNotFound error code that keeps no state
 * of its own. The constructors only forward message and cause to ESBSystemException, and the
 * overrides report this class's fixed code and the inherited type.
 */
package com.brilarix.dpap.esb.core.exception;

public class ESBServiceConfigNotFoundException extends ESBSystemException {

	private static final long serialVersionUID = 6146936571875271254L;

	private static final String ERROR_CODE = "serviceNotFound";

	/**
	 * This always reports "ESB_SYS_serviceNotFound" with type "SYSTEM_EXCEPTION", whichever
	 * constructor built it.
	 */
	private static final String CODE = CODE_PREFIX + ERROR_CODE;

	public ESBServiceConfigNotFoundException() {
		super();
	}

	public ESBServiceConfigNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Only this constructor passes ERROR_CODE to the superclass with the message; getExceptionCode
	 * ignores that and returns CODE.
	 */
	public ESBServiceConfigNotFoundException(String message) {
		super(ERROR_CODE, message);
	}

	public ESBServiceConfigNotFoundException(Throwable cause) {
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
