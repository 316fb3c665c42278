/*
 * Reply to a stock-check confirmation: it echoes the check order code and reports a result code
 * and an error message, all as unvalidated strings.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * OMS盘点确认(验货调整)应答
 * </p>
 */
public class OmsAdjustmentInspectionResponse implements Serializable {

	private static final long serialVersionUID = 15678815081165L;

	private String checkOrderCode;

	/**
	 * Free-form text; this class defines no set of allowed result values.
	 */
	private String resultCode;

	private String errMessage;

	public String getCheckOrderCode() {
		return checkOrderCode;
	}

	public void setCheckOrderCode(String checkOrderCode) {
		this.checkOrderCode = checkOrderCode;
	}

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getErrMessage() {
		return errMessage;
	}

	public void setErrMessage(String errMessage) {
		this.errMessage = errMessage;
	}
}
