/*
 * Reports the outcome for one user account change: account change id, employee code and change
 * type, plus a pass/fail flag and a reason.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.io.Serializable;

/**
 * <p>
 * 用户同步单条处理结果
 * </p>
 */
public class SendUserInfoProcessReult implements Serializable {

	private static final long serialVersionUID = 27583195735233L;

	private String accountChangeId;

	private String empCode;

	private String changeType;

	/**
	 * Primitive boolean, false unless set, so a missing result reads as a failure.
	 */
	private boolean result;

	private String reason;

	public String getAccountChangeId() {
		return accountChangeId;
	}

	public void setAccountChangeId(String accountChangeId) {
		this.accountChangeId = accountChangeId;
	}

	public String getEmpCode() {
		return empCode;
	}

	public void setEmpCode(String empCode) {
		this.empCode = empCode;
	}

	public String getChangeType() {
		return changeType;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
