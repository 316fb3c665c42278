package com.brilarix.dpap.module.carrier.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * 
* @ClassName: WmsCarrierRuleMapException 
* @Description: 承运商规则映射异常
 */
public class WmsCarrierRuleMapException extends BusinessException{
	
	private static final long serialVersionUID = 5801918986948488006L;

	public WmsCarrierRuleMapException() {
	}

	/**
	 * @param errorCode
	 * @param args
	 */
	public WmsCarrierRuleMapException(String errorCode, Object... args) {
		// Two Strings resolve to (errorCode, errorMsg), and a String with a Throwable resolves to
		// (errorMsg, cause). Java prefers fixed-arity overloads to varargs.
		super(errorCode, args);
    
	}

	/**
	 * @param errorCode
	 * @param nativeMsg
	 * @param i18nParams
	 */
	public WmsCarrierRuleMapException(String errorCode, String nativeMsg,
			Object... i18nParams) {
		super(errorCode, nativeMsg, i18nParams);
    
	}

	/**
	 * @param errorCode
	 * @param nativeMsg
	 * @param errorMsg
	 * @param cause
	 */
	public WmsCarrierRuleMapException(String errorCode, String nativeMsg,
			String errorMsg, Throwable cause) {
		super(errorCode, nativeMsg, errorMsg, cause);
    
	}

	/**
	 * @param errorCode
	 * @param errorMsg
	 * @param nativeMsg
	 */
	public WmsCarrierRuleMapException(String errorCode, String errorMsg,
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
	public WmsCarrierRuleMapException(String errorCode, String errorMsg, Throwable cause) {
		super(errorCode, errorMsg, cause);
    
	}

	/**
	 * @param errorCode
	 * @param errorMsg
	 */
	public WmsCarrierRuleMapException(String errorCode, String errorMsg) {
		super(errorCode, errorMsg);
    
	}

	/**
	 * @param errorMsg
	 * @param cause
	 */
	public WmsCarrierRuleMapException(String errorMsg, Throwable cause) {
		super(errorMsg, cause);
    
	}

	/**
	 * @param errorMsg
	 */
	public WmsCarrierRuleMapException(String errorMsg) {
		// A lone String becomes the message here, not an error code.
		super(errorMsg);
    
	}

    
	
}
