/*
 * Summarises one employee sync reply: success and failure counts, a system name, and the
 * per-record results.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MDM员工同步响应：成功数、失败数、系统名称和每条的处理结果
 */
public class SendMdmEmpResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private int successCount;

	private int failedCount;

	private String sysName;

	/**
	 * Created empty and has no setter, so callers fill it through the list returned by the getter;
	 * the two counts are set separately and are never derived from this list.
	 */
	private List<SendMdmEmpProcessReult> processResultList = new ArrayList<SendMdmEmpProcessReult>();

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

	public List<SendMdmEmpProcessReult> getProcessResultList() {
		return processResultList;
	}
}
