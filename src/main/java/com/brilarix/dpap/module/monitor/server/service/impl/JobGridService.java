package com.brilarix.dpap.module.monitor.server.service.impl;

import com.brilarix.dpap.common.shared.domain.PaginationParam;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.module.monitor.server.dao.IJobGridDao;
import com.brilarix.dpap.module.monitor.server.service.IJobGridService;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridClusterEntity;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridLoggingsEntity;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridSchedulesEntity;
import com.brilarix.dpap.module.monitor.shared.dto.PaginationDto;
import com.brilarix.dpap.module.monitor.shared.exception.MonitorException;
import com.brilarix.dpap.module.monitor.shared.vo.MargicNumber;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * @ClassName: JobGridSevice 
 * @Description: TODO(自定工作流  服务) 
 *
 */
public class JobGridService implements IJobGridService{
	/**
	 * jobGirdDao(自定工作流  dao)
	 */
	private IJobGridDao jobGridDao;
	
	/***
	 * 
	 * @Title: addJobGridSchedule 
	 * @Description: TODO(新增工作流处理定义信息) 
	 * @param entity
	 * @return
	 * @throws MonitorException
	 * return: int
	 * exception:
	 *
	 */
	@Override   
	public int addJobGridSchedule(
			JobGridSchedulesEntity entity)throws MonitorException {
		 //如果触发器名称为空，抛出异常
         if(StringUtils.isEmpty(entity.getTriggerName())){
        	 // Checks run in this order and the first empty field decides the error code.
        	 // StringUtils.isEmpty rejects null and "" but lets whitespace such as " " through,
        	 // and entity itself must be non-null.
        	 throw new MonitorException(MonitorException.MONITOR_TRIGGERNAME_IS_NOT_NULL);
         }
         //如果触发器组名为空，抛出异常
         if(StringUtils.isEmpty(entity.getTriggerGroup())){
        	 throw new MonitorException(MonitorException.MONITOR_TRIGGERGROUP_IS_NOT_NULL);
         }
         //如果触发器类型为空，抛出异常
         if(StringUtils.isEmpty(entity.getTriggerType())){
        	 throw new MonitorException(MonitorException.MONITOR_TRIGGERTYPE_IS_NOT_NULL);
         }
         //如果触发器表达式为空，抛出异常
         if(StringUtils.isEmpty(entity.getTriggerExpression())){
        	 throw new MonitorException(MonitorException.MONITOR_TRIGGEREXPRESSION_IS_NOT_NULL);
         }
         //如果任务组名称为空，抛出异常
         if(StringUtils.isEmpty(entity.getJobGroup())){
        	 throw new MonitorException(MonitorException.MONITOR_TASKGROUP_IS_NOT_NULL);
         }
         //如果任务名为空，抛出异常
         if(StringUtils.isEmpty(entity.getJobName())){
             throw new MonitorException(MonitorException.MONITOR_TASKNAME_IS_NOT_NULL);
         }
         //如果任务实现类为空，抛出异常
         if(StringUtils.isEmpty(entity.getJobClass())){
        	 throw new MonitorException(MonitorException.MONITOR_TASKCLASS_IS_NOT_NULL);
         }
         // A schedule must be unique by jobName plus jobGroup. Offset 0 with limit
         // Integer.MAX_VALUE reads every row matching this query entity, and any row at all
         // rejects the insert with MONITOR_TASKCLASS_EXIT.
         JobGridSchedulesEntity queryEntity = new JobGridSchedulesEntity();
         queryEntity.setJobName(entity.getJobName());
         queryEntity.setJobGroup(entity.getJobGroup());
         List<JobGridSchedulesEntity> jobGridSchedules = jobGridDao.queryJobGridSchedules(queryEntity, 0 ,Integer.MAX_VALUE);
         if(!CollectionUtils.isEmpty(jobGridSchedules))
        	 throw new MonitorException(MonitorException.MONITOR_TASKCLASS_EXIT);
        //设置修改时间
         entity.setUpdateTime(new Date());
         //设置 有效状态
         entity.setActive(1);
		// Whatever the caller set, updateTime becomes now and active becomes 1, so a new schedule
		// always starts active. The DAO result is returned unchanged.
		return jobGridDao.addJobGridSchedule(entity);
	}

	/***
	 * 
	 * @Title: updateJobGridSchedule 
	 * @Description: TODO(修改 工作流处理定义信息) 
	 * @param entity
	 * @return
	 * @throws MonitorException
	 * return: int
	 * exception:
	 *
	 */
	@Override
	public int updateJobGridSchedule(JobGridSchedulesEntity entity)
			throws MonitorException {
		//如果ID为空，抛出异常
		if(StringUtils.isEmpty( entity.getId())){
			// Only id is required for an update, and no other field is checked. updateTime is
			// always overwritten with the current time.
			throw new MonitorException(MonitorException.MONITOR_ID_IS_NOT_NULL);
		}
		//设置修改时间
		entity.setUpdateTime(new Date());
		return jobGridDao.updateJobGridSchedule(entity);
	}

	/***
	 * 
	 * @Title: queryJobGridSchedules 
	 * @Description: TODO(查询所有 工作流处理定义信息) 
	 * @param entity
	 * @param offset
	 * @param limit
	 * @return
	 * @throws MonitorException
	 * return: PaginationDto
	 * exception:
	 *
	 */
	@Override
	public PaginationDto queryJobGridSchedules(
			JobGridSchedulesEntity entity,int offset, int limit)throws MonitorException {
		//分页处理有关内容
		PaginationDto paginationDto = new PaginationDto();
		// A negative offset or limit returns an empty list with totalCount 0 and never calls the
		// DAO. A limit of 0 still reaches the DAO.
		if (offset < 0 || limit < 0) {
			return paginationDto;
		}
		//本方法用于查询工作流处理定义信息
		List<JobGridSchedulesEntity> jobGridEntityList = jobGridDao.queryJobGridSchedules(entity, offset, limit);
		// The count runs only when the page has rows. With 25 matching rows, offset 30 and limit
		// 10 give an empty page and totalCount 0, not 25.
		if (CollectionUtils.isNotEmpty(jobGridEntityList)) {
		    //本方法用于统计当前内容
			Long totalCount = jobGridDao.queryJobGridSchedulesCount(entity);
			//设置存放查询结果
			paginationDto.setPaginationDtos(jobGridEntityList);
			//设置统计好的查询结果
			paginationDto.setTotalCount(totalCount);
		}
		return paginationDto;
	}

	/**
	 * @Title: queryJobGridLogInfo(根据条件查询工作流日志信息(分页)) 
	 * @Description: TODO(根据条件查询工作流日志信息(分页)) 
	 * @param entity
	 * @param start
	 * @param limit
	 * @return
	 * return: PaginationDto
	 * exception:
	 */
	@Override
	public PaginationDto queryJobGridLogInfo(JobGridLoggingsEntity entity,
	        int start, int limit) {
		//分页处理有关内容
		PaginationDto paginationDto = new PaginationDto();
		// Same rules as queryJobGridSchedules: a negative start or limit, or an empty page, leaves
		// the list empty and totalCount 0.
		if (start < 0 || limit < 0) {
			return paginationDto;
		}
		//本方法用于查询工作流日志信息
		List<JobGridLoggingsEntity> jobGridEntityList = jobGridDao.queryJobGridLogInfo(entity, start, limit);
		if (CollectionUtils.isNotEmpty(jobGridEntityList)) {
		    //本方法用于统计当前内容
			Long totalCount = jobGridDao.queryJobGridLogInfoCount(entity);
			//设置存放查询结果
			paginationDto.setPaginationDtos(jobGridEntityList);
			//设置统计好的查询结果
			paginationDto.setTotalCount(totalCount);
		}
		return paginationDto;
	}

	/***
	 * 
	 * @Title: modifyActiveOfJobGridSchedule 
	 * @Description: TODO(根据实例ID修改有效状态) 
	 * @param id
	 * @param active
	 * @return
	 * return: int
	 * exception:
	 *
	 */
	@Override
	public int modifyActiveOfJobGridSchedule(String id, Integer active) {
		// A null or empty id is rejected, and so is a null active. active is not range-checked,
		// and the message text itself becomes the errCode.
		if(id==null||id.equals("")||active==null){
			throw new MonitorException("参数为空");
		}
		return jobGridDao.modifyActiveOfJobGridSchedule(id, active);
	}

	/**
	 * @Title: setJobGridDao 
	 * @Description: TODO(spring注入使用) 
	 * @param jobGridDao
	 * @throws MonitorException
	 * return: void
	 * exception:
	 */
	public void setJobGridDao(IJobGridDao jobGridDao) throws MonitorException{
		this.jobGridDao = jobGridDao;
	}


	/**
	 * @Title: addJobGridCluSchedule 
	 * @Description: TODO(跨集群增加自定工作流信息) 
	 * @param entity
	 * @return
	 * return: int
	 * exception:
	 */
	@Override
	public int addJobGridCluSchedule(JobGridClusterEntity entity) {
		 if(entity==null){
			 throw new MonitorException("参数为空");
		 }
		 // entity, instanceId and scopeName must be non-null. Empty strings pass these checks.
		 String instanceId = entity.getInstanceId();
		 String scopeName = entity.getScopeName();
		 //实例Id
		 if(instanceId==null){
			 throw new MonitorException("参数为空");
		 }
		 //范围名称
		 if(scopeName==null){
			 throw new MonitorException("参数为空");
		 }
		//验证范围名称是否已存在
		JobGridClusterEntity validateJob = new JobGridClusterEntity();
		validateJob.setScopeName(entity.getScopeName());
		// Uniqueness here is by scopeName alone, reading every match from row 0. Any existing row
		// rejects the insert.
		List<JobGridClusterEntity> jobGridClusterList = queryJobGridCluInfos(validateJob, MargicNumber.int_0, Integer.MAX_VALUE);
		if(jobGridClusterList!=null&&jobGridClusterList.size()>0){
			throw new MonitorException("任务组或任务名称已经存在");
		}
		int n = jobGridDao.addJobGridCluSchedule(entity);
		// Zero affected rows raises an error. Any other count, even 2, returns 1.
		if(n==MargicNumber.int_0){
			throw new MonitorException("保存失败");
		}
		return MargicNumber.int_1;
	}

	/**
	 * @Title: queryJobGridCluSelector 
	 * @Description: TODO(根据参数加载树节点) 
	 * @param paginationParam
	 * @return
	 * return: PaginationSupport<JobGridClusterEntity>
	 * exception:
	 */
	@Override
	public PaginationSupport<JobGridClusterEntity> queryJobGridCluSelector(PaginationParam<String> paginationParam){
		if(paginationParam == null){
			throw new MonitorException("参数为空");
		}
		PaginationSupport<JobGridClusterEntity> pag = new PaginationSupport<JobGridClusterEntity>();
		//查询分页个数
		Long totalCount= jobGridDao.queryJobGridCluSelectorCount(paginationParam.getParam());
		// Unlike the other paged queries, the total is fetched first and is always set, even when
		// the page comes back empty.
		pag.setTotalCount(totalCount);
		List<JobGridClusterEntity> jobGridClusters = jobGridDao.queryJobGridCluSelector(paginationParam.getParam(),paginationParam.getStart(),paginationParam.getLimit());
		// The DAO must return a non-null list, because size() is called without a check.
		for(int i=0;i<jobGridClusters.size();i++){
			JobGridClusterEntity jobGridCluster = jobGridClusters.get(i);
			// scopeType 1 is labelled 任务组, and every other value falls to 任务名称.
			if(jobGridCluster.getScopeType()==MargicNumber.int_1){
				jobGridCluster.setScopeTypeName("任务组");
			}else{
				jobGridCluster.setScopeTypeName("任务名称");
			}
		}
		pag.setDatas(jobGridClusters);
		return pag;
	}

	/**
	 * @Title: queryJobGridCluInfos 
	 * @Description: TODO(根据实体查询集群信息表) 
	 * @param entity
	 * @return
	 * return: List<JobGridClusterEntity>
	 * exception:
	 */
	@Override
	public List<JobGridClusterEntity> queryJobGridCluInfos(
			JobGridClusterEntity entity,int start,int limit) {
		if(entity==null){
			throw new MonitorException("参数为空");
		}
		// start and limit go to the DAO unchecked, unlike the paged queries that return early on
		// negatives.
		return jobGridDao.queryJobGridCluInfos(entity,start,limit);
	}
	
	/**
	 * @Title: queryJobGridSchedulesLike 
	 * @Description: TODO(模糊查询 工作流处理定义信息) 
	 * @param entity
	 * @param offset
	 * @param limit
	 * @return
	 * return: PaginationDto
	 * exception:
	 */
	@Override
	public PaginationDto queryJobGridSchedulesLike(
			JobGridSchedulesEntity entity,int offset, int limit) {
		//分页处理有关内容
		PaginationDto paginationDto = new PaginationDto();
		if (offset < 0 || limit < 0) {
			return paginationDto;
		}
		//本方法用于查询工作流处理定义信息
		List<JobGridSchedulesEntity> jobGridEntityList = jobGridDao.queryJobGridSchedulesLike(entity, offset, limit);
		// The total counts the rows of the same fuzzy query. The count is skipped on an empty page.
		if (CollectionUtils.isNotEmpty(jobGridEntityList)) {
		    //本方法用于统计当前内容
			Long totalCount = (long) jobGridDao.queryJobGridSchedulesLike(entity, 0, Integer.MAX_VALUE).size();
			//设置存放查询结果
			paginationDto.setPaginationDtos(jobGridEntityList);
			//设置统计好的查询结果
			paginationDto.setTotalCount(totalCount);
		}
		return paginationDto;
	}
}
