/*
 * Pushes CRM contract and customer JSON through the hub under the two ESB service codes, then
 * waits for the receive-log row and checks the stored contracts or organizations. Each test
 * rewrites an identifying code in a message template so that its log rows and stored data can be
 * found by that code alone, apart from the seeded rows and the other tests. The log helper
 * requires exactly one finished row whose request contains the key, so each key must be unique
 * across all logged requests.
 */
package com.brilarix.dpap.module.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.test.PartnerTestSupport;

import java.util.Map;

import org.junit.Test;

/**
 * CRM's contract and customer pushes, posted through the ESB hub stand-in: stored as contracts and
 * organizations, each logged FINISH, or FAIL with what was wrong.
 */
public class CrmPushTest extends PartnerTestSupport {

	private static final String CONTRACT = "ESB_CRM2ESB_OWNER_CONTRACT_WMS";
	private static final String CUSTOMER = "ESB_CRM2ESB_OWNER_CUSTOMER_WMS";

	/** The finished log row of the push whose request holds the key. */
	private Map<String, Object> log(String key) throws Exception {
		// Only FINISH or FAIL rows count, so a push still being handled is waited for by
		// awaitCount instead of being read too early.
		String where = " FROM T_DPC_INTERFACE_FROM_LOG WHERE REQUEST_CONTENT LIKE ? AND STATUS IN ('FINISH', 'FAIL')";
		// Requiring exactly one row also catches a key that matches two pushes.
		assertEquals(1, awaitCount("SELECT COUNT(*)" + where, "%" + key + "%"));
		// queryForMap throws unless exactly one row matches, which the assertion above has already
		// ensured.
		return jdbc.queryForMap("SELECT *" + where, "%" + key + "%");
	}

	@Test
	public void contractPushIsStoredForItsCustomerAndLoggedAsSent() throws Exception {
		// Renaming the contract number keeps this test's rows apart from the template's seeded
		// contract.
		String body = message("crm-contract.json").replace("CRM-HT-0002", "CRM-HT-T1");
		hub.post(CONTRACT, 3, "t1", body);

		Map<String, Object> log = log("CRM-HT-T1");
		assertEquals("FINISH", log.get("STATUS"));
		// The log keeps the request body exactly as it was posted.
		assertEquals(body, log.get("REQUEST_CONTENT"));
		// The contract is stored against organization 2, active, unpublished and created by admin;
		// if any of these differs, the WHERE finds no row and queryForObject throws.
		assertEquals(2L, jdbc.queryForObject("SELECT WMSORGANIZATION_ID FROM T_WMS_CONTRACT_MANAGEMENT WHERE CONTRACT_NO = 'CRM-HT-T1'"
				+ " AND STATUS = 'ACTIVE' AND BE_PUBLISH = 0 AND CREATOR = 'admin'", Long.class).longValue());
	}

	@Test
	public void contractWithoutRequiredFieldsOrKnownCustomerIsNotStoredAndLoggedFail() throws Exception {
		// Removes bankNumber and industry and replaces the owner code with an unknown one, so this
		// one contract fails three checks at once.
		hub.post(CONTRACT, 3, "t2", message("crm-contract.json").replace("CRM-HT-0002", "CRM-HT-T2")
				.replace("\"bankNumber\":\"6222000033334444\",", "").replace("\"industry\":\"APPLIANCE\",", "")
				.replace("OWNER002", "NOBODY"));

		Map<String, Object> log = log("CRM-HT-T2");
		assertEquals("FAIL", log.get("STATUS"));
		// The error map is keyed by contract number, and its list holds one message per failed
		// check in the order shown.
		assertEquals("{合同序号[CRM-HT-T2]=[账号不能为空！, 行业不能为空！, 客户未维护]}", log.get("RESPONSE_CONTENT"));
		// A contract that fails validation is not stored at all.
		assertEquals(0, count("SELECT COUNT(*) FROM T_WMS_CONTRACT_MANAGEMENT WHERE CONTRACT_NO = 'CRM-HT-T2'"));
	}

	@Test
	public void customerPushIsMergedAsACompanyByCodeAndLoggedFinish() throws Exception {
		// Changing the customer code makes this push create a new organization, not update a
		// seeded one.
		String body = message("crm-customer.json").replace("OWNER003", "OWNER-T3");
		hub.post(CUSTOMER, 3, "t3", body);
		assertEquals("FINISH", log("OWNER-T3").get("STATUS"));
		// The second push has the same customer code but a new CRM id and status "0". It merges
		// into the same organization, which then reads UNACTIVE.
		hub.post(CUSTOMER, 3, "t3b", body.replace("CRM-CUST-0003", "CRM-CUST-T3B").replace("\"status\":\"1\"", "\"status\":\"0\""));
		assertEquals("FINISH", log("CRM-CUST-T3B").get("STATUS"));

		// queryForMap would throw if the merge had produced two OWNER-T3 rows.
		Map<String, Object> org = jdbc.queryForMap("SELECT * FROM T_WMS_ORGANIZATION WHERE CODE = 'OWNER-T3'");
		assertEquals("UNACTIVE", org.get("STATUS"));
		assertEquals("Y", org.get("IS_COMPANY"));
		assertEquals("N", org.get("IS_CUSTOMER"));
	}

	@Test
	public void customerWithoutCodeOrCreditIsLoggedFailOnItsOwnRow() throws Exception {
		String body = message("crm-customer.json");
		// Without customerCode, the error map key shows the code as null.
		hub.post(CUSTOMER, 3, "t4", body.replace("CRM-CUST-0003", "CRM-CUST-T4").replace("\"customerCode\":\"OWNER003\",", ""));
		hub.post(CUSTOMER, 3, "t4b", body.replace("CRM-CUST-0003", "CRM-CUST-T4B").replace("OWNER003", "OWNER-T4B")
				.replace("\"credit\":60000,", ""));

		// The trailing quote keeps this LIKE from also matching CRM-CUST-T4B.
		Map<String, Object> noCode = log("CRM-CUST-T4\"");
		assertEquals("FAIL", noCode.get("STATUS"));
		assertEquals("{客户编码[null]=[客户编码不能为空！]}", noCode.get("RESPONSE_CONTENT"));
		assertEquals("FAIL", log("CRM-CUST-T4B").get("STATUS"));
		// The failed push leaves exactly one log row; it is not logged a second time.
		assertEquals(1, count("SELECT COUNT(*) FROM T_DPC_INTERFACE_FROM_LOG WHERE REQUEST_CONTENT LIKE '%CRM-CUST-T4B%'"));
		// A missing credit is reported under an err key rather than under the customer code.
		assertTrue(String.valueOf(log("CRM-CUST-T4B").get("RESPONSE_CONTENT")).startsWith("{err="));
		// Neither failure stores an organization, not even one whose code is the text 'null'.
		assertEquals(0, count("SELECT COUNT(*) FROM T_WMS_ORGANIZATION WHERE CODE IN ('null', 'OWNER-T4B')"));
	}
}
