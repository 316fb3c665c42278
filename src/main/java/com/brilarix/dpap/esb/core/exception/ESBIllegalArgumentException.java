/*
 * Unchecked argument error that subclasses IllegalArgumentException, so existing catches of that
 * type also catch it; its constructors only forward to the parent.
 */
package com.brilarix.dpap.esb.core.exception;

public class ESBIllegalArgumentException extends IllegalArgumentException {

	private static final long serialVersionUID = -6217678969689527929L;

	public ESBIllegalArgumentException() {
		super();
	}

	public ESBIllegalArgumentException(String message, Throwable cause) {
		super(message, cause);
	}

	public ESBIllegalArgumentException(String s) {
		super(s);
	}

	public ESBIllegalArgumentException(Throwable cause) {
		super(cause);
	}

}
