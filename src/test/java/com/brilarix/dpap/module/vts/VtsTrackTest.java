/*
 * Posts transport-system pushes to the program's delivery-order URLs: JSON track pushes, track
 * updates by event type, delivery-order updates with a timestamp, and an XML AnXun status feed.
 * Each test first calls deliveryOrder with its own code, which seeds a delivery order, a pick
 * ticket bound to it and the relation row between them, so the push finds the order it names.
 * Replies are checked on their code, state or error text, and stored effects are read back through
 * field and count. The last test calls the ASN service bean from the root context.
 */
package com.brilarix.dpap.module.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.module.common.shared.enums.ENUM_ORDER_LOCUS_STATUS;
import com.brilarix.dpap.module.vts.server.service.IVtsAsnService;
import com.brilarix.dpap.test.MvcTestSupport;

import org.junit.Test;

/**
 * Track and delivery order pushes from the transport systems, through their URLs.
 */
public class VtsTrackTest extends MvcTestSupport {

	/** a delivery order with one pick ticket on it */
	private void deliveryOrder(String code) {
		// The waybill number is W- plus the code, matching the waybillCode the pushes send; the
		// travel position starts at READYDOWN, so a track push can be seen replacing it.
		jdbc.update("INSERT INTO T_WMS_DELIVERY_ORDER (LOGISTICS_ODD_NUM, DELIVERY_CODE, WAREHOUSE_CODE, WAREHOUSE_NAME,"
				+ " COMPANY_CODE, TRAVEL_POSITION) VALUES (?, ?, 'WH001', '上海仓', 'C001', 'READYDOWN')", "W-" + code, code);
		// The INSERT…SELECT takes the new delivery order's ID as TRANSPORT_ID, so it must run
		// after the first insert.
		jdbc.update("INSERT INTO T_WMS_PICKTICKET (WAREHOUSE_CODE, COMPANY_CODE, ORDER_CODE, STATUS, TRANSPORT_ID)"
				+ " SELECT 'WH001', 'C001', ?, 'PTORDERDOWN', ID FROM T_WMS_DELIVERY_ORDER WHERE DELIVERY_CODE = ?",
				"PT-" + code, code);
		// Links the pick ticket's ID to the delivery order's ID, using the column names as they
		// stand.
		jdbc.update("INSERT INTO T_DPC_PICKTICKET_DELIVERY_RELATION (PICKTECT_ID, DELEVERY_ID) SELECT ID, TRANSPORT_ID"
				+ " FROM T_WMS_PICKTICKET WHERE ORDER_CODE = ?", "PT-" + code);
	}

	private String locus(String code, String status, String extra) throws Exception {
		// The body is built by hand: extra must be empty or begin with a comma, because it is
		// spliced in just before the closing brace.
		return post("/vts_delivery_order/orderLocus.mvc", "{\"orderCode\":\"" + code + "\",\"waybillCode\":\"W-" + code
				+ "\",\"status\":\"" + status + "\",\"time\":1714960800000,\"operationType\":\"1\",\"timestamp\":1" + extra + "}");
	}

	private String field(String table, String column, String where, String value) {
		// Only the value is bound; table, column and where are pasted into the SQL, which lets a
		// caller pass COUNT(*) as the column.
		return jdbc.queryForObject("SELECT " + column + " FROM " + table + " WHERE " + where + " = ?", String.class, value);
	}

	@Test
	public void trackPushUpdatesDeliveryOrderAndTransportLog() throws Exception {
		deliveryOrder("DO-V1");
		String reply = locus("DO-V1", "2", ",\"carrierID\":\"K1\",\"carrierName\":\"快运\",\"carrierTel\":\"95353\"");
		assertTrue(reply, reply.contains("\"code\":0"));
		// The delivery order stores the enum's name for key 2, while the transport log below keeps
		// the raw key.
		assertEquals(ENUM_ORDER_LOCUS_STATUS.getNameByKey("2"),
				field("T_WMS_DELIVERY_ORDER", "TRAVEL_POSITION", "DELIVERY_CODE", "DO-V1"));
		assertEquals("2", field("T_WMS_TRANSPORT_LOG", "STATUS", "ORDER_CODE", "DO-V1"));
		// The same push also writes a transportation log event of type GOT.
		assertEquals("GOT", field("T_TRANSPORTATION_LOG", "EVENT_TYPE", "ORDER_NO", "DO-V1"));
	}

	@Test
	public void departureNeedsCarrierAndPutsPlateOnPickTicket() throws Exception {
		deliveryOrder("DO-V2");
		String stations = ",\"srcStation\":\"上海\",\"dstStation\":\"杭州\",\"truckPlate\":\"沪A12345\",\"driver\":\"王五\","
				+ "\"driverTel\":\"13700000000\"";
		String reply = locus("DO-V2", "4", stations);
		// A departure (status 4) without a carrier ID is refused with code 1 and an error text;
		// the same push with carrier fields is then accepted.
		assertTrue(reply, reply.contains("\"code\":1") && reply.contains("承运商ID为空"));
		reply = locus("DO-V2", "4", stations + ",\"carrierID\":\"K1\",\"carrierName\":\"快运\",\"carrierTel\":\"95353\"");
		assertTrue(reply, reply.contains("\"code\":0"));
		// An accepted departure copies the truck plate onto the order's pick ticket.
		assertEquals("沪A12345", field("T_WMS_PICKTICKET", "CAR_NUMBER", "ORDER_CODE", "PT-DO-V2"));
	}

	private String update(String code, String eventType, String extra) throws Exception {
		// Track updates use different field names from locus: orderNo, waybillNo, eventType and
		// operateTime.
		return post("/vts_delivery_order/orderLocusUpdate.mvc", "{\"orderNo\":\"" + code + "\",\"waybillNo\":\"W-" + code
				+ "\",\"operateCity\":\"上海\",\"operateTime\":1714960800000,\"eventType\":\"" + eventType
				+ "\",\"destinationCityName\":\"杭州\",\"destinationDeptName\":\"杭州站\",\"transportMessage\":\"在途\"" + extra + "}");
	}

	@Test
	public void trackUpdateGoesByEventType() throws Exception {
		deliveryOrder("DO-V3");
		assertTrue(update("DO-V3", "GOT", "").contains("\"code\":0"));
		// GOT and DEPARTURE are each pushed twice; the counts below show that the repeated GOT
		// adds no row while both DEPARTURE pushes are kept.
		update("DO-V3", "GOT", "");
		update("DO-V3", "DEPARTURE", ",\"nextCity\":\"杭州\"");
		update("DO-V3", "DEPARTURE", ",\"nextCity\":\"杭州\"");
		// A FAILED event carrying signer and content is accepted and becomes a transport log row
		// with status 8.
		assertTrue(update("DO-V3", "FAILED", ",\"signer\":\"李四\",\"operateContent\":\"拒收\"").contains("\"code\":0"));
		// An unknown event type, SENT_SCAN without an operator, and a body with no event type are
		// each refused with their own message.
		assertTrue(update("DO-V3", "LOST", "").contains("业务类型未找到"));
		assertTrue(update("DO-V3", "SENT_SCAN", "").contains("操作人为空"));
		assertTrue(post("/vts_delivery_order/orderLocusUpdate.mvc", "{\"orderNo\":\"DO-V3\"}").contains("业务类型为空"));
		assertEquals(Integer.valueOf(1), count("GOT"));
		assertEquals(Integer.valueOf(2), count("DEPARTURE"));
		assertEquals("拒签", jdbc.queryForObject("SELECT SIGN_MARK FROM T_WMS_TRANSPORT_LOG WHERE ORDER_CODE = 'DO-V3'"
				+ " AND STATUS = '8'", String.class));
	}

	/**
	 * Counts only DO-V3's transportation log rows of one event type.
	 */
	private Integer count(String eventType) {
		return jdbc.queryForObject("SELECT COUNT(*) FROM T_TRANSPORTATION_LOG WHERE ORDER_NO = 'DO-V3' AND EVENT_TYPE = ?",
				Integer.class, eventType);
	}

	@Test
	public void deliveryOrderUpdateTakesDriverAndRefusesOlderPush() throws Exception {
		deliveryOrder("DO-V4");
		// The %d placeholder is the push timestamp, filled in by String.format for each call.
		String body = "{\"operationType\":1,\"timestamp\":%d,\"orderCode\":\"DO-V4\",\"time\":\"2024-05-06 10:00:00\","
				+ "\"waybillCode\":\"W-DO-V4\",\"truckPlate\":\"沪B54321\",\"driver\":\"赵六\",\"driverTel\":\"13600000000\","
				+ "\"carrierID\":\"K1\",\"carrierName\":\"快运\",\"carrierTel\":\"95353\"}";
		String reply = post("/vts_delivery_order/updateDeliveryOrder.mvc", String.format(body, 200));
		assertTrue(reply, reply.contains("\"state\":0"));
		assertEquals("沪B54321", field("T_WMS_PICKTICKET", "CAR_NUMBER", "ORDER_CODE", "PT-DO-V4"));
		// A timestamp of 100 is older than the accepted 200, so this push is refused with state 1.
		reply = post("/vts_delivery_order/updateDeliveryOrder.mvc", String.format(body, 100));
		assertTrue(reply, reply.contains("\"state\":1") && reply.contains("已存在大于该时间戳的数据"));
		// Only the accepted push leaves a transfer log row, so the count, read as a string, is 1.
		assertEquals("1", field("T_WMS_DELIVERY_TRANSFER_LOG", "COUNT(*)", "DELIVERY_CODE", "DO-V4"));
	}

	@Test
	public void anXunPushIsLoggedAndQueuedForWqs() throws Exception {
		deliveryOrder("DO-V5");
		// Status 14 is sent for the waybill in RELATEDBILL1 and the order code in RELATEDBILL2.
		String reply = post("/vts_delivery_order/orderAnXun.mvc", "<SHIP_STATUS_DATA><SHIP_STATUS_ITEMS><ITEM>"
				+ "<ORDER_STATUS>14</ORDER_STATUS><STATION>杭州</STATION><ONWAYSTATUS_DATE>2024-05-06 10:00:00</ONWAYSTATUS_DATE>"
				+ "<REMARK>已签收</REMARK><RELATEDBILL1>W-DO-V5</RELATEDBILL1><RELATEDBILL2>DO-V5</RELATEDBILL2>"
				+ "</ITEM></SHIP_STATUS_ITEMS></SHIP_STATUS_DATA>");
		assertTrue(reply, reply.contains("success"));
		assertEquals("SIGNED", field("T_TRANSPORTATION_LOG", "EVENT_TYPE", "ORDER_NO", "DO-V5"));
		// The trail detail row is keyed by the pick ticket's code, not by the delivery order's
		// code.
		assertEquals("3", field("T_WMS_TRAIL_DETAIL", "STATE", "BILL_CODE", "PT-DO-V5"));
	}

	@Test
	public void vtsAsnIsSavedOnce() {
		// The service bean is taken from the root application context rather than injected.
		IVtsAsnService service = root.getBean(IVtsAsnService.class);
		JSONObject asn = JSONObject.parseObject("{\"bussinessId\":\"B1\",\"billNo\":\"VTS-ASN-1\",\"province\":\"上海市\","
				+ "\"city\":\"上海市\",\"area\":\"浦东新区\",\"address\":\"世纪大道3号\",\"goodsName\":\"示例商品\",\"goodsNum\":\"3\"}");
		assertTrue(service.insertVtsAsn(asn).contains("\"ifSuccess\":\"Y\""));
		// The second insert with the same billNo is refused, and the join below confirms a single
		// detail row.
		assertTrue(service.insertVtsAsn(asn).contains("单号已存在"));
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT COUNT(*) FROM T_WMS_ASN_DETAIL D JOIN T_WMS_ASN A"
				+ " ON A.ID = D.ASN_ID WHERE A.CODE = 'VTS-ASN-1'", Integer.class));
	}
}
