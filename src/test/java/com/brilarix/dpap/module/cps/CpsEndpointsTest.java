/*
 * Posts JSON bodies to the CPS-facing MVC URLs through the inherited mvc and checks either the
 * parsed JSON reply or the raw response. One HttpStandIn server on a free port is started for the
 * whole class and answers as the warehouse WMS. The inventory test must write that port into the
 * GZ01 row of T_RPT_URL_MAPPING before it queries. The other tests read seeded orders such as
 * ASN-DEMO-001 and PT-DEMO-001, and some first change a seeded row with jdbc.
 */
package com.brilarix.dpap.module.cps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.test.MvcTestSupport;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import stubs.http.HttpStandIn;

/**
 * The endpoints CPS calls (009_cps), through their URLs on the program's Spring MVC configuration.
 */
public class CpsEndpointsTest extends MvcTestSupport {

	/**
	 * One shared mapper, used only to parse reply text into trees.
	 */
	private static final ObjectMapper JSON = new ObjectMapper();

	/**
	 * Static because JUnit 4 class-level setup and teardown methods must be static, so every test
	 * shares one server.
	 */
	private static HttpServer wms;

	@BeforeClass
	public static void startWms() throws Exception {
		// Port 0 lets the operating system choose a free port; the real port is read back later
		// through getAddress().getPort().
		wms = HttpStandIn.start(0);
	}

	@AfterClass
	public static void stopWms() {
		// A delay of 0 stops the server at once, without waiting for exchanges still in progress.
		wms.stop(0);
	}

	private MockHttpServletResponse postJson(String url, String body) throws Exception {
		// Sends the body as UTF-8 bytes under a matching charset so non-ASCII field values arrive
		// intact; the response is returned whatever its status, so callers check the content.
		return mvc.perform(MockMvcRequestBuilders.post(url).contentType("application/json;charset=UTF-8")
				.content(body.getBytes("UTF-8"))).andReturn().getResponse();
	}

	private JsonNode ask(String url, String body) throws Exception {
		// Decodes the body with the explicit UTF-8 charset instead of relying on the response's
		// own character encoding.
		return JSON.readTree(postJson(url, body).getContentAsString(StandardCharsets.UTF_8));
	}

	@Test
	public void inventoryComesFromTheWarehousesWmsAndAWarehouseWithoutOneFails() throws Exception {
		// Points only GZ01's report address at the local server; BJ01 is left as seeded, and the
		// second request expects its query to report success false.
		jdbc.update("UPDATE T_RPT_URL_MAPPING SET ADDRESS = ? WHERE WAREHOUSE_CODE = 'GZ01'",
				"http://127.0.0.1:" + wms.getAddress().getPort() + "/wms/report");
		JsonNode answer = ask("/cpsInventoryQuery/queryInventoryDetail.mvc",
				"{\"inventoryEntityVo\":{\"warehouseCode\":\"GZ01\"},\"pageSize\":5,\"pageNum\":0}");
		// Passing the whole reply as the message shows the full JSON when the flag is false.
		assertTrue(answer.toString(), answer.get("success").asBoolean());
		// With pageSize 5 and pageNum 0, exactly five stockList entries are expected.
		assertEquals(5, answer.get("data").get("stockList").size());
		assertFalse(ask("/cpsInventoryQuery/queryInventoryDetail.mvc",
				"{\"inventoryEntityVo\":{\"warehouseCode\":\"BJ01\"},\"pageSize\":5,\"pageNum\":0}").get("success").asBoolean());
	}

	@Test
	public void asnStatusIsMappedAndAStatusCpsDoesNotKnowFindsNothing() throws Exception {
		// The row is stored as ACCEPTCOMPLETE, the request asks for RECEIVED, and the reply
		// carries ACCEPTCOMPLETE, so RECEIVED is matched against that stored status.
		jdbc.update("UPDATE T_WMS_ASN SET STATUS = 'ACCEPTCOMPLETE' WHERE ORDER_CODE = 'ASN-DEMO-001'");
		JsonNode received = ask("/cps/queryAsnOrder.mvc", "{\"type\":1,\"orderStatus\":\"RECEIVED\",\"orderNo\":\"ASN-DEMO-001\"}");
		assertEquals(1, received.get("count").asInt());
		assertEquals("ACCEPTCOMPLETE", received.get("puOrders").get(0).get("orderStatus").asText());
		// Asking with the stored status name itself finds nothing: count 0 and a JSON null
		// puOrders, not an empty array.
		JsonNode other = ask("/cps/queryAsnOrder.mvc", "{\"type\":1,\"orderStatus\":\"ACCEPTCOMPLETE\"}");
		assertEquals(0, other.get("count").asInt());
		assertTrue(other.get("puOrders").isNull());
	}

	@Test
	public void shipmentDetailsOfSeveralOrdersAndTheOtherStatus() throws Exception {
		// Type 2 takes a comma-separated orderNo, and two codes give count 2.
		JsonNode details = ask("/cps/queryPtOrder.mvc", "{\"type\":2,\"orderNo\":\"PT-DEMO-001,PT-JOB-001\"}");
		assertEquals(2, details.get("count").asInt());
		// LOST is a status this query has no match for, so the count is 0.
		assertEquals(0, ask("/cps/queryPtOrder.mvc", "{\"type\":1,\"orderStatus\":\"LOST\"}").get("count").asInt());
	}

	@Test
	public void trackOfAnOrderAndARequestWithoutOrderCodesIsRefused() throws Exception {
		// PT-DEMO-001 has three trail entries, and the first carries the expected context text.
		JsonNode track = ask("/TrailDetail/queryTrailDetail.mvc", "{\"orderCode\":[\"PT-DEMO-001\"]}");
		assertEquals(3, track.size());
		assertEquals("在上海仓仓库,订单下发", track.get(0).get("context").asText());
		// An empty object has no orderCode, so the raw response is read instead of ask: the
		// refusal shows as header ESB-ResultCode "0" with an empty body.
		MockHttpServletResponse refused = postJson("/TrailDetail/queryTrailDetail.mvc", "{}");
		assertEquals("0", refused.getHeader("ESB-ResultCode"));
		assertEquals("", refused.getContentAsString());
	}
}
