/*
 * Drives the job-grid monitor actions over HTTP as a logged-in user and checks the results both in
 * the JSON replies and directly in the Quartz scheduler bean. Schedules are added, then looked up
 * by job name to get their id, then started or stopped by id, name and group, so the tests keep
 * that add, query, start order. TickJob is the class the started schedule runs, and its run count
 * lets a test see a failing run reach the job log. Log rows are read back through the log query
 * action, polling while the scheduler runs jobs on its own threads.
 */
package com.brilarix.dpap.module.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.framework.quartz.jobgrid.GridJob;
import com.brilarix.dpap.test.ActionTestSupport;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;
import org.quartz.JobExecutionContext;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.Trigger.TriggerState;
import org.quartz.TriggerKey;

public class JobActionTest extends ActionTestSupport {

	private static final String URL = "/monitor/job_";

	/** A grid job that fails on its third run. */
	public static class TickJob extends GridJob {
		/**
		 * Shared by every TickJob instance and never reset, so only the run that raises it to
		 * exactly 3 throws; runs 1, 2, 4 and later all return normally.
		 */
		static int runs;

		@Override
		protected void doExecute(JobExecutionContext context) {
			if (++runs == 3) {
				throw new IllegalStateException("third run fails");
			}
		}
	}

	@Before
	public void logIn() {
		// Every action call below runs as user "1", so the login must happen before each test.
		login("1");
	}

	private Scheduler scheduler() {
		// The scheduler is looked up by bean name so trigger states and job keys can be checked
		// without going through the actions.
		return applicationContext.getBean("jobGridScheduler", Scheduler.class);
	}

	private JsonNode logs(String jobName) throws Exception {
		// Returns up to 50 log rows for the job name, starting at row 0; the tests read
		// totalCount, which counts all matching rows, not just this page.
		return call(URL + "queryJobGridLogInfo.action", "jobGridVo.jobGridLoggingsEntity.jobName", jobName, "limit", "50", "start", "0");
	}

	@Test
	public void schedulesByAFuzzyFilterWithTheirTotal() throws Exception {
		// "heart" is only part of a job name, yet it matches exactly one schedule, whose job class
		// is Quartz's NoOpJob.
		JsonNode answer = call(URL + "queryJobGridSchedules.action", "jobGridVo.jobGridSchedulesEntity.jobName", "heart",
				"limit", "10", "start", "0");
		assertEquals("org.quartz.jobs.NoOpJob", answer.get("jobGridVo").get("jobGridSchedulesEntityList").get(0).get("jobClass").asText());
		assertEquals(1, answer.get("totalCount").asLong());
		assertEquals(2, logs("testGridJob").get("totalCount").asLong());
	}

	@Test
	public void startingAScheduleRunsAndLogsItsJobAndStoppingPausesIt() throws Exception {
		assertTrue(call(URL + "addJobGridSchedule.action", "jobGridVo.jobGridSchedulesEntity.triggerName", "tickTrigger",
				"jobGridVo.jobGridSchedulesEntity.triggerGroup", "TEST", "jobGridVo.jobGridSchedulesEntity.triggerType", "SIMPLE",
				"jobGridVo.jobGridSchedulesEntity.triggerExpression", "100", "jobGridVo.jobGridSchedulesEntity.jobGroup", "TEST",
				"jobGridVo.jobGridSchedulesEntity.jobName", "tick", "jobGridVo.jobGridSchedulesEntity.jobClass",
				TickJob.class.getName()).get("success").asBoolean());
		// The refusal rests on job group and job name alone: trigger name and class differ from
		// the first add, yet the reply carries the duplicate message instead of success.
		assertEquals("任务组与任务名称已存在", call(URL + "addJobGridSchedule.action", "jobGridVo.jobGridSchedulesEntity.triggerName", "t",
				"jobGridVo.jobGridSchedulesEntity.triggerGroup", "TEST", "jobGridVo.jobGridSchedulesEntity.triggerType", "SIMPLE",
				"jobGridVo.jobGridSchedulesEntity.triggerExpression", "100", "jobGridVo.jobGridSchedulesEntity.jobGroup", "TEST",
				"jobGridVo.jobGridSchedulesEntity.jobName", "tick", "jobGridVo.jobGridSchedulesEntity.jobClass", "x").get("message").asText());
		// The new schedule's id is only known after a query by job name, and start and stop need
		// it together with name and group.
		String id = call(URL + "queryJobGridSchedules.action", "jobGridVo.jobGridSchedulesEntity.jobName", "tick", "limit", "10",
				"start", "0").get("jobGridVo").get("jobGridSchedulesEntityList").get(0).get("id").asText();

		assertTrue(call(URL + "startupTask.action", "jobGridVo.jobGridSchedulesEntity.id", id, "jobGridVo.jobGridSchedulesEntity.jobName",
				"tick", "jobGridVo.jobGridSchedulesEntity.jobGroup", "TEST").get("success").asBoolean());
		// After start, Quartz reports the trigger NORMAL under the trigger name and group given
		// when adding.
		assertEquals(TriggerState.NORMAL, scheduler().getTriggerState(new TriggerKey("tickTrigger", "TEST")));
		// Polls every 100 ms for at most 50 rounds, about five seconds, stopping once three log
		// rows exist; the third run is the one that throws, so the failure can only be in the log
		// once there are three rows.
		for (int i = 0; i < 50 && logs("tick").get("totalCount").asLong() < 3; i++) {
			Thread.sleep(100);
		}
		JsonNode runs = logs("tick");
		assertTrue(runs.get("totalCount").asLong() >= 3);
		// The job's exception shows up as a FAILURE row carrying the exception message, matched on
		// the raw JSON text rather than on a particular row.
		assertTrue(runs.toString().contains("\"status\":\"FAILURE\""));
		assertTrue(runs.toString().contains("third run fails"));

		assertTrue(call(URL + "stopTask.action", "jobGridVo.jobGridSchedulesEntity.id", id, "jobGridVo.jobGridSchedulesEntity.jobName",
				"tick", "jobGridVo.jobGridSchedulesEntity.jobGroup", "TEST").get("success").asBoolean());
		// Stopping pauses the trigger rather than removing it, and the schedule row's active flag
		// drops to 0.
		assertEquals(TriggerState.PAUSED, scheduler().getTriggerState(new TriggerKey("tickTrigger", "TEST")));
		assertEquals(0, call(URL + "queryJobGridSchedules.action", "jobGridVo.jobGridSchedulesEntity.jobName", "tick", "limit", "10",
				"start", "0").get("jobGridVo").get("jobGridSchedulesEntityList").get(0).get("active").asInt());
	}

	@Test
	public void aScheduleWhoseClassIsNotHereIsLeftOut() throws Exception {
		// The add action still replies success for a job class name that has no class present
		// here.
		assertTrue(call(URL + "addJobGridSchedule.action", "jobGridVo.jobGridSchedulesEntity.triggerName", "goneTrigger",
				"jobGridVo.jobGridSchedulesEntity.triggerGroup", "TEST", "jobGridVo.jobGridSchedulesEntity.triggerType", "SIMPLE",
				"jobGridVo.jobGridSchedulesEntity.triggerExpression", "100", "jobGridVo.jobGridSchedulesEntity.jobGroup", "TEST",
				"jobGridVo.jobGridSchedulesEntity.jobName", "gone", "jobGridVo.jobGridSchedulesEntity.jobClass",
				"com.brilarix.dpap.module.job.server.job.GoneJob").get("success").asBoolean());
		String id = call(URL + "queryJobGridSchedules.action", "jobGridVo.jobGridSchedulesEntity.jobName", "gone", "limit", "10",
				"start", "0").get("jobGridVo").get("jobGridSchedulesEntityList").get(0).get("id").asText();
		assertTrue(call(URL + "startupTask.action", "jobGridVo.jobGridSchedulesEntity.id", id, "jobGridVo.jobGridSchedulesEntity.jobName",
				"gone", "jobGridVo.jobGridSchedulesEntity.jobGroup", "TEST").get("success").asBoolean());
		// Starting such a schedule also reports success, yet no Quartz job exists under its name
		// and group, so it is left out rather than failing the start.
		assertFalse(scheduler().checkExists(new JobKey("gone", "TEST")));
	}

	@Test
	public void clusterScopesAreUniqueByNameAndLabelledByType() throws Exception {
		// A cluster scope ties an instance id to a scope name with a numeric scope type.
		assertTrue(call(URL + "addJobGridCluSchedule.action", "jobGridVo.jobGridCluster.instanceId", "node-3",
				"jobGridVo.jobGridCluster.scopeName", "REPORTS", "jobGridVo.jobGridCluster.scopeType", "1").get("success").asBoolean());
		// The same scope name is refused even with a different instance and type, so uniqueness is
		// on the scope name.
		assertEquals("任务组或任务名称已经存在", call(URL + "addJobGridCluSchedule.action", "jobGridVo.jobGridCluster.instanceId", "node-4",
				"jobGridVo.jobGridCluster.scopeName", "REPORTS", "jobGridVo.jobGridCluster.scopeType", "2").get("message").asText());
		// "node-" matches part of the instance id; the three rows counted include the one added
		// above.
		JsonNode answer = call(URL + "queryJobGridCluSelector.action", "jobGridVo.selectorParam", "node-", "limit", "10", "start", "0");
		assertEquals(3, answer.get("totalCount").asLong());
		// Each row carries a readable scopeTypeName taken from its type; the first two rows
		// returned hold the job-group and job-name labels.
		assertEquals("任务组", answer.get("jobGridVo").get("jobGridClusters").get(0).get("scopeTypeName").asText());
		assertEquals("任务名称", answer.get("jobGridVo").get("jobGridClusters").get(1).get("scopeTypeName").asText());
	}
}
