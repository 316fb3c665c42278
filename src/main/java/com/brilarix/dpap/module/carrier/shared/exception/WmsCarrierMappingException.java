package com.brilarix.dpap.module.carrier.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * 
* @ClassName: WmsCarrierMappingException 
* @Description: 承运商映射异常
 */
public class WmsCarrierMappingException extends BusinessException{
	
	private static final long serialVersionUID = -7164452086333384610L;

	public WmsCarrierMappingException() {
	}

	/**
	 * @param errorCode
	 * @param args
	 */
	public WmsCarrierMappingException(String errorCode, Object... args) {
		// Two Strings resolve to (errorCode, errorMsg), and a String with a Throwable resolves to
		// (errorMsg, cause). Java prefers fixed-arity overloads to varargs.
		super(errorCode, args);
    
	}

	/**
	 * @param errorCode
	 * @param nativeMsg
	 * @param i18nParams
	 */
	public WmsCarrierMappingException(String errorCode, String nativeMsg,
			Object... i18nParams) {
		super(errorCode, nativeMsg, i18nParams);
    
	}

	/**
	 * @param errorCode
	 * @param nativeMsg
	 * @param errorMsg
	 * @param cause
	 */
	public WmsCarrierMappingException(String errorCode, String nativeMsg,
			String errorMsg, Throwable cause) {
		super(errorCode, nativeMsg, errorMsg, cause);
    
	}

	/**
	 * @param errorCode
	 * @param errorMsg
	 * @param nativeMsg
	 */
	public WmsCarrierMappingException(String errorCode, String errorMsg,
			String nativeMsg) {
		// Three Strings always resolve here. errorMsg comes second and nativeMsg third, the
		// reverse of the varargs overload above.
		super(errorCode, errorMsg, nativeMsg);
    
	}

	/**
	 * @param errorCode
	 * @param errorMsg
	 * @param cause
	 */
	public WmsCarrierMappingException(String errorCode, String errorMsg, Throwable cause) {
		super(errorCode, errorMsg, cause);
    
	}

	/**
	 * @param errorCode
	 * @param errorMsg
	 */
	public WmsCarrierMappingException(String errorCode, String errorMsg) {
		super(errorCode, errorMsg);
    
	}

	/**
	 * @param errorMsg
	 * @param cause
	 */
	public WmsCarrierMappingException(String errorMsg, Throwable cause) {
		super(errorMsg, cause);
    
	}

	/**
	 * @param errorMsg
	 */
	public WmsCarrierMappingException(String errorMsg) {
		// A lone String becomes the message here, not an error code.
		super(errorMsg);
    
	}

    
	
}
