package com.brilarix.dpap.module.order.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * WMS回执: callers read only resultCode (JsonUtil skips the reply's other fields)
 * </p>
 */
public class WmsOrderResponseVo implements Serializable {

	private static final long serialVersionUID = 1873819215829L;

	private int resultCode;

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
}
