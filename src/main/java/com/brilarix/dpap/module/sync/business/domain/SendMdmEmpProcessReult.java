/*
 * Reports the outcome for one employee record, pairing the change id and employee code with a
 * pass/fail flag and a reason.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.io.Serializable;

/**
 * <p>
 * 员工同步单条处理结果
 * </p>
 */
public class SendMdmEmpProcessReult implements Serializable {

	private static final long serialVersionUID = 32297053070787L;

	private String employeeChangeId;

	private String empCode;

	/**
	 * Primitive, so a result that was never set reads as false, the same as a failure.
	 */
	private boolean result;

	private String reason;

	public String getEmployeeChangeId() {
		return employeeChangeId;
	}

	public void setEmployeeChangeId(String employeeChangeId) {
		this.employeeChangeId = employeeChangeId;
	}

	public String getEmpCode() {
		return empCode;
	}

	public void setEmpCode(String empCode) {
		this.empCode = empCode;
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
