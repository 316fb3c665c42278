/*
 * Serializable record of one job run: an id, the instance, the job and trigger names and groups,
 * fired and finished times, a status and an error message, each held through plain getters and
 * setters.
 */
package com.brilarix.dpap.module.monitor.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 任务运行日志
 * </p>
 */
public class JobGridLoggingsEntity implements Serializable {

	private static final long serialVersionUID = 33113906631687L;

	/**
	 * id is a String, so any identifier format is accepted; this class does not generate it.
	 */
	private String id;

	private String instanceId;

	private String jobName;

	private String jobGroup;

	private String triggerName;

	private String triggerGroup;

	/**
	 * firedTime and finishedTime are mutable Date objects returned and stored by reference, so
	 * altering one outside changes this record; either may be null when never set.
	 */
	private Date firedTime;

	private Date finishedTime;

	/**
	 * status and errorMessage are free Strings with no check tying them together here.
	 */
	private String status;

	private String errorMessage;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getJobGroup() {
		return jobGroup;
	}

	public void setJobGroup(String jobGroup) {
		this.jobGroup = jobGroup;
	}

	public String getTriggerName() {
		return triggerName;
	}

	public void setTriggerName(String triggerName) {
		this.triggerName = triggerName;
	}

	public String getTriggerGroup() {
		return triggerGroup;
	}

	public void setTriggerGroup(String triggerGroup) {
		this.triggerGroup = triggerGroup;
	}

	public Date getFiredTime() {
		return firedTime;
	}

	public void setFiredTime(Date firedTime) {
		this.firedTime = firedTime;
	}

	public Date getFinishedTime() {
		return finishedTime;
	}

	public void setFinishedTime(Date finishedTime) {
		this.finishedTime = finishedTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
