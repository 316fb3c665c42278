/*
 * Keeps Quartz jobs in step with rows of a schedules table and logs each finished run to a
 * loggings table. Spring sets the scheduler and data source first; once all singletons exist,
 * afterSingletonsInstantiated registers this object as a listener for every job and merges each
 * active row. The merge method reads one row and either replaces the job and its trigger or pauses
 * the job. jobWasExecuted inserts one log row per finished run.
 */
package com.brilarix.dpap.framework.quartz.jobgrid;

import com.brilarix.dpap.common.shared.util.UUIDUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.CronScheduleBuilder;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.JobListener;
import org.quartz.ScheduleBuilder;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.impl.matchers.EverythingMatcher;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.ClassUtils;

/**
 * <p>
 * 任务调度管理：调度表 T_DPAP_JOB_GRID_SCHEDULES 的每一行(jobName+jobGroup)是 Quartz 中的一个任务及其触发器。
 * 启动时加入所有启用(ACTIVE=1)的行；行的启用状态改变后由 megerJobScheduleByJobNameAndJobGroup 合并：
 * 启用则按当前行(重新)加入任务和触发器，停用则暂停任务。每次运行记入 T_DPAP_JOB_GRID_LOGGINGS。
 * 触发器类型 CRON 的表达式为 cron 表达式，SIMPLE 的表达式为间隔毫秒数
 * </p>
 */
public class JobGridManager implements JobListener, SmartInitializingSingleton {

	private static final Log LOG = LogFactory.getLog(JobGridManager.class);

	/**
	 * Both fields must be set before afterSingletonsInstantiated runs, since it uses both.
	 */
	private Scheduler scheduler;

	private JdbcTemplate jdbcTemplate;

	public void setScheduler(Scheduler scheduler) {
		this.scheduler = scheduler;
	}

	public void setDataSource(DataSource dataSource) {
		// Each call builds a new JdbcTemplate over the given data source.
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	@Override
	public void afterSingletonsInstantiated() {
		try {
			// Registering before any job is scheduled means runs of the jobs added below are
			// logged; EverythingMatcher also covers jobs that did not come from the table.
			scheduler.getListenerManager().addJobListener(this, EverythingMatcher.allJobs());
		} catch (SchedulerException e) {
			// A failed listener registration aborts context startup through this unchecked
			// exception.
			throw new IllegalStateException(e);
		}
		for (Map<String, Object> row : jdbcTemplate
				.queryForList("SELECT JOB_NAME, JOB_GROUP FROM T_DPAP_JOB_GRID_SCHEDULES WHERE ACTIVE = 1")) {
			// Startup goes through the same merge as a later change of state, so both share one
			// code path.
			megerJobScheduleByJobNameAndJobGroup((String) row.get("JOB_NAME"), (String) row.get("JOB_GROUP"));
		}
	}

	/**
	 * 按调度表中 jobName+jobGroup 的行合并运行中的任务：启用则加入或重新加入，停用或无此行则暂停。
	 * 任务类不存在时只记警告
	 */
	public void megerJobScheduleByJobNameAndJobGroup(String jobName, String jobGroup) {
		List<Map<String, Object>> rows = jdbcTemplate.queryForList("SELECT TRIGGER_NAME, TRIGGER_GROUP, TRIGGER_TYPE,"
				+ " TRIGGER_EXPRESSION, JOB_CLASS, ACTIVE FROM T_DPAP_JOB_GRID_SCHEDULES WHERE JOB_NAME = ? AND JOB_GROUP = ?",
				jobName, jobGroup);
		JobKey jobKey = new JobKey(jobName, jobGroup);
		try {
			// If jobName+jobGroup matches several rows, only the first is used.
			Map<String, Object> row = rows.isEmpty() ? null : rows.get(0);
			// ACTIVE is compared through Number.intValue(), so Integer, Long or BigDecimal 1 all
			// count as active; a missing row, null or any other value takes the pause branch.
			if (row == null || row.get("ACTIVE") == null || ((Number) row.get("ACTIVE")).intValue() != 1) {
				// Pausing keeps the job and its trigger in the scheduler; a later active merge
				// deletes and recreates them.
				if (scheduler.checkExists(jobKey)) {
					scheduler.pauseJob(jobKey);
				}
				return;
			}
			Class<? extends Job> jobClass;
			try {
				// Loaded with this class's loader; asSubclass rejects classes that are not Quartz
				// Jobs.
				jobClass = ClassUtils.forName((String) row.get("JOB_CLASS"), getClass().getClassLoader()).asSubclass(Job.class);
			} catch (ClassNotFoundException | ClassCastException | LinkageError e) {
				LOG.warn("job grid " + jobKey + ": job class " + row.get("JOB_CLASS") + " is not a Job here, not scheduled");
				return;
			}
			// The trigger is built before the old job is deleted, so a bad expression throws
			// before the current schedule changes; a NumberFormatException or cron parse error
			// escapes unwrapped because only SchedulerException is caught.
			Trigger trigger = TriggerBuilder.newTrigger()
					.withIdentity((String) row.get("TRIGGER_NAME"), (String) row.get("TRIGGER_GROUP")).forJob(jobKey)
					.withSchedule(schedule((String) row.get("TRIGGER_TYPE"), (String) row.get("TRIGGER_EXPRESSION"))).build();
			// deleteJob also removes the job's triggers, so scheduleJob can add the same trigger
			// key again without a conflict; for an unknown key it just returns false.
			scheduler.deleteJob(jobKey);
			scheduler.scheduleJob(JobBuilder.newJob(jobClass).withIdentity(jobKey).build(), trigger);
		} catch (SchedulerException e) {
			// Scheduler failures are rethrown unchecked with the job key in the message.
			throw new IllegalStateException("job grid " + jobKey + ": " + e.getMessage(), e);
		}
	}

	private ScheduleBuilder<? extends Trigger> schedule(String triggerType, String expression) {
		// Example: SIMPLE with " 60000 " trims to 60000 and fires every minute with no end; the
		// type check ignores case, and any other type, null included, is treated as cron.
		if ("SIMPLE".equalsIgnoreCase(triggerType)) {
			return SimpleScheduleBuilder.simpleSchedule().withIntervalInMilliseconds(Long.parseLong(expression.trim()))
					.repeatForever();
		}
		return CronScheduleBuilder.cronSchedule(expression);
	}

	@Override
	public String getName() {
		return "jobGridRunLog";
	}

	@Override
	public void jobToBeExecuted(JobExecutionContext context) {
	}

	@Override
	public void jobExecutionVetoed(JobExecutionContext context) {
	}

	/**
	 * 记运行日志：成功为 SUCCESS，任务抛出异常为 FAILURE 及其信息
	 */
	@Override
	public void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException) {
		try {
			// FIRED_TIME is the fire time Quartz reports and FINISHED_TIME is the clock when this
			// callback runs; ERROR_MESSAGE stays null on success.
			jdbcTemplate.update("INSERT INTO T_DPAP_JOB_GRID_LOGGINGS (ID, INSTANCE_ID, JOB_NAME, JOB_GROUP, TRIGGER_NAME,"
					+ " TRIGGER_GROUP, FIRED_TIME, FINISHED_TIME, STATUS, ERROR_MESSAGE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
					UUIDUtils.getUUID(), scheduler.getSchedulerInstanceId(), context.getJobDetail().getKey().getName(),
					context.getJobDetail().getKey().getGroup(), context.getTrigger().getKey().getName(),
					context.getTrigger().getKey().getGroup(), context.getFireTime(), new Date(),
					jobException == null ? "SUCCESS" : "FAILURE", jobException == null ? null : jobException.getMessage());
		} catch (Exception e) {
			// Catching here keeps a database failure during logging from reaching Quartz.
			LOG.error("job grid run log failed", e);
		}
	}
}
