/*
 * Wraps a message and its cause, handing both to BusinessException so the underlying stack trace
 * stays attached to the log sending failure.
 */
package com.brilarix.dpap.module.oms.server.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**   
* WMS到OMS日志发送异常
* 
*/
public class WmsToOmsLogException extends BusinessException {

	private static final long serialVersionUID = -67094091504913839L;

	/**
	 * 错误的业务数据成自定义异常
	 * 
	 * @param msg
	 * @param e
	 */
	public WmsToOmsLogException(String msg, Throwable e) {
		super(msg, e);
	}

}
