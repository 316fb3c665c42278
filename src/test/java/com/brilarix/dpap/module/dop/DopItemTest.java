/*
 * Covers three routes for DOP items. Items posted to itemReceive.mvc are forwarded to a
 * warehouse's WMS through URLs in T_DPC_BUSINESS_FORWARD_CONFIG, which point at a local
 * HttpStandIn, answered in XML and stored in T_WMS_ITEM. Items pushed through the hub land as rows
 * in the receive log, and a saved log row can be handed straight to dealItemInformationDown. Each
 * test renames a SKU, barcode or owner in a template so that its rows can be found uniquely.
 */
package com.brilarix.dpap.module.dop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.module.common.server.service.InterfaceFromLogService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;
import com.brilarix.dpap.module.dop.server.service.IWmsItemInformationService;
import com.brilarix.dpap.test.PartnerTestSupport;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import com.sun.net.httpserver.HttpServer;

import stubs.http.HttpStandIn;

/**
 * DOP items: received over HTTP and forwarded to the warehouse's WMS (the HTTP stand-in), pushed
 * over the ESB into the receive log, and a logged row whose owner has no forward URL marked FAIL
 * (the forward of a logged row is 015's item job test).
 */
public class DopItemTest extends PartnerTestSupport {

	/**
	 * Static so one server serves every test. It is started lazily in the per-test setup and not
	 * stopped in this class.
	 */
	private static HttpServer wms;

	@Autowired
	private IWmsItemInformationService wmsItemInformationService;

	@Autowired
	private InterfaceFromLogService interfaceFromLogService;

	@Before
	public void startWms() throws Exception {
		// Only the first test starts the server; later tests reuse it.
		if (wms == null) {
			wms = HttpStandIn.start(0);
		}
		jdbc.update("UPDATE T_DPC_BUSINESS_FORWARD_CONFIG SET FORWARD_URL = REGEXP_REPLACE(FORWARD_URL, '127.0.0.1:[0-9]+', ?)",
				"127.0.0.1:" + wms.getAddress().getPort());
	}

	private String receive(String body) throws Exception {
		// Returns the reply text whatever its status; the tests find the outcome inside the XML
		// body.
		return mvc().perform(MockMvcRequestBuilders.post("/item/itemReceive.mvc").contentType(MediaType.APPLICATION_JSON)
				.content(body.getBytes(StandardCharsets.UTF_8))).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
	}

	@Test
	public void receivedItemIsForwardedToItsWarehouseAndStoredWithTheWmsItemId() throws Exception {
		// The stored ITEM_ID is the itemId the forward reply carried, here WMS-SKU-T1.
		String reply = receive(message("dop-item-receive.json").replace("SKU-1003", "SKU-T1"));

		assertTrue(reply, reply.contains("<code>200</code>") && reply.contains("<itemId>WMS-SKU-T1</itemId>"));
		Map<String, Object> item = jdbc.queryForMap("SELECT * FROM T_WMS_ITEM WHERE ITEM_CODE = 'SKU-T1'");
		assertEquals("WMS-SKU-T1", item.get("ITEM_ID"));
		assertEquals("WH001", item.get("WAREHOUSE_CODE"));
		assertEquals("OWNER001", item.get("OWNER_CODE"));
	}

	@Test
	public void itemOfAWarehouseWithoutForwardUrlIsAnswered400AndNotStored() throws Exception {
		// WH999 has no forward URL for OWNER001. The reply carries code 400 with a message naming
		// both, and no item is stored.
		String reply = receive(message("dop-item-receive.json").replace("SKU-1003", "SKU-T2").replace("WH001", "WH999"));

		assertTrue(reply, reply.contains("<code>400</code>") && reply.contains("货主:OWNER001在:WH999 仓库下没有维护对应的URL转发地址"));
		assertEquals(0, count("SELECT COUNT(*) FROM T_WMS_ITEM WHERE ITEM_CODE = 'SKU-T2'"));
	}

	@Test
	public void pushedItemIsLoggedReadyWithItsBarcodeAndZeroForMissingNumbers() throws Exception {
		// Replacing the barcode makes FROM_SYS_CODE identify only this push's log row.
		hub.post("ESB_DOP2ESB_SEND_SKU_WMS", 3, "t3", message("dop-item.json").replace("6901234567915", "6900000000003"));

		String where = " FROM T_DPC_INTERFACE_FROM_LOG WHERE TYPE = 'DOP_SEND_SKU_WMS' AND FROM_SYS_CODE = '6900000000003'";
		assertEquals(1, awaitCount("SELECT COUNT(*)" + where));
		Map<String, Object> log = jdbc.queryForMap("SELECT *" + where);
		assertEquals("READY", log.get("STATUS"));
		// Numbers absent from the pushed item are written as 0; the check relies on precision and
		// price appearing next to each other in that order.
		assertTrue(String.valueOf(log.get("REQUEST_CONTENT")).contains("\"precision\":0,\"price\":0"));
	}

	@Test
	public void pushedItemThatIsNoJsonIsAnException() throws Exception {
		// The two-argument receive is inherited and looks up a message by queue name and selector;
		// the local receive is not the one called here.
		String requestId = hub.post("ESB_DOP2ESB_SEND_SKU_WMS", 3, "t5", "no json 6900000000005");

		assertNotNull(receive("RQ_ESB_EXCEPTION", "requestId = '" + requestId + "'"));
	}

	@Test
	public void loggedItemOfAnOwnerWithoutForwardUrlIsMarkedFail() throws Exception {
		// Owner NOBODY has no forward URL, so the row ends FAIL and its count reads 1 after this
		// one attempt.
		InterfaceFromLogEntity unknown = logged(message("dop-item.json").replace("OWNER001", "NOBODY"));
		wmsItemInformationService.dealItemInformationDown(unknown);
		assertEquals("FAIL", status(unknown));
		assertEquals(1, interfaceFromLogService.selectByPrimaryKey(unknown.getId().intValue()).getCount().intValue());
	}

	private InterfaceFromLogEntity logged(String json) {
		// Saves a READY row of type DOP_SEND_SKU_WMS from DOP to WMS and reloads it by the
		// returned id, so the entity carries its id.
		int id = interfaceFromLogService.saveInterfaceFromLog("DOP_SEND_SKU_WMS", null, null, "DOP", "WMS", json, "READY", "JSON", null, null);
		return interfaceFromLogService.selectByPrimaryKey(id);
	}

	private String status(InterfaceFromLogEntity row) {
		// Reads the row again from the database, because the entity passed in is not refreshed by
		// the service call.
		return interfaceFromLogService.selectByPrimaryKey(row.getId().intValue()).getStatus();
	}
}
