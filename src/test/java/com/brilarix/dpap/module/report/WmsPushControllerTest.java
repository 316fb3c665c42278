/*
 * Checks that each WMS push stored through the report controllers, the second-report controller
 * and the other push endpoints then shows in the board or grid that reads it, and covers the
 * packing push and the two relays under /dpc. Pushes go through the push and post helpers, reads
 * through the inherited call, jdbc and hourFlag, and time-bucketed pushes carry flags derived from
 * the current time so today's and this hour's views pick them up. Every pushed row carries a
 * marker value (a province, owner, item code, count or warehouse) that removePushedRows deletes
 * after each test, because other tests count these tables.
 */
package com.brilarix.dpap.module.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.module.report.secHomePage.server.util.SecHomePageHelp;
import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * 025: what WMS pushes is stored and shows in its report; the packing push; the two relays under /dpc.
 */
public class WmsPushControllerTest extends PushTestSupport {

	/**
	 * Path prefix of the board report pushes.
	 */
	private static final String REPORT = "/wmsReportController/";

	/**
	 * Path prefix of the pushes whose body wraps its rows in requestEntity.
	 */
	private static final String SECOND = "/wmsSecondReportController/";

	/** Takes the pushed rows out again, as other reports' tests count the rows of these tables. */
	@After
	public void removePushedRows() {
		// Each statement matches only the marker value used by one of this class's pushes, so
		// seeded rows stay.
		String[] sql = { "DELETE FROM T_RPT_SALES_OF_MAP WHERE TO_PROVINCE = '西藏'", "DELETE FROM T_RPT_INVENTORY_DURATION WHERE COMPANY_CODE = 'K009'",
				"DELETE FROM T_RPT_BESTSELLER WHERE ITEM_CODE = 'HOT'", "DELETE FROM T_RPT_DEAD_STOCK WHERE ITEM_CODE = 'COLD'",
				"DELETE FROM T_RPT_CUSTOMER_INFORMATION WHERE COMPANY_CODE = 'K009'", "DELETE FROM T_RPT_OUT_STOCK WHERE LACK_ORDER_NUM = 500",
				"DELETE FROM T_RPT_OUT_STOCK_DETAILS WHERE TO_SET_WAVE = 777", "DELETE FROM T_RPT_IN_STOCK_DETAILS WHERE TO_RECEIVED = 66",
				"DELETE FROM T_RPT_OUT_MOVE_MINUTE WHERE COMPANGY_CODE = 'K009'", "DELETE FROM T_RPT_OUT_MOVE_SUMMARY WHERE COMPANGY_CODE = 'K009'",
				"DELETE FROM T_RPT_INVENTORY_RECENT WHERE ITEM_CODE = 'IR1'", "DELETE FROM T_RPT_IN_STORAGE WHERE WAREHOUSE_CODE = 'W001'",
				"DELETE FROM T_RPT_INVENTORY_SUMMARY WHERE WAREHOUSE_CODE = 'W001'", "DELETE FROM T_RPT_CARRIER_SHARE WHERE WAREHOUSE_CODE = 'W001'",
				"DELETE FROM T_RPT_ORDER_STATISTICS WHERE ORG_CODE = 'W001'", "DELETE FROM T_RPT_WAREHOUSE WHERE WAREHOUSE_CODE = 'NEW1'",
				"DELETE FROM T_WMS_BOX_DETAIL WHERE ORDER_CODE = 'SO9'" };
		for (String statement : sql) {
			jdbc().update(statement);
		}
	}

	private int count(String sql) {
		return jdbc().queryForObject(sql, Integer.class);
	}

	@Test
	public void boardPushesShowOnTheirBoards() throws Exception {
		// Pushes report success as this substring of their answer.
		String ok = "\"resultFlag\":true";
		assertTrue(push(REPORT + "pushSalesOfMapData.mvc", "SALES_MAP",
				"[{\"warehouseName\":\"常州武进仓\",\"fromProvince\":\"江苏\",\"toProvince\":\"西藏\",\"orderNum\":5,\"pieceNum\":20}]").contains(ok));
		assertTrue(call(URL + "homePage_initWholeCountryMap.action").get("countryMapEntryList").toString().contains("拉萨"));

		String appusage = URL + "dyWarehouse_changeDyWarahouseInfo.action";
		// Index 3 of the app-usage data is read before the push; the pushed longBeforeNum of 5000
		// must raise it by exactly that amount.
		double before = call(appusage, "wareHouse", "武汉东西湖仓").get("appusageData").get(3).get("value").asDouble();
		push(REPORT + "pushInventoryDurationData.mvc", "DURATION", "[{\"flag\":\"" + hourFlag()
				+ "\",\"warehouseCode\":\"W006\",\"warehouseName\":\"武汉东西湖仓\",\"companyCode\":\"K009\",\"longBeforeNum\":5000}]");
		assertEquals(before + 5000, call(appusage, "wareHouse", "武汉东西湖仓").get("appusageData").get(3).get("value").asDouble(), 0);

		// 9999 sales and 9999 stock days put these items first on the client board's hot and cold
		// lists.
		push(REPORT + "pushBestSellerData.mvc", "BEST", "[{\"companyCode\":\"K003\",\"itemCode\":\"HOT\",\"itemName\":\"爆款\",\"saleNum\":9999}]");
		push(REPORT + "pushDeadStockData.mvc", "DEAD", "[{\"companyCode\":\"K003\",\"itemCode\":\"COLD\",\"itemName\":\"冷门\",\"stockDays\":9999}]");
		push(REPORT + "pushCustomerInformationData.mvc", "CUSTOMER",
				"[{\"companyCode\":\"K009\",\"companyName\":\"推送客户\",\"userClass\":\"WINE\"}]");
		JsonNode client = call(URL + "dyClientInfo_changeDyClientInfo.action", "clientInfoName", "悦美妆");
		assertEquals("爆款 冷门", client.get("dyHotEfficiencyList").get(0).get("itemName").asText() + " "
				+ client.get("dyCoolEfficiencyList").get(0).get("itemName").asText());
		assertTrue(call(URL + "dyClientInfo_initDyClientInfo.action").get("dyClientInfoList").toString().contains("推送客户"));

		// The current hour's flag makes this the latest shortage, so its warehouse tops the
		// warning list.
		push(REPORT + "pushOutStockData.mvc", "OUT_STOCK", "[{\"warehouseCode\":\"W006\",\"warehouseName\":\"武汉东西湖仓\",\"flag\":\""
				+ hourFlag() + "\",\"lackOrderNum\":500}]");
		assertEquals("武汉东西湖仓", call(URL + "dyWarning_initDyWarningData.action").get("lackOrderList").get(0).get("wareHouseName").asText());

		// Flag and minute mark are taken from the same Date so the pushes and the cleanup below
		// agree on one bucket.
		Date now = new Date();
		String flag = SecHomePageHelp.makeFlag(now);
		String wh = "\"warehouseCode\":\"W005\",\"warehouseName\":\"成都双流仓\",\"flag\":\"" + flag + "\",\"mark\":" + SecHomePageHelp.getMinuteFlag(now);
		String page = URL + "secWarehouse_changeWhSecWarehouse.action";
		// The minute outbound count is read before the pushes so the added 1000 can be checked
		// exactly.
		double minute = call(page, "warehouseName", "成都双流仓").get("delNumSummary").get("minuOutNum").asDouble();
		// the pushed details are the only ones of their five minutes (the seed has each hour's minute 0)
		for (String table : new String[] { "T_RPT_OUT_STOCK_DETAILS", "T_RPT_IN_STOCK_DETAILS" }) {
			// Rows already in this bucket are deleted so the pushed 777 and 66 are the only values
			// shown for it.
			jdbc().update("DELETE FROM " + table + " WHERE WAREHOUSE_CODE = 'W005' AND FLAG = ? AND MARK = ?", flag,
					SecHomePageHelp.getMinuteFlag(now));
		}
		assertTrue(post(SECOND + "pushOutStockDetails.mvc", "{\"requestEntity\":[{" + wh + ",\"toSetWave\":777}]}")
				.getContentAsString(StandardCharsets.UTF_8).contains(ok));
		post(SECOND + "pushInStockDetails.mvc", "{\"requestEntity\":[{" + wh + ",\"toReceived\":66}]}");
		// A minute push keyed by the same flag adds its 1000 orders to the minute outbound count.
		push(REPORT + "pushOutMoveSummaryData.mvc", "MINITUE_MOVE_REPORT", "[{\"warehouseCode\":\"W005\",\"warehouseName\":\"成都双流仓\","
				+ "\"compangyCode\":\"K009\",\"mark\":" + flag + ",\"outOrderNum\":1000}]");
		JsonNode delivery = call(page, "warehouseName", "成都双流仓");
		assertEquals(777, delivery.get("deliveryStatusNum").get("toSetWave").asDouble(), 0);
		assertEquals(66, delivery.get("putonStatusNum").get("toReceived").asDouble(), 0);
		assertEquals(minute + 1000, delivery.get("delNumSummary").get("minuOutNum").asDouble(), 0);

		// the day's totals up to the hour show in the outbound summary grid
		push(REPORT + "pushOutMoveSummaryData.mvc", "day", "[{\"warehouseCode\":\"W005\",\"compangyCode\":\"K009\",\"mark\":"
				+ hourFlag() + ",\"outOrderNum\":12}]");
		assertEquals("K009", call(URL + "outMoveSummary_queryOutSummary.action", "outMoveSummaryVo.warehouseCode", "W005",
				"outMoveSummaryVo.endTime", today(), "limit", "10", "pageSize", "1")
				.get("listOutSummary").get(0).get("companyCode").asText());
	}

	@Test
	public void reportPushesOfTheOtherReportsAreStored() throws Exception {
		// This push answers with an empty body.
		assertEquals("", post("/inventoryRecentController/inventoryRecent.mvc",
				"{\"requestEntity\":[{\"warehouseCode\":\"W001\",\"itemCode\":\"IR1\",\"quantityBU\":3}]}").getContentAsString());
		assertEquals(1, call(URL + "inventoryRecent_queryRecent.action", "inventoryRecentVo.warehouseCode", "W001", "limit", "10", "pageSize", "1")
				.get("totalCount").asLong());
		push(REPORT + "pushInStorageData.mvc", "day", "[{\"warehouseCode\":\"W001\",\"compangyCode\":\"K001\",\"inOrderNum\":5}]");
		// stored without a flag, so under the current hour's: today's grid shows them
		assertEquals(1, call(URL + "inSummary_queryInSummary.action", "inStorageEntityVo.endTime", today(), "inStorageEntityVo.warehouseCode", "W001",
				"limit", "10", "pageSize", "1").get("totalCount").asLong());
		push(REPORT + "pushInventorySummaryData.mvc", "SUMMARY", "[{\"warehouseCode\":\"W001\",\"compangyCode\":\"K001\",\"inventoryNum\":100}]");
		assertEquals(1, call(URL + "inventorySummary_queryInventorySum.action", "inventorySummaryEntityVo.warehouseCode", "W001", "limit", "10",
				"pageSize", "1").get("totalCount").asLong());
		// The carrier share is checked by row count only.
		push(REPORT + "pushCarrierShareData.mvc", "CARRIER", "[{\"warehouseCode\":\"W001\",\"companyCode\":\"K001\",\"carrierCode\":\"SF\","
				+ "\"carrierName\":\"顺丰\",\"outOrderNum\":10}]");
		assertEquals(1, count("SELECT COUNT(*) FROM T_RPT_CARRIER_SHARE WHERE WAREHOUSE_CODE = 'W001'"));
		// The order statistics grid pages with start rather than pageSize.
		post(SECOND + "pushOrderStatisticsInfo.mvc", "{\"requestEntity\":[{\"orgCode\":\"W001\",\"orgName\":\"常州武进仓\",\"planInOrder\":3}]}");
		assertEquals(1, call(URL + "orderStatisticsReport_queryOrderStaDetailData.action", "orderStatisticsVo.warehouseCode", "W001", "limit", "10",
				"start", "0").get("totalCount").asLong());
		// warehouse base information: a new warehouse is added, a known one updated
		String base = "{\"requestEntity\":[{\"warehouseCode\":\"NEW1\",\"warehouseName\":\"新仓\",\"city\":\"%s\",\"companyNum\":\"1\"}]}";
		// The same warehouse code is posted twice; the second post updates the city instead of
		// adding a row, so a single row reads 无锡 with status 1.
		post(SECOND + "pushWarehouseBaseInfo.mvc", String.format(base, "苏州"));
		post(SECOND + "pushWarehouseBaseInfo.mvc", String.format(base, "无锡"));
		assertEquals("无锡 1", jdbc().queryForObject("SELECT LISTAGG(CITY || ' ' || STATUS) FROM T_RPT_WAREHOUSE WHERE WAREHOUSE_CODE = 'NEW1'",
				String.class));
	}

	@Test
	public void packingAndTheRelays() throws Exception {
		// The packing push answers plain "OK" and stores one box-detail row per detail.
		assertEquals("OK", post("/wmsReportService/packing.mvc", "{\"orderCode\":\"SO9\",\"warehouseCode\":\"W001\","
				+ "\"details\":[{\"boxCode\":\"B1\",\"itemCode\":\"I1\",\"quantity\":2}]}").getContentAsString(StandardCharsets.UTF_8));
		assertEquals(1, count("SELECT COUNT(*) FROM T_WMS_BOX_DETAIL WHERE ORDER_CODE = 'SO9'"));
		// An empty body is answered with a message rather than stored.
		assertEquals("报文内容为空", post("/wmsReportService/packing.mvc", "").getContentAsString(StandardCharsets.UTF_8));

		// Forward addresses are pointed at the local server's current port, as the support class
		// does for the WMS addresses, because that port is chosen free at start.
		jdbc().update("UPDATE T_DPC_BUSINESS_FORWARD_CONFIG SET FORWARD_URL = REGEXP_REPLACE(FORWARD_URL, '127\\.0\\.0\\.1:[0-9]+', ?)",
				"127.0.0.1:" + standInPort());
		// The relay passes the body on and returns the answer with result code 1 in the
		// ESB-ResultCode header.
		MockHttpServletResponse relayed = post("/dpc/interfaceLogServlet.mvc", "{\"warehouseCode\":\"WH001\",\"customerID\":\"OWNER001\",\"orderCode\":\"X1\"}");
		assertEquals("1", relayed.getHeader("ESB-ResultCode"));
		assertTrue(relayed.getContentAsString(StandardCharsets.UTF_8).contains("\"orderCode\":\"X1\""));
		assertTrue(post("/dpc/inventoryWms.mvc", "{\"warehouseCode\":\"WH002\",\"companyCode\":\"OWNER002\"}")
				.getContentAsString(StandardCharsets.UTF_8).contains("\"warehouseCode\":\"WH002\""));
		// A warehouse and owner with no forward address configured get a message asking for one to
		// be maintained in DPC.
		assertTrue(post("/dpc/inventoryWms.mvc", "{\"warehouseCode\":\"ZZ\",\"companyCode\":\"NOPE\"}")
				.getContentAsString(StandardCharsets.UTF_8).contains("请在DPC维护业务转发地址"));
	}
}
