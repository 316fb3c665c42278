package com.brilarix.dpap.module.monitor.server.service;

import com.brilarix.dpap.common.shared.domain.PaginationParam;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridClusterEntity;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridLoggingsEntity;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridSchedulesEntity;
import com.brilarix.dpap.module.monitor.shared.dto.PaginationDto;

import java.util.List;

/** 
 * <p>JobGrid</p> 
 * 
 */
public interface IJobGridService extends IService {
	
	/**
	 * 
	 * 方法功能简述  : 新增 job task 相关信息
	 * 返回值   :  int
	 */
	int addJobGridSchedule(JobGridSchedulesEntity jobGridEntity);
	
	/**
	 * 方法功能简述  : 新增 job 集群节点相关信息
	 * 返回值   :  int
	 */
	int addJobGridCluSchedule(JobGridClusterEntity jobGridCluster);
	
	/**
	 * 方法功能简述  : 更新job task 信息
	 * 返回值   :  int
	 */
	int updateJobGridSchedule(JobGridSchedulesEntity jobGridEntity);
	
	/**
	 * 
	 * 方法功能简述  : 根据分页信息查询job task
	 * 返回值   :  PaginationDto
	 */
	PaginationDto queryJobGridSchedules(JobGridSchedulesEntity jobGridEntity,int start,int limit);

	/**
	 * 
	 * 方法功能简述  : 根据分页信息模糊查询job task
	 * 返回值   :  PaginationDto
	 */
	PaginationDto queryJobGridSchedulesLike(JobGridSchedulesEntity jobGridEntity,int start,int limit);
	
	/**
	 * 方法功能简述  : 根据分页信息查询job 执行日志 
	 * 返回值   :  PaginationDto
	 */
	PaginationDto queryJobGridLogInfo(JobGridLoggingsEntity jobGridEntity,int start,int limit);
	
	/**
	 * 方法功能简述  : 根据id 更新任务的 是否可执行
	 * 返回值   :  int
	 */
	int modifyActiveOfJobGridSchedule(String id,Integer active);
	 
	/**
	 * 方法功能简述  : 分页查询job 集群相关 cluster 信息
	 * 返回值   :  PaginationSupport<JobGridClusterEntity>
	 */
	PaginationSupport<JobGridClusterEntity> queryJobGridCluSelector(PaginationParam<String> pagparam);
	
	/**
	 * 方法功能简述  : 分页查询
	 * 返回值   :  List<JobGridClusterEntity>
	 */
	List<JobGridClusterEntity> queryJobGridCluInfos(JobGridClusterEntity jobGridCluster, int start, int limit);
}
