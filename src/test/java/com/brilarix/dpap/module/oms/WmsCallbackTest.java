/*
 * Posts WMS callbacks as form fields to the common dispatcher, naming the interface in
 * interfaceType and the payload in jsonContent, then checks pick tickets, ASNs, trail rows, the
 * outbound log and items through JDBC. Replies are plain text, OK on success or an error message.
 */
package com.brilarix.dpap.module.oms;

import static org.junit.Assert.assertEquals;

import com.brilarix.dpap.test.MvcTestSupport;

import org.junit.Test;

/**
 * WMS callbacks reaching this folder's actions through the common dispatcher /dpc/common.mvc.
 */
public class WmsCallbackTest extends MvcTestSupport {

	private String orderState(String orderCode, String billType, String status) throws Exception {
		// requestContent is a JSON string inside JSON: each \\\" in the Java source becomes \" in
		// the outer document and a plain quote once requestContent is parsed; the express code is
		// always SF100.
		String content = "{\\\"orderCode\\\":\\\"" + orderCode + "\\\",\\\"billType\\\":\\\"" + billType
				+ "\\\",\\\"status\\\":\\\"" + status + "\\\",\\\"expressCode\\\":\\\"SF100\\\"}";
		return postForm("/dpc/common.mvc", "interfaceType", "WMS_ORDER_STATE_DOP", "jsonContent",
				"{\"warehouseCode\":\"WH001\",\"requestContent\":\"" + content + "\"}");
	}

	private String status(String table, String orderCode) {
		// The table name is spliced into the SQL text while the order code is bound.
		return jdbc.queryForObject("SELECT STATUS FROM " + table + " WHERE ORDER_CODE = ?", String.class, orderCode);
	}

	@Test
	public void orderStatusUpdatesPickTicketTrailAndQueuesItForOms() throws Exception {
		jdbc.update("INSERT INTO T_WMS_PICKTICKET (WAREHOUSE_CODE, COMPANY_CODE, ORDER_CODE, STATUS) VALUES"
				+ " ('WH001', 'C001', 'OUT-S1', 'OMSPTORDERDOWN')");
		// billType 1 with status 4 ships the ticket: status PTSHIPCOMPLETE, SF100 as tracking
		// number, a trail row in state "14" and one READY row of the same interface type queued
		// for OMS.
		assertEquals("OK", orderState("OUT-S1", "1", "4"));
		assertEquals("PTSHIPCOMPLETE", status("T_WMS_PICKTICKET", "OUT-S1"));
		assertEquals("SF100", jdbc.queryForObject("SELECT TRACKING_NO FROM T_WMS_PICKTICKET WHERE ORDER_CODE = 'OUT-S1'",
				String.class));
		assertEquals("14", jdbc.queryForObject("SELECT STATE FROM T_WMS_TRAIL_DETAIL WHERE BILL_CODE = 'OUT-S1'", String.class));
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT COUNT(*) FROM T_DPC_INTERFACE_TO_LOG"
				+ " WHERE TYPE = 'WMS_ORDER_STATE_DOP' AND STATUS = 'READY' AND REQUEST_CONTENT LIKE '%OUT-S1%'", Integer.class));
	}

	/** statuses map to ticket and ASN states; an unknown or empty status changes no state */
	@Test
	public void statusMapping() throws Exception {
		jdbc.update("INSERT INTO T_WMS_PICKTICKET (WAREHOUSE_CODE, COMPANY_CODE, ORDER_CODE, STATUS) VALUES"
				+ " ('WH001', 'C001', 'OUT-S2', 'OMSPTORDERDOWN')");
		jdbc.update("INSERT INTO T_WMS_ASN (WAREHOUSE_CODE, COMPANY_CODE, ORDER_CODE, STATUS) VALUES"
				+ " ('WH001', 'C001', 'IN-S2', 'OMSPTORDERDOWN')");
		// An empty status leaves the ticket in OMSPTORDERDOWN.
		orderState("OUT-S2", "3", "");
		assertEquals("OMSPTORDERDOWN", status("T_WMS_PICKTICKET", "OUT-S2"));
		// billType 3 with status 2 moves the ticket to PTPICKCOMPLETE.
		orderState("OUT-S2", "3", "2");
		assertEquals("PTPICKCOMPLETE", status("T_WMS_PICKTICKET", "OUT-S2"));
		// For the ASN, billType 2 with status 5 gives ACCEPTCOMPLETE, then billType 4 with status
		// 6 gives SHELFCOMPLETE.
		orderState("IN-S2", "2", "5");
		assertEquals("ACCEPTCOMPLETE", status("T_WMS_ASN", "IN-S2"));
		orderState("IN-S2", "4", "6");
		assertEquals("SHELFCOMPLETE", status("T_WMS_ASN", "IN-S2"));
		// An order code with no ticket or ASN gets an error reply naming the code instead of OK.
		assertEquals("根据订单编码：NONE未能找到单据", orderState("NONE", "1", "1"));
	}

	@Test
	public void itemCallbackAddsThenUpdatesTheItem() throws Exception {
		// %s is the item name; both posts share item code SKU-S1, so the second updates the row
		// the first added.
		String item = "{\"warehouseCode\":\"WH001\",\"requestContent\":\"{\\\"companyCode\\\":\\\"C001\\\","
				+ "\\\"itemCode\\\":\\\"SKU-S1\\\",\\\"itemName\\\":\\\"%s\\\",\\\"barCode\\\":\\\"690001\\\"}\"}";
		assertEquals("OK", postForm("/dpc/common.mvc", "interfaceType", "WMS_UPDATE_ITEM", "jsonContent",
				String.format(item, "新商品")));
		assertEquals("OK", postForm("/dpc/common.mvc", "interfaceType", "WMS_UPDATE_ITEM", "jsonContent",
				String.format(item, "改名商品")));
		assertEquals("改名商品", jdbc.queryForObject("SELECT ITEM_NAME FROM T_WMS_ITEM WHERE ITEM_CODE = 'SKU-S1'",
				String.class));
	}
}
