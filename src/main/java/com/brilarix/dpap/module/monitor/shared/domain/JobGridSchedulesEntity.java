/*
 * Serializable schedule definition that pairs trigger settings (name, group, type, expression)
 * with job settings (group, name, class), plus an active flag and an update time, all through
 * plain accessors.
 */
package com.brilarix.dpap.module.monitor.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 任务调度定义：触发器与任务，active 1启用 0停用
 * </p>
 */
public class JobGridSchedulesEntity implements Serializable {

	private static final long serialVersionUID = 4546584734100L;

	private String id;

	private String triggerName;

	private String triggerGroup;

	private String triggerType;

	/**
	 * triggerExpression is stored as given; no parsing or syntax check happens in this class, so a
	 * bad expression is only found by whatever reads it.
	 */
	private String triggerExpression;

	private String jobGroup;

	private String jobName;

	/**
	 * jobClass is a class name held as text, not a Class, so no loading or existence check happens
	 * here.
	 */
	private String jobClass;

	/**
	 * active is an Integer, so besides the flag values it can be null; unboxing a null into an int
	 * throws NullPointerException.
	 */
	private Integer active;

	private Date updateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getTriggerType() {
		return triggerType;
	}

	public void setTriggerType(String triggerType) {
		this.triggerType = triggerType;
	}

	public String getTriggerExpression() {
		return triggerExpression;
	}

	public void setTriggerExpression(String triggerExpression) {
		this.triggerExpression = triggerExpression;
	}

	public String getJobGroup() {
		return jobGroup;
	}

	public void setJobGroup(String jobGroup) {
		this.jobGroup = jobGroup;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getJobClass() {
		return jobClass;
	}

	public void setJobClass(String jobClass) {
		this.jobClass = jobClass;
	}

	public Integer getActive() {
		return active;
	}

	public void setActive(Integer active) {
		this.active = active;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
