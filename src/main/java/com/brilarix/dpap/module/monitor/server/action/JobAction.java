/*
 * Handles job-grid monitoring requests as a JSON action. Each handler reads its input from the
 * shared jobGridVo and calls the injected IJobGridService. It writes results back into jobGridVo
 * and the inherited totalCount, and turns a MonitorException into an error result. Paging uses the
 * inherited start and limit fields. Starting and stopping a task first store the active flag
 * through the service, then have JobGridManager merge the schedule named by job name and group.
 */
package com.brilarix.dpap.module.monitor.server.action;

import com.brilarix.dpap.common.shared.domain.PaginationParam;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.framework.quartz.jobgrid.JobGridManager;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.monitor.server.service.IJobGridService;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridClusterEntity;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridLoggingsEntity;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridSchedulesEntity;
import com.brilarix.dpap.module.monitor.shared.dto.PaginationDto;
import com.brilarix.dpap.module.monitor.shared.exception.MonitorException;
import com.brilarix.dpap.module.monitor.shared.vo.JobGridVo;

import java.util.List;

/**
 * 
 * <p>jobGrid相关action</p> 
 * 
 */
@JSON
public class JobAction extends AbstractAction {
	private static final long serialVersionUID = 8685185662704962323L;
	
	/**
	 * jobGrid业务逻辑接口
	*/
	private IJobGridService jobGridService;
	
	/**
	 * jobGrid 所有相关的vo--主要用于封装数据
	 */
	private JobGridVo jobGridVo;
	
	/** jobGrid管理类 */
	private JobGridManager jobGridManager;

	/**
	 * 方法功能：jobGridManager的setter方法
	 * 
	 * @param jobGridManager
	 *            void
	 */
	public void setJobGridManager(JobGridManager jobGridManager) {
		// startupTask and stopTask both dereference this manager, so it must be injected before
		// either handler runs.
		this.jobGridManager = jobGridManager;
	}

	/**
	 * 
	 *方法功能简述  查询jobgrid 的信息
	 * @return   java.lang.String
	 */
	public String queryJobGridSchedules(){
		try {
			// The schedule entity in jobGridVo holds the search criteria for the fuzzy (Like)
			// query, paged by start and limit.
			JobGridSchedulesEntity jobGridEntity = jobGridVo.getJobGridSchedulesEntity();
			PaginationDto paginationDto =    jobGridService.queryJobGridSchedulesLike(jobGridEntity, start, limit);
			List<JobGridSchedulesEntity> list = paginationDto.getPaginationDtos();
			jobGridVo.setJobGridSchedulesEntityList(list);
			// totalCount holds all matches, not the size of this page. For example, 45 matches
			// with limit 20 return at most 20 rows and a totalCount of 45.
			totalCount = paginationDto.getTotalCount();
			return returnSuccess();
		} catch (MonitorException e) {
			return this.returnError(e);
		}
	}
	
	/**
	 * 
	 * 方法功能简述   : 增加一个 集群的信息
	 * 返回值   :  String
	 */
	public String addJobGridCluSchedule(){
		try {
			JobGridClusterEntity jobGridCluster = jobGridVo.getJobGridCluster();
			// The service result counts as an affected-row count. Only exactly 1 is success; 0 or
			// any other value returns the fixed failure message.
			if(1 == jobGridService.addJobGridCluSchedule(jobGridCluster)){
				return returnSuccess();
			}
			return returnError("保存失败");
		} catch (MonitorException e) {
			return this.returnError(e);
		}
	}
	
	/**
	 * 方法功能：新增 job 相关信息
	 * 
	 * @return String
	 */
	public String addJobGridSchedule() {
		try {
			JobGridSchedulesEntity jobGridEntity = jobGridVo.getJobGridSchedulesEntity();
			// The service's int result is ignored, so only a MonitorException marks failure.
			jobGridService.addJobGridSchedule(jobGridEntity);
			return returnSuccess();
		} catch (MonitorException e) {
			return this.returnError(e);
		}
	}
	
	/**
	 * 
	 * 方法功能简述  更新 job相关信息
	 * 返回值   :  String
	 */
	public String updateJobGridSchedule() {
		try {
			JobGridSchedulesEntity jobGridEntity = jobGridVo.getJobGridSchedulesEntity();
			jobGridService.updateJobGridSchedule(jobGridEntity);
			return returnSuccess();
		} catch (MonitorException e) {
			return this.returnError(e);
		}
	}

	/**
	 * 
	 * 方法功能简述   : 查询任务运行日志
	 * 返回值   :  String
	 */
	public String queryJobGridLogInfo() {
		try {
			JobGridLoggingsEntity entity = jobGridVo.getJobGridLoggingsEntity();
			PaginationDto paginationDto = jobGridService.queryJobGridLogInfo(entity, start,
					limit);
			List<JobGridLoggingsEntity> list = paginationDto.getPaginationDtos();
			// Paging works as in queryJobGridSchedules: the list is one page and totalCount is the
			// overall number of matching log entries.
			totalCount = paginationDto.getTotalCount();
			jobGridVo.setJobGridLoggingsEntityList(list);
			return returnSuccess();
		} catch (MonitorException e) {
			return this.returnError(e);
		}
	}
	
	/**
	 * 方法功能：启动任务
	 * 
	 * @return String
	 */
	public String startupTask() {
		try {
			// id picks the row whose active flag changes, and jobName and jobGroup pick the
			// schedule to merge. All three come from the same entity in jobGridVo.
			String id = jobGridVo.getJobGridSchedulesEntity().getId();
			String jobName = jobGridVo.getJobGridSchedulesEntity().getJobName();
			String jobGroup = jobGridVo.getJobGridSchedulesEntity().getJobGroup();
			// 1 表示启用
			jobGridService.modifyActiveOfJobGridSchedule(id, 1);
			// 保存完数据库记录后，调用interminal的jobMegering合并
			jobGridManager.megerJobScheduleByJobNameAndJobGroup(jobName,
					jobGroup);
			return returnSuccess();
		} catch (MonitorException e) {
			// Unlike most handlers, this passes only the exception's message text to returnError.
			return this.returnError(e.getMessage());
		}
	}
	

	/**
	 * 
	 * 方法功能简述   : 停止job 任务
	 * 返回值   :  String
	 */
	public String stopTask() {
		try {
			String id = jobGridVo.getJobGridSchedulesEntity().getId();
			String jobName = jobGridVo.getJobGridSchedulesEntity().getJobName();
			// Works like startupTask with active set to 0, and merges in the same order after the
			// update.
			String jobGroup = jobGridVo.getJobGridSchedulesEntity().getJobGroup();
			// 0 表示停用
			jobGridService.modifyActiveOfJobGridSchedule(id, 0);
			// 保存完数据库记录后，调用interminal的jobMegering合并
			jobGridManager.megerJobScheduleByJobNameAndJobGroup(jobName,
					jobGroup);
			return returnSuccess();
		} catch (MonitorException e) {
			return this.returnError(e.getMessage());
		}
	}

	/**
	 * 方法功能简述  : 分页查询job 相关的 cluster相关信息
	 * 返回值   :  String
	 */
	public String queryJobGridCluSelector() {
		try {
			// PaginationParam takes limit before start, the reverse of the order in the other
			// service calls. Its query value is the selector text from jobGridVo.
			PaginationParam<String> pagparam = new PaginationParam<String>(limit, start, jobGridVo.getSelectorParam());
			PaginationSupport<JobGridClusterEntity> result = this.jobGridService.queryJobGridCluSelector(pagparam);
			jobGridVo.setJobGridClusters(result.getDatas());
			this.setTotalCount(result.getTotalCount());
			return returnSuccess();
		} catch (MonitorException e) {
			return this.returnError(e);
		}
	}
	

	/**
	 * 方法功能：jobGridVo的getter方法
	 * 
	 * @return JobGridVo
	 */
	public JobGridVo getJobGridVo() {
		return jobGridVo;
	}

	/**
	 * 方法功能：jobGridVo的setter方法
	 * 
	 * @param jobGridVo
	 *            void
	 */
	public void setJobGridVo(JobGridVo jobGridVo) {
		// Both the request input and each handler's results travel in this object, so it must be
		// set before any handler runs.
		this.jobGridVo = jobGridVo;
	}

	/**
	 * 方法功能：jobGridService的setter方法
	 * 
	 * @param jobGridService
	 *            void
	 */
	public void setJobGridService(IJobGridService jobGridService) {
		this.jobGridService = jobGridService;
	}

}
