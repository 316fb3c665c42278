package com.brilarix.dpap.module.carrier.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * 
* @ClassName: RouteException 
* @Description: 路由异常
 */
public class RouteException  extends BusinessException{
	private static final long serialVersionUID = -8799166069966495099L;

	public RouteException() {
	}
	/**
	 * @param errorCode
	 * @param args
	 */
	public RouteException(String errorCode, Object... args) {
		// Two Strings bind to (errorCode, errorMsg), and a String with a Throwable binds to
		// (errorMsg, cause). Java picks fixed-arity overloads before varargs ones.
		super(errorCode, args);
   
	}
	/**
	 * @param errorCode
	 * @param nativeMsg
	 * @param i18nParams
	 */
	public RouteException(String errorCode, String nativeMsg,
			Object... i18nParams) {
		super(errorCode, nativeMsg, i18nParams);
   
	}
	/**
	 * @param errorCode
	 * @param nativeMsg
	 * @param errorMsg
	 * @param cause
	 */
	public RouteException(String errorCode, String nativeMsg, String errorMsg,
			Throwable cause) {
		super(errorCode, nativeMsg, errorMsg, cause);
   
	}
	/**
	 * @param errorCode
	 * @param errorMsg
	 * @param nativeMsg
	 */
	public RouteException(String errorCode, String errorMsg, String nativeMsg) {
		// The order differs from the varargs overload: errorMsg comes second and nativeMsg third.
		// Any call with three Strings lands here.
		super(errorCode, errorMsg, nativeMsg);
   
	}
	/**
	 * @param errorCode
	 * @param errorMsg
	 * @param cause
	 */
	public RouteException(String errorCode, String errorMsg, Throwable cause) {
		super(errorCode, errorMsg, cause);
   
	}
	/**
	 * @param errorCode
	 * @param errorMsg
	 */
	public RouteException(String errorCode, String errorMsg) {
		super(errorCode, errorMsg);
   
	}
	/**
	 * @param errorMsg
	 * @param cause
	 */
	public RouteException(String errorMsg, Throwable cause) {
		super(errorMsg, cause);
   
	}
	/**
	 * @param errorMsg
	 */
	public RouteException(String errorMsg) {
		// A lone String lands here as the message, not as an error code.
		super(errorMsg);
   
	}
  
}
