/*
 * Posts OMS orders and cancellations as JSON to MVC URLs, then checks the reply codes and the rows
 * left in the WMS tables through JDBC. A local HTTP server is started once for the class on a free
 * port, and before each test the forward configuration and the delivery-order service are pointed
 * at it, so forwarded orders and delivery orders land there. Orders come from one JSON template
 * and are varied by replacing exact fragments of its text; cancellations use a smaller second
 * template. Some tests seed ASN, pick-ticket and delivery-order rows directly to reach a given
 * state before cancelling.
 */
package com.brilarix.dpap.module.oms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.brilarix.dpap.module.transport.server.service.impl.DeliveryOrderService;
import com.brilarix.dpap.test.MvcTestSupport;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.http.HttpStandIn;

/**
 * OMS orders through their URLs: forwarded to the WMS stand-in and kept here, rebuilt from a logged
 * request, and cancelled.
 */
public class OmsOrderTest extends MvcTestSupport {

	/**
	 * Shared by all tests in the class; its port is only known once it has started, which is why
	 * the URLs are rewritten before each test.
	 */
	private static HttpServer wms;

	@BeforeClass
	public static void startWms() throws Exception {
		// Port 0 lets the operating system pick a free port.
		wms = HttpStandIn.start(0);
	}

	@AfterClass
	public static void stopWms() {
		wms.stop(0);
	}

	@Before
	public void pointAtWms() {
		// Every forward row whose URL ends in /wms/order is repointed at the local server, since
		// its port differs on each run.
		jdbc.update("UPDATE T_DPC_BUSINESS_FORWARD_CONFIG SET FORWARD_URL = ? WHERE FORWARD_URL LIKE '%/wms/order'",
				"http://127.0.0.1:" + wms.getAddress().getPort() + "/wms/order");
		// Delivery orders for VTS go out through this service bean, whose URL is set apart from
		// the forward table.
		root.getBean(DeliveryOrderService.class)
				.setVtsDeliveryOrderUrl("http://127.0.0.1:" + wms.getAddress().getPort() + "/vts/deliveryOrder");
	}

	/**
	 * Builds an order with one detail line; only businessType and orderCode vary, and channelCode
	 * is "CH-" plus the order code, so order("OMS_INBOUND_WMS", "IN-T1") carries channel code
	 * "CH-IN-T1". Tests alter it with String.replace on exact pieces such as the carrier,
	 * warehouse code, contact object and last address part, so editing this text can quietly stop
	 * those replacements from matching.
	 */
	static String order(String businessType, String orderCode) {
		// The address field holds four comma-separated parts, and the last one is the detail that
		// one test extends with a comma of its own.
		return "{\"businessType\":\"" + businessType + "\",\"warehouseCode\":\"WH001\",\"customerID\":\"C001\","
				+ "\"companyCode\":\"C001\",\"companyName\":\"示例货主\",\"warehouseName\":\"上海仓\",\"orderCode\":\""
				+ orderCode + "\",\"channelCode\":\"CH-" + orderCode + "\",\"billType\":\"1\",\"orderDate\":\"2024-05-06\","
				+ "\"fromName\":\"供应商\",\"shipToName\":\"李四\",\"priority\":\"1\",\"carrier\":\"顺丰\","
				+ "\"address\":\"上海市,上海市,浦东新区,世纪大道2号\",\"shipToContact\":{\"contactName\":\"李四\",\"mobile\":\"13900000000\"},"
				+ "\"contact\":{\"address\":\"杭州市西湖区\",\"mobile\":\"13800000001\"},"
				+ "\"details\":[{\"itemCode\":\"SKU001\",\"itemName\":\"示例商品\",\"barCode\":\"6900000000011\",\"unit\":\"箱\",\"quantity\":\"2\"}]}";
	}

	/**
	 * Type "1" is used for pick tickets and "2" for ASNs in the tests below; the warehouse code
	 * also decides whether a forward configuration is found.
	 */
	static String cancel(String type, String orderCode, String warehouseCode) {
		return "{\"businessType\":\"OMS_CANCEL_WMS\",\"type\":\"" + type + "\",\"orderCode\":\"" + orderCode
				+ "\",\"warehouseCode\":\"" + warehouseCode + "\",\"companyCode\":\"C001\"}";
	}

	@Test
	public void inboundOrderReachesWmsAndIsStored() throws Exception {
		String reply = post("/oms_asn/OMS_INBOUND_WMS.mvc", order("OMS_INBOUND_WMS", "IN-T1"));
		// The reply is passed as the assertion message so a failure shows what came back.
		assertTrue(reply, reply.contains("\"resultCode\":1"));
		// The join yields one row per detail line, so 1 means a single ASN with its single detail
		// line, stored in status OMSPTORDERDOWN.
		assertEquals(1, awaitCount("SELECT COUNT(*) FROM T_WMS_ASN A JOIN T_WMS_ASN_DETAIL D ON D.ASN_ID = A.ID"
				+ " WHERE A.ORDER_CODE = ? AND A.STATUS = 'OMSPTORDERDOWN'", "IN-T1"));
	}

	@Test
	public void outboundOrderReachesWmsIsStoredAndCancelled() throws Exception {
		String reply = post("/oms_pick_ticket/OMS_OUTBOUND_WMS.mvc", order("OMS_OUTBOUND_WMS", "OUT-T1"));
		assertTrue(reply, reply.contains("\"resultCode\":1"));
		assertEquals(1, awaitCount("SELECT COUNT(*) FROM T_WMS_PICKTICKET P JOIN T_WMS_PICKTICKET_DETAIL D"
				+ " ON D.PICK_TICKET_ID = P.ID WHERE P.ORDER_CODE = ?", "OUT-T1"));
		// Type 1 cancels the pick ticket found by order code and warehouse.
		reply = post("/oms_order/OMS_CANCEL_WMS.mvc", cancel("1", "OUT-T1", "WH001"));
		assertTrue(reply, reply.contains("\"resultCode\":1"));
		assertEquals("CANCELED", status("T_WMS_PICKTICKET", "OUT-T1"));
		// Cancelling the same ticket again is refused with resultCode 0 and an already-cancelled
		// message instead of succeeding twice.
		reply = post("/oms_order/OMS_CANCEL_WMS.mvc", cancel("1", "OUT-T1", "WH001"));
		assertTrue(reply, reply.contains("\"resultCode\":0") && reply.contains("已取消"));
	}

	/** a pick ticket of the carrier 德邦供应链 also gets a delivery order for VTS */
	@Test
	public void supplyChainPickTicketGetsADeliveryOrder() throws Exception {
		// Only the carrier name differs from the plain outbound order, and that alone leads to a
		// delivery order linked to the ticket through the relation table.
		String reply = post("/oms_pick_ticket/OMS_OUTBOUND_WMS.mvc", order("OMS_OUTBOUND_WMS", "OUT-T6").replace("顺丰", "德邦供应链"));
		assertTrue(reply, reply.contains("\"resultCode\":1"));
		assertEquals(1, awaitCount("SELECT COUNT(*) FROM T_DPC_PICKTICKET_DELIVERY_RELATION R JOIN T_WMS_PICKTICKET P"
				+ " ON P.ID = R.PICKTECT_ID JOIN T_WMS_DELIVERY_ORDER D ON D.ID = R.DELEVERY_ID WHERE P.ORDER_CODE = ?", "OUT-T6"));
	}

	@Test
	public void loggedRequestsAreRebuiltWithoutForwarding() throws Exception {
		// Posting the same order code a second time to a DPC_ URL gives resultCode 2 instead of 1.
		String reply = post("/oms_asn/DPC_INBOUND_DPC.mvc", order("OMS_INBOUND_WMS", "IN-T2"));
		assertTrue(reply, reply.contains("\"resultCode\":1"));
		reply = post("/oms_asn/DPC_INBOUND_DPC.mvc", order("OMS_INBOUND_WMS", "IN-T2"));
		assertTrue(reply, reply.contains("\"resultCode\":2"));
		reply = post("/oms_pick_ticket/DPC_OUTBOUND_DPC.mvc", order("OMS_OUTBOUND_WMS", "OUT-T2"));
		assertTrue(reply, reply.contains("\"resultCode\":1"));
		// An outbound order stored this way starts in OMSPTORDERDOWN.
		assertEquals("OMSPTORDERDOWN", status("T_WMS_PICKTICKET", "OUT-T2"));
		reply = post("/oms_pick_ticket/DPC_OUTBOUND_DPC.mvc", order("OMS_OUTBOUND_WMS", "OUT-T2"));
		assertTrue(reply, reply.contains("\"resultCode\":2"));
		// an inbound order without a contact is kept
		reply = post("/oms_asn/DPC_INBOUND_DPC.mvc", order("OMS_INBOUND_WMS", "IN-T8").replace("\"contact\":{\"address\":\"杭州市西湖区\",\"mobile\":\"13800000001\"},", ""));
		assertTrue(reply, reply.contains("\"resultCode\":1"));
		// the detail address keeps its own commas
		post("/oms_pick_ticket/DPC_OUTBOUND_DPC.mvc", order("OMS_OUTBOUND_WMS", "OUT-T9").replace("世纪大道2号", "世纪大道2号,3栋"));
		assertEquals("世纪大道2号,3栋", jdbc.queryForObject("SELECT C_ADDRESS FROM T_WMS_PICKTICKET WHERE ORDER_CODE = 'OUT-T9'", String.class));
	}

	/** a WLB stock-in notice keeps the sender's email and each line's inventory type */
	@Test
	public void wlbInboundKeepsSenderEmailAndInventoryType() throws Exception {
		// The WLB payload is its own JSON document, with sender details and one item whose
		// inventoryType is a number.
		String message = "{\"ownerUserId\":\"O1\",\"storeCode\":\"WH001\",\"orderCode\":\"WLB-T1\",\"orderType\":601,"
				+ "\"orderCreateTime\":\"2024-05-06 09:00:00\",\"senderInfo\":{\"senderName\":\"供应商\",\"senderMobile\":\"13800000001\","
				+ "\"senderEmail\":\"s@example.com\",\"senderAddress\":\"杭州市西湖区\"},\"orderItemList\":[{\"orderItemId\":\"L1\","
				+ "\"itemCode\":\"SKU001\",\"itemName\":\"示例商品\",\"inventoryType\":101,\"itemQuantity\":2,\"itemVersion\":1}]}";
		// JSON.toJSONString turns the payload into a quoted, escaped string value, and the replace
		// puts interfaceType and message in front of businessType at the start of the order
		// object.
		String reply = post("/oms_asn/DPC_INBOUND_DPC.mvc", order("OMS_INBOUND_WMS", "WLB-T1")
				.replace("{\"businessType\"", "{\"interfaceType\":\"WLB_STOCK_IN\",\"message\":" + JSON.toJSONString(message) + ",\"businessType\""));
		assertTrue(reply, reply.contains("\"resultCode\":1"));
		// The sender's email from the nested payload lands in C_EMAIL, and inventoryType 101 is
		// stored on the detail as a text label, not as the number.
		assertEquals("s@example.com", jdbc.queryForObject("SELECT C_EMAIL FROM T_WMS_ASN WHERE ORDER_CODE = 'WLB-T1'", String.class));
		assertEquals("残次", jdbc.queryForObject("SELECT D.INVENTORY_TYPE FROM T_WMS_ASN_DETAIL D JOIN T_WMS_ASN A ON A.ID = D.ASN_ID"
				+ " WHERE A.ORDER_CODE = 'WLB-T1'", String.class));
	}

	/** a QM or WLB order with a required field left blank is refused with that field's message */
	@Test
	public void qmAndWlbOrdersWithABlankRequiredFieldAreRefused() throws Exception {
		// The carrier field itself is swapped for the QM fields, so the carrier is what ends up
		// blank; qmRequest is a JSON string escaped once for Java and once for JSON.
		String reply = post("/oms_pick_ticket/DPC_OUTBOUND_DPC.mvc", order("OMS_OUTBOUND_WMS", "QM-T1")
				.replace("\"carrier\":\"顺丰\"", "\"interfaceType\":\"QM\",\"qmRequest\":\"{\\\"isStockOut\\\":\\\"2\\\"}\""));
		assertTrue(reply, reply.contains("\"resultCode\":0") && reply.contains("承运商信息不能为空"));
		// Here the warehouse code is the field that disappears, which yields the warehouse-code
		// message.
		reply = post("/oms_pick_ticket/DPC_OUTBOUND_DPC.mvc", order("OMS_OUTBOUND_WMS", "WLB-T2")
				.replace("\"warehouseCode\":\"WH001\"", "\"interfaceType\":\"WLB_F\",\"message\":\"{}\""));
		assertTrue(reply, reply.contains("\"resultCode\":0") && reply.contains("仓库编码为空"));
	}

	/** type 2: a shelved or cancelled ASN is refused, a READYDOWN one is cancelled here only */
	@Test
	public void asnCancelGoesByItsStatus() throws Exception {
		// Rows seeded by asn() skip the order flow, so each case starts in exactly the status
		// named.
		asn("IN-T3", "SHELFCOMPLETE");
		String reply = post("/oms_order/OMS_CANCEL_WMS.mvc", cancel("2", "IN-T3", "WH001"));
		assertTrue(reply, reply.contains("\"resultCode\":0") && reply.contains("已发运或已取消"));
		asn("IN-T4", "READYDOWN");
		reply = post("/oms_order/OMS_CANCEL_WMS.mvc", cancel("2", "IN-T4", "WH001"));
		assertTrue(reply, reply.contains("\"resultCode\":1"));
		assertEquals("CANCELED", status("T_WMS_ASN", "IN-T4"));
		// OMSPTORDERDOWN, the status a forwarded inbound order is stored with, can be cancelled as
		// well.
		asn("IN-T5", "OMSPTORDERDOWN");
		reply = post("/oms_order/OMS_CANCEL_WMS.mvc", cancel("2", "IN-T5", "WH001"));
		assertTrue(reply, reply.contains("\"resultCode\":1"));
		assertEquals("CANCELED", status("T_WMS_ASN", "IN-T5"));
	}

	/** type 1 on a supply-chain delivery order: the ticket leaves it and the emptied order is cancelled */
	@Test
	public void pickTicketOnDeliveryOrderLeavesIt() throws Exception {
		// Seeds a delivery order in travel position DOWN, then a ticket pointing at it through
		// TRANSPORT_ID, then the relation row; each INSERT ... SELECT looks up an id made by the
		// step before, so the order of these statements matters.
		jdbc.update("INSERT INTO T_WMS_DELIVERY_ORDER (LOGISTICS_ODD_NUM, DELIVERY_CODE, WAREHOUSE_CODE, COMPANY_CODE,"
				+ " TRAVEL_POSITION) VALUES ('W-C1', 'DO-C1', 'WH001', 'C001', 'DOWN')");
		jdbc.update("INSERT INTO T_WMS_PICKTICKET (WAREHOUSE_CODE, COMPANY_CODE, ORDER_CODE, WMS_CARRIER_NAME, STATUS,"
				+ " TRANSPORT_ID) SELECT 'WH001', 'C001', 'OUT-C1', '德邦供应链', 'PTORDERDOWN', ID FROM T_WMS_DELIVERY_ORDER"
				+ " WHERE DELIVERY_CODE = 'DO-C1'");
		jdbc.update("INSERT INTO T_DPC_PICKTICKET_DELIVERY_RELATION (PICKTECT_ID, DELEVERY_ID) SELECT ID, TRANSPORT_ID"
				+ " FROM T_WMS_PICKTICKET WHERE ORDER_CODE = 'OUT-C1'");
		String reply = post("/oms_order/OMS_CANCEL_WMS.mvc", cancel("1", "OUT-C1", "WH001"));
		assertTrue(reply, reply.contains("\"resultCode\":1"));
		assertEquals("CANCELED", status("T_WMS_PICKTICKET", "OUT-C1"));
		// With its only ticket gone, the delivery order's travel position becomes CANCELORDER.
		assertEquals("CANCELORDER", jdbc.queryForObject(
				"SELECT TRAVEL_POSITION FROM T_WMS_DELIVERY_ORDER WHERE DELIVERY_CODE = 'DO-C1'", String.class));
	}

	@Test
	public void noForwardUrlIsAnError() throws Exception {
		// NOWH has no forward configuration, so the cancel reply reports result "false" and names
		// the warehouse.
		String reply = post("/oms_order/OMS_CANCEL_WMS.mvc", cancel("1", "OUT-T1", "NOWH"));
		assertTrue(reply, reply.contains("\"result\":\"false\"") && reply.contains("NOWH"));
		reply = post("/oms_asn/OMS_INBOUND_WMS.mvc", order("OMS_INBOUND_WMS", "IN-T6").replace("WH001", "NOWH"));
		assertTrue(reply, reply.contains("请在DPC维护业务转发地址"));
		// A body holding the JSON literal null also gives result "false" rather than a resultCode.
		reply = post("/oms_pick_ticket/OMS_OUTBOUND_WMS.mvc", "null");
		assertTrue(reply, reply.contains("\"result\":\"false\""));
	}

	/**
	 * Inserts a bare ASN with only warehouse WH001, company C001, the order code and the status.
	 */
	private void asn(String orderCode, String status) {
		jdbc.update("INSERT INTO T_WMS_ASN (WAREHOUSE_CODE, COMPANY_CODE, ORDER_CODE, STATUS) VALUES ('WH001', 'C001', ?, ?)",
				orderCode, status);
	}

	private String status(String table, String orderCode) {
		// The table name is spliced into the SQL text while the order code is bound;
		// queryForObject expects exactly one matching row.
		return jdbc.queryForObject("SELECT STATUS FROM " + table + " WHERE ORDER_CODE = ?", String.class, orderCode);
	}
}
