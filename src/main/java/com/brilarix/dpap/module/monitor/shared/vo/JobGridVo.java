/*
 * Serializable carrier for the job scheduling page that holds one single record and one list for
 * each of the schedule, cluster and logging entities, plus a selector parameter string. The single
 * fields and the lists are independent: setting one does not fill or check the other. All
 * accessors store and return references directly, so lists are shared with whoever set them.
 */
package com.brilarix.dpap.module.monitor.shared.vo;

import com.brilarix.dpap.module.monitor.shared.domain.JobGridClusterEntity;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridLoggingsEntity;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridSchedulesEntity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 任务调度页面数据
 * </p>
 */
public class JobGridVo implements Serializable {

	private static final long serialVersionUID = 13371368102751L;

	private JobGridSchedulesEntity jobGridSchedulesEntity;

	private List<JobGridSchedulesEntity> jobGridSchedulesEntityList;

	/**
	 * The cluster pair is named jobGridCluster and jobGridClusters, unlike the Entity and
	 * EntityList suffixes of the other pairs, so any binding by property name must use these exact
	 * names.
	 */
	private JobGridClusterEntity jobGridCluster;

	private List<JobGridClusterEntity> jobGridClusters;

	private JobGridLoggingsEntity jobGridLoggingsEntity;

	private List<JobGridLoggingsEntity> jobGridLoggingsEntityList;

	/**
	 * selectorParam is a plain String with no parsing here; it is null until set.
	 */
	private String selectorParam;

	public JobGridSchedulesEntity getJobGridSchedulesEntity() {
		return jobGridSchedulesEntity;
	}

	public void setJobGridSchedulesEntity(JobGridSchedulesEntity jobGridSchedulesEntity) {
		this.jobGridSchedulesEntity = jobGridSchedulesEntity;
	}

	public List<JobGridSchedulesEntity> getJobGridSchedulesEntityList() {
		return jobGridSchedulesEntityList;
	}

	public void setJobGridSchedulesEntityList(List<JobGridSchedulesEntity> jobGridSchedulesEntityList) {
		this.jobGridSchedulesEntityList = jobGridSchedulesEntityList;
	}

	public JobGridClusterEntity getJobGridCluster() {
		return jobGridCluster;
	}

	public void setJobGridCluster(JobGridClusterEntity jobGridCluster) {
		this.jobGridCluster = jobGridCluster;
	}

	public List<JobGridClusterEntity> getJobGridClusters() {
		return jobGridClusters;
	}

	public void setJobGridClusters(List<JobGridClusterEntity> jobGridClusters) {
		this.jobGridClusters = jobGridClusters;
	}

	public JobGridLoggingsEntity getJobGridLoggingsEntity() {
		return jobGridLoggingsEntity;
	}

	public void setJobGridLoggingsEntity(JobGridLoggingsEntity jobGridLoggingsEntity) {
		this.jobGridLoggingsEntity = jobGridLoggingsEntity;
	}

	public List<JobGridLoggingsEntity> getJobGridLoggingsEntityList() {
		return jobGridLoggingsEntityList;
	}

	public void setJobGridLoggingsEntityList(List<JobGridLoggingsEntity> jobGridLoggingsEntityList) {
		this.jobGridLoggingsEntityList = jobGridLoggingsEntityList;
	}

	public String getSelectorParam() {
		return selectorParam;
	}

	public void setSelectorParam(String selectorParam) {
		this.selectorParam = selectorParam;
	}
}
