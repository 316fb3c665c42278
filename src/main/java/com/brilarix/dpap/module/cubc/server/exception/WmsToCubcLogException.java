/*
 * Business exception raised by WmsToCubcLogService when no service code is found or the send
 * fails.
 */
package com.brilarix.dpap.module.cubc.server.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

public class WmsToCubcLogException extends BusinessException {

	private static final long serialVersionUID = -67094091504913839L;

	/**
     * 构造函数，消息及原因。
     */
    public WmsToCubcLogException(String msg, Throwable cause) {
        // The cause may be null, as it is for an empty service code.
        super(msg, cause);
    }
}
