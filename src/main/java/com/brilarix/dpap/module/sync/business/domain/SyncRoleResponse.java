/*
 * Role sync reply bound by field access: propOrder fixes the XML element order as the two counts
 * first, then the per-role results.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * UUMS角色同步响应：成功数、失败数和每个角色的处理结果
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncRoleResponse", propOrder = { "successCount", "failedCount", "processResult" })
public class SyncRoleResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	protected int successCount;

	protected int failedCount;

	// Starts as an empty list, but setProcessResult can replace it with null, after which
	// getProcessResult returns null rather than an empty list.
	protected List<SendRoleInfoProcessReult> processResult = new ArrayList<SendRoleInfoProcessReult>();

	public int getSuccessCount() {
		return successCount;
	}

	public void setSuccessCount(int successCount) {
		this.successCount = successCount;
	}

	public int getFailedCount() {
		return failedCount;
	}

	public void setFailedCount(int failedCount) {
		this.failedCount = failedCount;
	}

	public List<SendRoleInfoProcessReult> getProcessResult() {
		return processResult;
	}

	public void setProcessResult(List<SendRoleInfoProcessReult> processResult) {
		this.processResult = processResult;
	}
}
