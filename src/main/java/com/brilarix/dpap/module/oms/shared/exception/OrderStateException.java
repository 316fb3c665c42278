package com.brilarix.dpap.module.oms.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

import java.io.Serializable;

/**
 * 订单状态异常抛出的异常类
 * @ClassName OrderStateException
 * @Description 订单状态异常
 *
 */
public class OrderStateException extends BusinessException implements Serializable{
	
	private static final long serialVersionUID = 3835584567117663205L;
	
	public OrderStateException() {
		super();
	}
	/**
	 * @param code
	 * @param args
	 */
	public OrderStateException(String code, Object... args) {
		// Fixed-arity overloads win over varargs, so two Strings reach (code, msg), and a String
		// plus a Throwable reaches (msg, cause), not this constructor.
		super(code, args);
	}
	/**
	 * @param code
	 * @param msg
	 * @param args
	 */
	public OrderStateException(String code, String msg, Object... args) {
		// Three Strings bind to (code, msg, natvieMsg), so args applies only with four or more
		// arguments, or a third that is neither String nor Throwable.
		super(code, msg, args);
	}
	/**
	 * @param code
	 * @param msg
	 * @param natvieMsg
	 * @param cause
	 */
	public OrderStateException(String code, String msg, String natvieMsg, Throwable cause) {
		super(code, msg, natvieMsg, cause);
	}
	/**
	 * @param code
	 * @param msg
	 * @param natvieMsg
	 */
	public OrderStateException(String code, String msg, String natvieMsg) {
		super(code, msg, natvieMsg);
	}
	/**
	 * @param code
	 * @param msg
	 * @param cause
	 */
	public OrderStateException(String code, String msg, Throwable cause) {
		super(code, msg, cause);
	}
	/**
	 * @param code
	 * @param msg
	 */
	public OrderStateException(String code, String msg) {
		super(code, msg);
	}
	/**
	 * @param msg
	 * @param cause
	 */
	public OrderStateException(String msg, Throwable cause) {
		super(msg, cause);
	}
	/**
	 * @param msg
	 */
	public OrderStateException(String msg) {
		super(msg);
	}
}
