/*
 * Test job that, when the grid framework calls doExecute, only prints a start line with the
 * current time to standard output. Implementing Quartz StatefulJob keeps runs of the same job
 * detail from overlapping.
 */
package com.brilarix.dpap.module.job.server.job;

import com.brilarix.dpap.framework.quartz.jobgrid.GridJob;

import java.util.Date;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.StatefulJob;
import org.springframework.stereotype.Component;

/**
 * 测试集群的分布式定时器
 *
 */
@Component
public class TestGridJob extends GridJob implements StatefulJob {

	@Override
	protected void doExecute(JobExecutionContext context)
			throws JobExecutionException {
		System.out.println("-------------测试定时任务开始执行---------------"+new Date());
	}
}
