package com.brilarix.dpap.module.monitor.server.dao;

import com.brilarix.dpap.module.monitor.shared.domain.JobGridClusterEntity;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridLoggingsEntity;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridSchedulesEntity;

import java.util.List;

/** 
 * <p>jobgrid dao层接口</p> 
 * 
 */
public interface IJobGridDao {

	/**
	 * 
	 *方法功能简述  添加 job 信息
	 * @param jobGridEntity
	 * @return   int
	 */
	int addJobGridSchedule(JobGridSchedulesEntity jobGridEntity);
	
	/**
	 * 
	 *方法功能简述  更新 job 相关信息
	 * @param jobGridEntity
	 * @return   int
	 */
	int updateJobGridSchedule(JobGridSchedulesEntity jobGridEntity);
	
	/**
	 * 
	 *方法功能简述  查询 job 信息总数
	 * @param jobGridSchedulesEntity
	 * @return   long
	 */
	long queryJobGridSchedulesCount(JobGridSchedulesEntity jobGridSchedulesEntity) ;
	
	/**
	 * 
	 *方法功能简述  查询job task 信息
	 * @param jobGridEntity
	 * @param offset
	 * @param limit
	 * @return   List<JobGridSchedulesEntity>
	 */
	List<JobGridSchedulesEntity> queryJobGridSchedules(JobGridSchedulesEntity jobGridEntity,int offset, int limit);
	
	/** 查询job信息 模糊查询    */
	List<JobGridSchedulesEntity> queryJobGridSchedulesLike(JobGridSchedulesEntity jobGridEntity,int offset, int limit);

	/**
	 * 
	 *方法功能简述  查询日志总数
	 * @param jobGridEntity
	 * @return   Long
	 */
	Long queryJobGridLogInfoCount(JobGridLoggingsEntity jobGridEntity);
	
	/**
	 * 
	 *方法功能简述 根据条件分页查询日志
	 * @param jobGridEntity
	 * @param start
	 * @param limit
	 * @return   List<JobGridLoggingsEntity>
	 */
	List<JobGridLoggingsEntity> queryJobGridLogInfo(JobGridLoggingsEntity jobGridEntity,int start, int limit);
	
	/**
	 * 
	 *方法功能简述  更新 任务 状态
	 * @param id
	 * @param active
	 * @return   int
	 */
	int modifyActiveOfJobGridSchedule(String id,Integer active);
	
	/**
	 *  
	 * 方法功能简述 : 新增job  cluster 的相关信息
	 * 返回名 : int
	 */
	int addJobGridCluSchedule(JobGridClusterEntity jobGridCluster);
	
	/**
	 * 方法功能简述  : 查询jobGridCluster 查询cluster的总数
	 * 返回值   : Long
	 */
	Long queryJobGridCluSelectorCount(String selectParam);
	
	/**
	 * 方法功能简述  : 查询jobGridCluster 
	 * 返回值   : List<JobGridClusterEntity>
	 */
	List<JobGridClusterEntity> queryJobGridCluSelector(String selectParam,int start, int limit);
	
	/**
	 * 
	 * 方法功能简述  : 分页查询  集群节点关系
	 * 返回值   : List<JobGridClusterEntity>
	 */
	List<JobGridClusterEntity> queryJobGridCluInfos(JobGridClusterEntity jobGridCluster, int start, int limit);

}
