/*
 * Abstract checked base for ESB exceptions. Its constructors only forward the message and cause to
 * Exception, and it implements none of IException itself.
 */
package com.brilarix.dpap.esb.core.exception;

/**
 * ESB异常的基类（受检异常），异常代码与异常类型由子类给出。
 */
public abstract class ESBException extends Exception implements IException {

	private static final long serialVersionUID = 4870223569052938411L;

	public ESBException() {
		super();
	}

	public ESBException(String message) {
		super(message);
	}

	public ESBException(String message, Throwable cause) {
		super(message, cause);
	}

	public ESBException(Throwable cause) {
		super(cause);
	}

}
