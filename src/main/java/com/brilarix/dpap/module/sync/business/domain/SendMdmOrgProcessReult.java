/*
 * Reports the outcome for one organization record, keyed by its change id and benchmark code, with
 * a pass/fail flag and a reason.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.io.Serializable;

/**
 * <p>
 * 组织机构同步单条处理结果
 * </p>
 */
public class SendMdmOrgProcessReult implements Serializable {

	private static final long serialVersionUID = 14520277006257L;

	private String orgChangeId;

	private String orgBenchmarkCode;

	/**
	 * Defaults to false when unset, so a record with no result filled in reads as failed.
	 */
	private boolean result;

	private String reason;

	public String getOrgChangeId() {
		return orgChangeId;
	}

	public void setOrgChangeId(String orgChangeId) {
		this.orgChangeId = orgChangeId;
	}

	public String getOrgBenchmarkCode() {
		return orgBenchmarkCode;
	}

	public void setOrgBenchmarkCode(String orgBenchmarkCode) {
		this.orgBenchmarkCode = orgBenchmarkCode;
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
