package com.brilarix.dpap.module.order.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * WMS回执
 * </p>
 */
public class WmsOrderResponseVo implements Serializable {

	private static final long serialVersionUID = 1873819215829L;

	private int resultCode;

	private String errMessage;

	private String errCode;

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public String getErrMessage() {
		return errMessage;
	}

	public void setErrMessage(String errMessage) {
		this.errMessage = errMessage;
	}

	public String getErrCode() {
		return errCode;
	}

	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}
}
