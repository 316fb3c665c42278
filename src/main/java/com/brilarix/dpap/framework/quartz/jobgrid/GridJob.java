package com.brilarix.dpap.framework.quartz.jobgrid;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * <p>
 * 任务调度(job grid)中的任务基类：调度表中的一行(jobClass)由 JobGridManager 交给 Quartz 运行，
 * 每次运行由 JobGridManager 记入运行日志表
 * </p>
 */
public abstract class GridJob implements Job {

	@Override
	public void execute(JobExecutionContext context) throws JobExecutionException {
		doExecute(context);
	}

	/**
	 * 任务内容
	 */
	protected abstract void doExecute(JobExecutionContext context) throws JobExecutionException;
}
