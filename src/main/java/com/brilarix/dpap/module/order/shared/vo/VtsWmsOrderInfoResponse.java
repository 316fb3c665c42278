/*
 * Serializable reply to the inbound order message, echoing bussinessId and carrying an ifSuccess
 * flag and an errorMsg; ifSuccess is a String, so its accepted values are set by whoever fills it
 * and are not checked here.
 */
package com.brilarix.dpap.module.order.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * VTS入库单回执
 * </p>
 */
public class VtsWmsOrderInfoResponse implements Serializable {

	private static final long serialVersionUID = 12225101935844L;

	private String bussinessId;

	private String ifSuccess;

	private String errorMsg;

	public String getBussinessId() {
		return bussinessId;
	}

	public void setBussinessId(String bussinessId) {
		this.bussinessId = bussinessId;
	}

	public String getIfSuccess() {
		return ifSuccess;
	}

	public void setIfSuccess(String ifSuccess) {
		this.ifSuccess = ifSuccess;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
}
