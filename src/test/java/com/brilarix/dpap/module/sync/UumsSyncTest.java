/*
 * Posts master-data pushes for departments, employees, roles and user accounts through the test
 * hub, reads each reply back by its request id, and checks the rows the program merged into its
 * tables. The last test calls the warehouse service directly, without a push. Each push test
 * rewrites codes in a shared sample message, so its rows stay apart from the seed rows and from
 * the other tests' rows. The push helper ties the post and the receive together, so a reply is
 * only ever matched to its own request.
 */
package com.brilarix.dpap.module.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.common.shared.util.CryptoUtil;
import com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity;
import com.brilarix.dpap.module.sync.server.service.IUumsWarehouseService;
import com.brilarix.dpap.test.PartnerTestSupport;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * MDM's department and employee pushes and UUMS's role and user-account pushes, posted through the
 * ESB hub stand-in with a reply: merged into the administration's tables by their change type; and
 * the UUMS warehouses they keep.
 */
public class UumsSyncTest extends PartnerTestSupport {

	/**
	 * Injected from the test's Spring context and used only by the warehouse test, which needs no
	 * push.
	 */
	@Autowired
	private IUumsWarehouseService uumsWarehouseService;

	/** Posts a push and returns the program's reply to it. */
	private String push(String esbServiceCode, String body) throws Exception {
		// The request id that hub.post returns is the only link between this push and its reply,
		// so it becomes the selector of the receive below.
		String requestId = hub.post(esbServiceCode, 2, esbServiceCode, body);
		// The selector on requestId keeps this call from taking a reply meant for another push on
		// the same response queue.
		return receive(PEER_RESPONSE, "requestId = '" + requestId + "'").getText();
	}

	@Test
	public void departmentIsMergedWithItsWarehouseAndACancelledOneLosesItsUsersAndWarehouse() throws Exception {
		// Renaming D140 and WH004 gives this test its own department and warehouse, so the
		// cancellation below cannot touch the seed rows that other tests rely on.
		String org = message("mdm-org.json").replace("D140", "D-T1").replace("WH004", "WH-T1");
		// Success is read from the reply's counts: exactly one record taken and none failed.
		assertTrue(push("ESB_MDM2ESB_SEND_ADMINORG", org).contains("\"successCount\":1,\"failedCount\":0"));
		// The stored sequence is the chain of parent codes ending in the department's own code,
		// here two levels above D-T1.
		assertEquals("/D000/D100/D-T1", jdbc.queryForObject("SELECT DEPT_SEQ FROM T_DPAP_DEPARTMENT WHERE DEPT_CODE = 'D-T1'", String.class));
		assertEquals("ACTIVE", jdbc.queryForObject("SELECT STATUS FROM T_UUMS_WAREHOUSE WHERE CODE = 'WH-T1'", String.class));
		// The inbound log must hold one finished row whose stored request content names the
		// renamed department.
		assertEquals(1, count("SELECT COUNT(*) FROM T_DPC_INTERFACE_FROM_LOG WHERE TYPE = 'SEND_ADMINORG_MDM' AND STATUS = 'FINISH'"
				+ " AND REQUEST_CONTENT LIKE '%D-T1%'"));

		// A user link to the department is seeded by hand, so the cancellation has one to remove.
		jdbc.update("INSERT INTO T_UUMS_USER_DEPT (ID, USER_CODE, DEPT_CODE) VALUES ('T1', '000002', 'D-T1')");
		// The same message with orgStatus 2 and active N is taken as a cancellation of the
		// department.
		assertTrue(push("ESB_MDM2ESB_SEND_ADMINORG", org.replace("\"orgStatus\":1", "\"orgStatus\":2")
				.replace("\"active\":\"Y\"", "\"active\":\"N\"")).contains("\"successCount\":1"));
		// The department row is kept but set inactive, while its warehouse and its user links are
		// deleted outright.
		assertEquals("N", jdbc.queryForObject("SELECT ACTIVE FROM T_DPAP_DEPARTMENT WHERE DEPT_CODE = 'D-T1'", String.class));
		assertEquals(0, count("SELECT COUNT(*) FROM T_UUMS_WAREHOUSE WHERE CODE = 'WH-T1'"));
		assertEquals(0, count("SELECT COUNT(*) FROM T_UUMS_USER_DEPT WHERE DEPT_CODE = 'D-T1'"));
	}

	@Test
	public void employeeIsMergedAndKeptAsAUumsUser() throws Exception {
		String reply = push("ESB_MDM2ESB_SEND_EMPLOYEE", message("mdm-employee.json").replace("000006", "T00002"));

		// The reply reports a result for each employee code, so the check names the code; the
		// reply itself is the failure message.
		assertTrue(reply, reply.contains("\"empCode\":\"T00002\",\"result\":true"));
		Map<String, Object> emp = jdbc.queryForMap("SELECT * FROM T_DPAP_EMPLOYEE WHERE EMP_CODE = 'T00002'");
		assertEquals("孙六", emp.get("EMP_NAME"));
		assertEquals("D140", emp.get("DEPT_CODE"));
		// Besides the employee row, the push leaves a UUMS user with status NORMAL under the same
		// code.
		assertEquals("NORMAL", jdbc.queryForObject("SELECT STATUS FROM T_UUMS_USER_INFO WHERE USER_CODE = 'T00002'", String.class));
	}

	@Test
	public void roleIsMergedOrByChangeType3Cancelled() throws Exception {
		// Seeded active so that the role the message cancels with change type 3 has an existing
		// row.
		jdbc.update("INSERT INTO T_DPAP_ROLE (ID, ROLE_CODE, ROLE_NAME, ACTIVE) VALUES ('RT3', 'ROLE_T3B', '待注销', 'Y')");
		// The sample holds two roles; the renames make one of them new and point the other at the
		// seeded row.
		String reply = push("ESB_UUMS2ESB_SEND_ROLEINFO", message("uums-role.xml").replace("STOCKTAKER", "ROLE_T3")
				.replace("AUDITOR", "ROLE_T3B"));

		// The cancellation counts as a success too, giving two.
		assertTrue(reply, reply.contains("<successCount>2</successCount>"));
		assertEquals("Y", jdbc.queryForObject("SELECT ACTIVE FROM T_DPAP_ROLE WHERE ROLE_CODE = 'ROLE_T3'", String.class));
		// Cancelling sets ACTIVE to N instead of deleting the role.
		assertEquals("N", jdbc.queryForObject("SELECT ACTIVE FROM T_DPAP_ROLE WHERE ROLE_CODE = 'ROLE_T3B'", String.class));
	}

	@Test
	public void userIsMergedWithRolesAndDepartmentsOrByChangeType3Cancelled() throws Exception {
		// T00005 is seeded with one role and one data department, so its cancellation can be seen
		// removing both.
		jdbc.update("INSERT INTO T_DPAP_USER (ID, USER_NAME, ACTIVE) VALUES ('UT4', 'T00005', 'Y')");
		jdbc.update("INSERT INTO T_DPAP_USER_ROLE (ID, USER_NAME, ROLE_CODE) VALUES ('URT4', 'T00005', 'ADMIN')");
		jdbc.update("INSERT INTO T_DPAP_USER_DEPT_DATA (ID, USER_CODE, DEPT_CODE) VALUES ('UDT4', 'T00005', 'D000')");
		String users = message("uums-user.xml").replace("000006", "T00004").replace("000005", "T00005");
		assertTrue(push("ESB_UUMS2ESB_SEND_USERINFO", users).contains("<successCount>2</successCount>"));

		// The new user is active and its password is stored as CryptoUtil's MD5 digest of 123456.
		assertEquals(CryptoUtil.digestByMD5("123456"), jdbc.queryForObject("SELECT PASSWORD FROM T_DPAP_USER WHERE USER_NAME = 'T00004'"
				+ " AND ACTIVE = 'Y'", String.class));
		assertEquals(2, count("SELECT COUNT(*) FROM T_DPAP_USER_ROLE WHERE USER_NAME = 'T00004'"));
		// D140 is recorded for the user both in the UUMS link table and in the data-permission
		// table below.
		assertEquals(1, count("SELECT COUNT(*) FROM T_UUMS_USER_DEPT WHERE USER_CODE = 'T00004' AND DEPT_CODE = 'D140'"));
		assertEquals(1, count("SELECT COUNT(*) FROM T_DPAP_USER_DEPT_DATA WHERE USER_CODE = 'T00004' AND DEPT_CODE = 'D140'"));
		assertEquals("N", jdbc.queryForObject("SELECT ACTIVE FROM T_DPAP_USER WHERE USER_NAME = 'T00005'", String.class));
		// A sum of zero proves that the cancelled user lost every role and every data department.
		assertEquals(0, count("SELECT COUNT(*) FROM T_DPAP_USER_ROLE WHERE USER_NAME = 'T00005'")
				+ count("SELECT COUNT(*) FROM T_DPAP_USER_DEPT_DATA WHERE USER_CODE = 'T00005'"));
	}

	@Test
	public void warehousesAreQueriedUpdatedByCodeAndDeleted() {
		// The extra active warehouse is the row that the update and delete below act on.
		jdbc.update("INSERT INTO T_UUMS_WAREHOUSE (CODE, NAME, STATUS) VALUES ('WH-T5', '测试仓', 'ACTIVE')");
		UumsWarehouseEntity active = new UumsWarehouseEntity();
		active.setStatus("ACTIVE");
		long before = uumsWarehouseService.selectWarehouseCount(active);
		// WH001 must come first in the active list returned by the query.
		List<UumsWarehouseEntity> first = uumsWarehouseService.selectByPrimaryKey(active, 1, 0).getDatas();
		assertEquals("WH001", first.get(0).getCode());

		UumsWarehouseEntity change = new UumsWarehouseEntity();
		change.setCode("WH-T5");
		change.setStatus("UNACTIVE");
		// The update matches on code and returns the number of rows changed.
		assertEquals(1, uumsWarehouseService.uumsWarehouseUpdate(change));
		// Setting the status to UNACTIVE removes it from the active count by exactly one.
		assertEquals(before - 1, uumsWarehouseService.selectWarehouseCount(active).longValue());
		assertEquals(1, uumsWarehouseService.deleteWarehouseByCode("WH-T5"));
		// A blank code deletes nothing and returns -1 instead of a row count.
		assertEquals(-1, uumsWarehouseService.deleteWarehouseByCode(" "));
	}
}
