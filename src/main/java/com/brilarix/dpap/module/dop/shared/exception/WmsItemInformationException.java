/*
 * Business exception for WMS item information, carrying an error code and optionally a message and
 * a cause passed to BusinessException.
 */
package com.brilarix.dpap.module.dop.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * WMS商品信息异常
 */
public class WmsItemInformationException extends BusinessException {

	/**
	 * 序列化版本识别号
	 */
	private static final long serialVersionUID = -8243180806941604791L;

	/**
	 * Uses the no-arg super constructor and then assigns the inherited errCode field itself,
	 * because only the code is supplied.
	 */
	public WmsItemInformationException(String errCode) {
		super();
		this.errCode = errCode;
	}

	public WmsItemInformationException(String errCode, String msg) {
		super(errCode, msg);
	}

	public WmsItemInformationException(String errCode, String msg, Throwable cause) {
		super(errCode, msg, cause);
	}
}
