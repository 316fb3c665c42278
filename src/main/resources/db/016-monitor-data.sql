-- 016_monitor seed: 015's TestGridJob and a heartbeat on Quartz's NoOpJob every 5 s (both inactive;
-- startupTask starts them and their runs fill the log), two past runs and two cluster scopes
INSERT INTO T_DPAP_JOB_GRID_SCHEDULES (ID, TRIGGER_NAME, TRIGGER_GROUP, TRIGGER_TYPE, TRIGGER_EXPRESSION, JOB_GROUP, JOB_NAME, JOB_CLASS, ACTIVE, UPDATE_TIME) VALUES
 ('JG1', 'testGridTrigger', 'DPAP_GRID', 'CRON', '0 0/5 * * * ?', 'DPAP_GRID', 'testGridJob', 'com.brilarix.dpap.module.job.server.job.TestGridJob', 0, CURRENT_TIMESTAMP),
 ('JG2', 'heartbeatTrigger', 'DPAP_MONITOR', 'CRON', '0/5 * * * * ?', 'DPAP_MONITOR', 'heartbeat', 'org.quartz.jobs.NoOpJob', 0, CURRENT_TIMESTAMP);
INSERT INTO T_DPAP_JOB_GRID_LOGGINGS (ID, INSTANCE_ID, JOB_NAME, JOB_GROUP, TRIGGER_NAME, TRIGGER_GROUP, FIRED_TIME, FINISHED_TIME, STATUS, ERROR_MESSAGE) VALUES
 ('JL1', 'node-1', 'testGridJob', 'DPAP_GRID', 'testGridTrigger', 'DPAP_GRID', TIMESTAMP '2024-06-01 10:00:00', TIMESTAMP '2024-06-01 10:00:01', 'SUCCESS', NULL),
 ('JL2', 'node-1', 'testGridJob', 'DPAP_GRID', 'testGridTrigger', 'DPAP_GRID', TIMESTAMP '2024-06-01 10:05:00', TIMESTAMP '2024-06-01 10:05:02', 'FAILURE', 'connection refused');
INSERT INTO T_DPAP_JOB_GRID_CLUSTER (INSTANCE_ID, SCOPE_NAME, SCOPE_TYPE) VALUES
 ('node-1', 'DPAP_GRID', 1), ('node-2', 'heartbeat', 2);
