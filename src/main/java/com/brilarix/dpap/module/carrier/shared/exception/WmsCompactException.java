package com.brilarix.dpap.module.carrier.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * 
* @ClassName: WmsCompactException 
* @Description: 仓储承运商合同异常
 */
public class WmsCompactException extends BusinessException{
	
	private static final long serialVersionUID = -8248314572763328002L;

	public WmsCompactException() {
	}

	/**
	 * @param errorCode
	 * @param args
	 */
	public WmsCompactException(String errorCode, Object... args) {
		// Two Strings bind to (errorCode, errorMsg), and a String with a Throwable binds to
		// (errorMsg, cause). Java picks fixed-arity overloads before varargs ones.
		super(errorCode, args);
 
	}

	/**
	 * @param errorCode
	 * @param nativeMsg
	 * @param i18nParams
	 */
	public WmsCompactException(String errorCode, String nativeMsg,
			Object... i18nParams) {
		super(errorCode, nativeMsg, i18nParams);
 
	}

	/**
	 * @param errorCode
	 * @param nativeMsg
	 * @param errorMsg
	 * @param cause
	 */
	public WmsCompactException(String errorCode, String nativeMsg,
			String errorMsg, Throwable cause) {
		super(errorCode, nativeMsg, errorMsg, cause);
 
	}

	/**
	 * @param errorCode
	 * @param errorMsg
	 * @param nativeMsg
	 */
	public WmsCompactException(String errorCode, String errorMsg,
			String nativeMsg) {
		// Here errorMsg is second and nativeMsg third, unlike the varargs overload. Three Strings
		// always resolve to this constructor.
		super(errorCode, errorMsg, nativeMsg);
 
	}

	/**
	 * @param errorCode
	 * @param errorMsg
	 * @param cause
	 */
	public WmsCompactException(String errorCode, String errorMsg, Throwable cause) {
		super(errorCode, errorMsg, cause);
 
	}

	/**
	 * @param errorCode
	 * @param errorMsg
	 */
	public WmsCompactException(String errorCode, String errorMsg) {
		super(errorCode, errorMsg);
 
	}

	/**
	 * @param errorMsg
	 * @param cause
	 */
	public WmsCompactException(String errorMsg, Throwable cause) {
		super(errorMsg, cause);
 
	}

	/**
	 * @param errorMsg
	 */
	public WmsCompactException(String errorMsg) {
		// A single String is treated as the message, not as an error code.
		super(errorMsg);
 
	}

    
	
}
