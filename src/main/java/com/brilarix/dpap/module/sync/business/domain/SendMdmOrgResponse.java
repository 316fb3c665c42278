/*
 * Summarises one organization sync reply: success and failure counts, a system name, and the
 * per-record results.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MDM组织机构同步响应：成功数、失败数、系统名称和每条的处理结果
 */
public class SendMdmOrgResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private int successCount;

	private int failedCount;

	private String sysName;

	/**
	 * Starts empty and has no setter; entries are added through the returned live list, and
	 * successCount and failedCount must be kept in step with it by the caller.
	 */
	private List<SendMdmOrgProcessReult> processResultList = new ArrayList<SendMdmOrgProcessReult>();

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

	public String getSysName() {
		return sysName;
	}

	public void setSysName(String sysName) {
		this.sysName = sysName;
	}

	public List<SendMdmOrgProcessReult> getProcessResultList() {
		return processResultList;
	}
}
