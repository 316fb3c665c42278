/*
 * Runs each scheduled job by invoking its MethodInvoker job detail directly, after resetting
 * seeded rows to a pending status, then checks the status the job leaves. Before each test, the
 * forward URLs, the WMS report addresses of warehouses matching W00_, and the CPS and WQS URLs
 * held by two service beans are all pointed at one local HttpStandIn. The local IP is also written
 * as DPC_JOB_IP/JOB_IP through the dictionary action, and it is removed after each test.
 * aNodeTheDictionaryDoesNotNameLeavesTheRows shows that the jobs leave rows alone when another
 * node is named there. The CPS pick-ticket path is wrapped to record each request body.
 */
package com.brilarix.dpap.module.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.module.common.util.ClientIpUtil;
import com.brilarix.dpap.module.order.server.service.impl.WmsPickTicketService;
import com.brilarix.dpap.module.transport.server.service.impl.TransportationLogService;
import com.brilarix.dpap.test.ActionTestSupport;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.MethodInvoker;

import stubs.http.CpsHandler;
import stubs.http.HttpStandIn;

/**
 * The scheduled jobs of 015_server, each run as its Quartz trigger runs it (the job detail of
 * spring/015-jobs.xml invoking the bean's doExecute), on this node named in the dictionary through
 * the dictionary screen; the HTTP stand-in answers for WMS, CPS and WQS, the ESB takes the uploads.
 */
public class ScheduledJobsTest extends ActionTestSupport {

	/**
	 * One server for the class, whose port every URL rewrite uses.
	 */
	private static HttpServer peers;

	/**
	 * The server's handler threads add to this list while the test thread reads it, hence a
	 * copy-on-write list; it is cleared before the job whose requests are checked.
	 */
	private static final List<String> cpsRequests = new CopyOnWriteArrayList<String>();

	/**
	 * Built anew from the dataSource bean before each test.
	 */
	private JdbcTemplate jdbc;

	@BeforeClass
	public static void startPeers() throws Exception {
		peers = HttpStandIn.start(0);
		// The default handler at this path is removed first because createContext throws if a
		// context already exists for the path.
		peers.removeContext("/cps/pickTicketStatus");
		peers.createContext("/cps/pickTicketStatus", exchange -> {
			// Reading the body consumes the request stream, so setStreams puts back a stream with
			// the same bytes for CpsHandler to read; a null output leaves the original response
			// stream in place.
			String body = HttpStandIn.body(exchange);
			cpsRequests.add(body);
			exchange.setStreams(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)), null);
			new CpsHandler().handle(exchange);
		});
	}

	@AfterClass
	public static void stopPeers() {
		peers.stop(0);
	}

	@Before
	public void pointAtPeersAndNameThisNode() throws Exception {
		jdbc = new JdbcTemplate(applicationContext.getBean("dataSource", DataSource.class));
		String peer = "http://127.0.0.1:" + peers.getAddress().getPort();
		jdbc.update("UPDATE T_DPC_BUSINESS_FORWARD_CONFIG SET FORWARD_URL = REGEXP_REPLACE(FORWARD_URL, '^http://127[.]0[.]0[.]1:[0-9]+', ?)", peer);
		// W00_ matches W00 plus exactly one character, so WH009 gets no address.
		jdbc.update("UPDATE T_RPT_URL_MAPPING SET ADDRESS = ? WHERE WAREHOUSE_CODE LIKE 'W00_'", peer + "/wms/report");
		// The beans keep these URLs in fields, so they are set again before each test.
		applicationContext.getBean(WmsPickTicketService.class).setCpsPickTicketStatusUrl(peer + "/cps/pickTicketStatus");
		applicationContext.getBean(TransportationLogService.class).setWqsTrackUrl(peer + "/wqs/track");
		nameJobNode(ClientIpUtil.getLocalIP());
	}

	@After
	public void forgetJobNode() {
		// Leaves no DPC_JOB_IP row behind once the test ends.
		jdbc.update("DELETE FROM T_DPAP_DICT_DATA WHERE DICT_TYPE = 'DPC_JOB_IP'");
	}

	/** Sets DPC_JOB_IP / JOB_IP to the address, as a user does on the dictionary screen. */
	private void nameJobNode(String address) throws Exception {
		// addDictionaryData refuses a second value with the same code in a type, so any earlier
		// JOB_IP row is deleted first.
		jdbc.update("DELETE FROM T_DPAP_DICT_DATA WHERE DICT_TYPE = 'DPC_JOB_IP'");
		// The dictionary action is called after logging in as user 1.
		login("1");
		assertTrue(call("/dict/dictionary_addDictionaryData.action", "dictionaryVo.dictionaryDataEntity.dictType", "DPC_JOB_IP",
				"dictionaryVo.dictionaryDataEntity.valueCode", "JOB_IP", "dictionaryVo.dictionaryDataEntity.valueName", address)
				.get("success").asBoolean());
	}

	/** Runs a job as its trigger does. */
	private void run(String job) throws Exception {
		((MethodInvoker) applicationContext.getBean("&" + job + "Detail")).invoke();
	}

	private String status(String sql, Object... args) {
		// queryForObject expects exactly one row; a MAX query always returns one, null when
		// nothing matches, which the polling loop relies on.
		return jdbc.queryForObject(sql, String.class, args);
	}

	/** The seeded received message of a type and code, pending again (an earlier run may have sent it). */
	private void fromLogPending(String type, String code) {
		// Resets the attempt count together with the status.
		jdbc.update("UPDATE T_DPC_INTERFACE_FROM_LOG SET STATUS = 'READY', COUNT = 0 WHERE TYPE = ? AND FROM_SYS_CODE = ?", type, code);
	}

	private String fromLog(String type, String code) {
		return status("SELECT STATUS FROM T_DPC_INTERFACE_FROM_LOG WHERE TYPE = ? AND FROM_SYS_CODE = ?", type, code);
	}

	/** The seeded message to send of a type and code, pending again. */
	private void toLogPending(String type, String code) {
		// Only the status is reset for rows to send.
		jdbc.update("UPDATE T_DPC_INTERFACE_TO_LOG SET STATUS = 'READY' WHERE TYPE = ? AND FROM_SYS_CODE = ?", type, code);
	}

	private String toLog(String type, String code) {
		return status("SELECT STATUS FROM T_DPC_INTERFACE_TO_LOG WHERE TYPE = ? AND FROM_SYS_CODE = ?", type, code);
	}

	@Test
	public void adjustmentInspectionGoesDownToWms() throws Exception {
		fromLogPending("OMS_ADJUSTMENT_INSPECTION_WMS", "PD-JOB-001");
		run("adjustmentInspectionJob");
		assertEquals("FINISH", fromLog("OMS_ADJUSTMENT_INSPECTION_WMS", "PD-JOB-001"));
	}

	@Test
	public void itemsGoDownToWms() throws Exception {
		fromLogPending("DOP_SEND_SKU_WMS", "6901234567922");
		run("itemInformationJob");
		assertEquals("FINISH", fromLog("DOP_SEND_SKU_WMS", "6901234567922"));
	}

	@Test
	public void pickedTicketStatusGoesToCps() throws Exception {
		// Sets PT-JOB-002's update time to now before the run; the assertion then expects that
		// ticket's orderCode among the CPS request bodies.
		jdbc.update("UPDATE T_WMS_PICKTICKET SET UPDATE_TIME = CURRENT_TIMESTAMP WHERE ORDER_CODE = 'PT-JOB-002'");
		// tickets other tests insert bare; the program gives every ticket a trail state
		jdbc.update("UPDATE T_WMS_PICKTICKET SET TRAIL_STATE = 'PTORDERDOWN' WHERE TRAIL_STATE IS NULL");
		cpsRequests.clear();
		run("dcpPickTicketStatusSendingJob");
		// The recorded bodies are joined into one string and searched for the ticket's orderCode.
		assertTrue(cpsRequests.toString(), cpsRequests.toString().contains("\"orderCode\":\"PT-JOB-002\""));
	}

	@Test
	public void trackEventGoesToWqs() throws Exception {
		// Puts the seeded transport row back to READY with count 0 before sending.
		jdbc.update("UPDATE T_TRANSPORTATION_LOG SET STATUS = 'READY', COUNT = 0 WHERE ORDER_NO = 'PT-DEMO-001'");
		run("dpcSendInfoToWqsJob");
		assertEquals("FINISH", status("SELECT STATUS FROM T_TRANSPORTATION_LOG WHERE ORDER_NO = 'PT-DEMO-001'"));
	}

	/** an ASN of a warehouse with no WMS address stays waiting */
	@Test
	public void asnGoesDownToWms() throws Exception {
		jdbc.update("UPDATE T_WMS_ASN SET STATUS = 'READYDOWN' WHERE ORDER_CODE = 'ASN-JOB-001'");
		// WH009 has no report address, so this inserted ASN stays READYDOWN while ASN-JOB-001
		// moves to ORDERDOWN.
		jdbc.update("INSERT INTO T_WMS_ASN (WAREHOUSE_CODE, COMPANY_CODE, ORDER_CODE, STATUS) VALUES"
				+ " ('WH009', 'C001', 'ASN-JOB-NOWMS', 'READYDOWN')");
		run("wmsAsnJob");
		assertEquals("ORDERDOWN", status("SELECT STATUS FROM T_WMS_ASN WHERE ORDER_CODE = 'ASN-JOB-001'"));
		assertEquals("READYDOWN", status("SELECT STATUS FROM T_WMS_ASN WHERE ORDER_CODE = 'ASN-JOB-NOWMS'"));
	}

	@Test
	public void pickTicketGoesDownToWms() throws Exception {
		// A READYDOWN ticket is expected to end PTORDERDOWN after one run.
		jdbc.update("UPDATE T_WMS_PICKTICKET SET STATUS = 'READYDOWN' WHERE ORDER_CODE = 'PT-JOB-001'");
		run("wmsPickTicketJob");
		assertEquals("PTORDERDOWN", status("SELECT STATUS FROM T_WMS_PICKTICKET WHERE ORDER_CODE = 'PT-JOB-001'"));
	}

	@Test
	public void queuedRowsGoToCubc() throws Exception {
		// Two rows of different types are queued, so one run must send both.
		toLogPending("WMS_WBMS_CARRIER_CONTRACT", "CRM-HT-0001");
		toLogPending("WMS_WBMS_RECEIVALBILL", "YS-JOB-001");
		run("wmsToCubcLogJob");
		assertEquals("FINISH", toLog("WMS_WBMS_CARRIER_CONTRACT", "CRM-HT-0001"));
		assertEquals("FINISH", toLog("WMS_WBMS_RECEIVALBILL", "YS-JOB-001"));
	}

	@Test
	public void carriersGoToOms() throws Exception {
		toLogPending("WMS_TRANSFER_CARRIER_OMS", "CJC202401150001");
		run("wmsToOmsCarrierJob");
		assertEquals("FINISH", toLog("WMS_TRANSFER_CARRIER_OMS", "CJC202401150001"));
	}

	@Test
	public void itemsGoToOms() throws Exception {
		toLogPending("WMS_GOODS_OMS", "SKU-1001");
		run("wmsToOmsItemInfoJob");
		assertEquals("FINISH", toLog("WMS_GOODS_OMS", "SKU-1001"));
	}

	@Test
	public void orderStatusGoesToOms() throws Exception {
		toLogPending("WMS_ORDER_STATE_DOP", "PT-JOB-002");
		run("wmsToOmsOrderStatusJob");
		assertEquals("FINISH", toLog("WMS_ORDER_STATE_DOP", "PT-JOB-002"));
	}

	@Test
	public void storageCapacityIsPulledFromTheWarehousesWms() throws Exception {
		// Earlier runs may already have added rows, so only growth past this count is checked.
		int before = jdbc.queryForObject("SELECT COUNT(*) FROM T_RPT_STORAGE_CAPACITY_RETURN", Integer.class);
		run("timeServiceJob");
		assertTrue(jdbc.queryForObject("SELECT COUNT(*) FROM T_RPT_STORAGE_CAPACITY_RETURN", Integer.class) > before);
	}

	@Test
	public void testGridJobRunsFromItsScheduleRowOnTheJobGrid() throws Exception {
		// Form parameters naming schedule row JG1, passed to call as alternating names and values.
		String[] row = { "jobGridVo.jobGridSchedulesEntity.id", "JG1", "jobGridVo.jobGridSchedulesEntity.jobName", "testGridJob",
				"jobGridVo.jobGridSchedulesEntity.jobGroup", "DPAP_GRID" };
		assertTrue(call("/monitor/job_startupTask.action", row).get("success").asBoolean());
		// Taken before the trigger so that FIRED_TIME >= started selects only this run's log rows.
		Date started = new Date();
		try {
			// triggerJob fires the job on the scheduler's own threads, so the result is polled
			// for.
			applicationContext.getBean("jobGridScheduler", Scheduler.class)
					.triggerJob(new JobKey("testGridJob", "DPAP_GRID"));
			String sql = "SELECT MAX(STATUS) FROM T_DPAP_JOB_GRID_LOGGINGS WHERE JOB_NAME = 'testGridJob' AND FIRED_TIME >= ?";
			// Polls up to 50 times at 100 ms, about five seconds, until any status appears.
			for (int i = 0; i < 50 && status(sql, started) == null; i++) {
				Thread.sleep(100);
			}
			// MAX over the matching rows must be SUCCESS.
			assertEquals("SUCCESS", status(sql, started));
		} finally {
			// Stopping in finally keeps the schedule from running on after a failed assertion.
			call("/monitor/job_stopTask.action", row);
			// the seeded run log stays as it was
			jdbc.update("DELETE FROM T_DPAP_JOB_GRID_LOGGINGS WHERE JOB_NAME = 'testGridJob' AND FIRED_TIME >= ?", started);
		}
	}

	@Test
	public void aNodeTheDictionaryDoesNotNameLeavesTheRows() throws Exception {
		// Both rows are made pending, then another node is named, so neither job touches them.
		toLogPending("WMS_TRANSFER_CARRIER_OMS", "CJC202401150001");
		jdbc.update("UPDATE T_WMS_ASN SET STATUS = 'READYDOWN' WHERE ORDER_CODE = 'ASN-JOB-001'");
		nameJobNode("other-node");
		run("wmsToOmsCarrierJob");
		run("wmsAsnJob");
		assertEquals("READY", toLog("WMS_TRANSFER_CARRIER_OMS", "CJC202401150001"));
		assertEquals("READYDOWN", status("SELECT STATUS FROM T_WMS_ASN WHERE ORDER_CODE = 'ASN-JOB-001'"));
	}

	@Test
	public void aFailedSendIsMarkedFailAndTheBatchGoesOn() throws Exception {
		toLogPending("WMS_WBMS_CARRIER_CONTRACT", "CRM-HT-0001");
		toLogPending("WMS_WBMS_RECEIVALBILL", "YS-JOB-001");
		// Points the carrier-contract interface at an unknown service code so its send fails. The
		// finally block restores the seeded code for later tests. The second row still ends
		// FINISH, so one failure does not stop the batch.
		jdbc.update("UPDATE T_DPC_INTERFACE_MQ_PROPERTIES SET BEFORE_SERVICE_CODE = 'ESB_WMS2ESB_UNKNOWN' WHERE INTERFACE_CODE = 'WMS_WBMS_CARRIER_CONTRACT'");
		try {
			run("wmsToCubcLogJob");
		} finally {
			jdbc.update("UPDATE T_DPC_INTERFACE_MQ_PROPERTIES SET BEFORE_SERVICE_CODE = 'ESB_WMS2ESB_WBMS_CARRIER_CONTRACT' WHERE INTERFACE_CODE = 'WMS_WBMS_CARRIER_CONTRACT'");
		}
		assertEquals("FAIL", toLog("WMS_WBMS_CARRIER_CONTRACT", "CRM-HT-0001"));
		assertEquals("FINISH", toLog("WMS_WBMS_RECEIVALBILL", "YS-JOB-001"));
	}
}
