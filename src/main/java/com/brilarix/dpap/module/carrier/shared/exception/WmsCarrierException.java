package com.brilarix.dpap.module.carrier.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * 
* @ClassName: WmsCarrierException 
* @Description: 仓储承运商异常
 */
public class WmsCarrierException extends BusinessException{
	
	private static final long serialVersionUID = -8248314572763328002L;

	public WmsCarrierException() {
	}

	/**
	 * @param errorCode
	 * @param args
	 */
	public WmsCarrierException(String errorCode, Object... args) {
		// Two Strings bind to (errorCode, errorMsg), and a String with a Throwable binds to
		// (errorMsg, cause). Java picks fixed-arity overloads before varargs ones.
		super(errorCode, args);
 
	}

	/**
	 * @param errorCode
	 * @param nativeMsg
	 * @param i18nParams
	 */
	public WmsCarrierException(String errorCode, String nativeMsg,
			Object... i18nParams) {
		super(errorCode, nativeMsg, i18nParams);
 
	}

	/**
	 * @param errorCode
	 * @param nativeMsg
	 * @param errorMsg
	 * @param cause
	 */
	public WmsCarrierException(String errorCode, String nativeMsg,
			String errorMsg, Throwable cause) {
		super(errorCode, nativeMsg, errorMsg, cause);
 
	}

	/**
	 * @param errorCode
	 * @param errorMsg
	 * @param nativeMsg
	 */
	public WmsCarrierException(String errorCode, String errorMsg,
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
	public WmsCarrierException(String errorCode, String errorMsg, Throwable cause) {
		super(errorCode, errorMsg, cause);
 
	}

	/**
	 * @param errorCode
	 * @param errorMsg
	 */
	public WmsCarrierException(String errorCode, String errorMsg) {
		super(errorCode, errorMsg);
 
	}

	/**
	 * @param errorMsg
	 * @param cause
	 */
	public WmsCarrierException(String errorMsg, Throwable cause) {
		super(errorMsg, cause);
 
	}

	/**
	 * @param errorMsg
	 */
	public WmsCarrierException(String errorMsg) {
		// A single String is treated as the message, not as an error code.
		super(errorMsg);
 
	}

    
	
}
