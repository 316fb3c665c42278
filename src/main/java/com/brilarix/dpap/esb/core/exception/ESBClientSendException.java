/*
 * Checked exception whose four constructors pass message and cause straight to Exception; it adds
 * no code or type of its own.
 */
package com.brilarix.dpap.esb.core.exception;

public class ESBClientSendException extends Exception {

	private static final long serialVersionUID = -6604546500167920847L;

	public ESBClientSendException() {
		super();
	}

	public ESBClientSendException(String message, Throwable cause) {
		super(message, cause);
	}

	public ESBClientSendException(String message) {
		super(message);
	}

	public ESBClientSendException(Throwable cause) {
		super(cause);
	}

}
