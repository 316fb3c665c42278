/*
 * Checks the board actions against the seeded rows. Each test calls a board's init action and
 * asserts list sizes, order, names and positive or percent-formatted values. It then calls the
 * unit, period or warehouse switch actions and compares their answers with each other or with the
 * init answer. The sum helpers add a JSON array's numbers, either the elements themselves or one
 * named field of each. hour() gives the length expected of lists that grow through the day.
 * Relational checks such as one sum being three times another keep the assertions valid at any
 * hour the tests run.
 */
package com.brilarix.dpap.module.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Calendar;

import org.junit.Test;

/**
 * 019's boards (home page, dynamic warehouse, area, industry, warning and big-client boards, the
 * second-level home and warehouse pages) on the seeded rows.
 */
public class ReportBoardActionTest extends ReportTestSupport {

	/**
	 * Current local hour from 0 to 23. The warehouse board's intraday lists hold one entry per
	 * elapsed hour, so they are empty between midnight and one.
	 */
	private static int hour() {
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * Adds the elements themselves, for arrays of plain numbers.
	 */
	private static double sum(JsonNode list) {
		return sum(list, null);
	}

	/**
	 * Adds each element, or its named field when field is given; an empty array gives 0.
	 */
	private static double sum(JsonNode list, String field) {
		double sum = 0;
		for (JsonNode n : list) {
			sum += (field == null ? n : n.get(field)).asDouble();
		}
		return sum;
	}

	@Test
	public void homePage() throws Exception {
		JsonNode map = call(URL + "homePage_initWholeCountryMap.action");
		assertEquals("常州武进仓", map.get("mapCityList").get(0).asText());
		// The seed has six board warehouses, with 常州武进仓 first on the map's city list.
		assertEquals(6, map.get("mapCityList").size());
		// the warehouse ships to ten provinces; the map draws from its province's city
		assertEquals(10, map.get("countryMapEntryList").size());
		assertEquals("南京", map.get("countryMapEntryList").get(0).get("fromPosition").asText());
		JsonNode byPiece = call(URL + "homePage_changeUnitHomePage.action", "chooseCity", "常州武进仓", "chooseUnit", "件",
				"chooseDateType", "月").get("countryMapEntryList").get(0);
		// For the seeded rows, the first entry's value in pieces for the month is exactly four
		// times its valueNum.
		assertEquals(4 * byPiece.get("valueNum").asDouble(), byPiece.get("value").asDouble(), 0);

		JsonNode inOut = call(URL + "homePage_initInOrOutDate.action").get("inOrOutData");
		// inCount arrives as text and is parsed before the sign check.
		assertTrue(Double.parseDouble(inOut.get("inCount").asText()) > 0);
		assertTrue(inOut.get("outCountPercent").asText().endsWith("%"));
		JsonNode trend = call(URL + "homePage_initOrderTrendDate.action");
		// One entry for each of the last seven days.
		assertEquals(7, trend.get("inDataStore").size());
		assertTrue(trend.get("outDataStore").get(0).asLong() > 0);
		JsonNode stock = call(URL + "homePage_initInventoryDate.action");
		assertEquals(7, stock.get("invDataStoreTitle").size());
		// The current stock equals the seventh and last point of the stock series.
		assertEquals(stock.get("invDataStore").get(6).asText(), stock.get("nowInvNumber").asText());
		assertTrue(stock.get("inventoryPercent").asDouble() > 0);
		JsonNode age = call(URL + "homePage_initWoreHoseTimeDate.action").get("invTimeDataList");
		// The age buckets start with the youngest one; the fourth must hold stock in the seed.
		assertEquals("7天以内", age.get(0).get("name").asText());
		assertTrue(age.get(3).get("value").asDouble() > 0);
		JsonNode share = call(URL + "homePage_initShareCarrierData.action");
		assertEquals(7, share.get("shareCarrierList").size());
		assertEquals(7, share.get("shareCarrierDateList").size());
		// The share percent is text, parsed to check it is not negative.
		assertTrue(Double.parseDouble(share.get("shareCarrierPersent").asText()) >= 0);
		// The seed raises no warnings on the home page.
		assertEquals(0, call(URL + "homePage_initWarnDateList.action").get("warnDateList").size());
	}

	@Test
	public void warehouseBoardAndItsUnitSwitches() throws Exception {
		JsonNode board = call(URL + "dyWarehouse_initDyWarahouseInfo.action");
		assertEquals("常州武进仓", board.get("dyWarehouseList").get(0).asText());
		assertTrue(Double.parseDouble(board.get("dyInOrOutData").get("outCount").asText()) > 0);
		// The efficiency list is capped at five users.
		assertTrue(board.get("dyUserEfficiencyList").size() > 0 && board.get("dyUserEfficiencyList").size() <= 5);
		assertTrue(Long.parseLong(board.get("currentInventory").asText()) > 0);
		assertTrue(board.get("warehouseSaturation").asText().endsWith("%"));
		assertEquals("七天以内", board.get("appusageData").get(0).get("name").asText());
		assertEquals(6, board.get("customerQuantity").size());
		assertEquals(7, board.get("inOrderTrendList").size());
		// Both intraday lists have one entry per hour elapsed today.
		assertEquals(hour(), board.get("outOrderFinishedList").size());
		assertEquals(hour(), board.get("inOrderSumList").size());

		// 件 reads pieces (three to an order in the seed), 单 orders; the running total ends at the day's
		JsonNode pieces = call(URL + "dyWarehouse_changeUnitInOrOutNumber.action", "wareHouse", "常州武进仓", "chooseUnit", "件");
		JsonNode orders = call(URL + "dyWarehouse_changeUnitInOrOutNumber.action", "wareHouse", "常州武进仓", "chooseUnit", "单");
		// Sums are compared rather than hour by hour; at hour 0 both lists are empty and 0 equals
		// 0.
		assertEquals(3 * sum(orders.get("outOrderFinishedList")), sum(pieces.get("outOrderFinishedList")), 0);
		// At hour 0 the running-total list is empty and has no last entry to read.
		if (hour() > 0) {
			JsonNode sums = orders.get("inOrderSumList");
			// The last running total equals the sum of the hourly finished counts.
			assertEquals(sum(orders.get("inOrderFinishedList")), sums.get(sums.size() - 1).asDouble(), 0);
		}
		// the user efficiency of 日 is yesterday's, of 月 the month's
		JsonNode day = call(URL + "dyWarehouse_changeUnitUserEfficiency.action", "wareHouse", "常州武进仓", "chooseUnit", "日");
		JsonNode month = call(URL + "dyWarehouse_changeUnitUserEfficiency.action", "wareHouse", "常州武进仓", "chooseUnit", "月");
		// The month's top user is never below yesterday's figure for that user slot.
		assertTrue(month.get("dyUserEfficiencyList").get(0).get("number").asDouble()
				>= day.get("dyUserEfficiencyList").get(0).get("number").asDouble());
		JsonNode today = call(URL + "dyWarehouse_changeUnitCustomerQuantity.action", "wareHouse", "常州武进仓", "chooseUnit", "日");
		assertTrue(sum(today.get("customerQuantity"), "value") > 0);
		JsonNode other = call(URL + "dyWarehouse_changeDyWarahouseInfo.action", "wareHouse", "上海青浦仓");
		// Switching to another warehouse must change the inventory shown.
		assertTrue(!board.get("currentInventory").asText().equals(other.get("currentInventory").asText()));
	}

	@Test
	public void areaIndustryAndWarningBoards() throws Exception {
		JsonNode area = call(URL + "dyAreaWareHouse_initDyAreaWareHouse.action");
		assertEquals(5, area.get("orderOutRatioList").size());
		// The five areas' outbound shares add to 100 within 0.1 for rounding.
		assertEquals(100, sum(area.get("orderOutRatioList"), "value"), 0.1);
		assertEquals(5, area.get("areaSaturationList").size());
		assertEquals(5, area.get("brilarixAreaOverProList").size());
		assertTrue(area.get("outAreaOrderNumList").get(0).get("issuedNumber").asDouble() > 0);
		assertTrue(area.get("delNumSummary").get("minuOutNum").asDouble() > 0);
		// Switching the order-source unit to 日 keeps all five areas.
		assertEquals(5, call(URL + "dyAreaWareHouse_changeUnitOrderSource.action", "chooseUnit", "日").get("orderOutRatioList").size());

		JsonNode industry = call(URL + "dyIndustry_initDyIndustry.action");
		// every industry is shown, those without clients with 0; two clients trade household appliances
		assertEquals(7, industry.get("indClinetRatioList").size());
		assertEquals("家电行业", industry.get("indClinetRatioList").get(0).get("industryName").asText());
		assertEquals(2, industry.get("indClinetRatioList").get(0).get("number").asInt());
		assertEquals(7, industry.get("indOutOrderNumList").size());
		// Every industry list has all seven industries, including those at 0.
		assertEquals(7, industry.get("indDpPersentList").size());
		assertEquals(7, call(URL + "dyIndustry_indOutOrderNumberChange.action", "chooseUnit", "日").get("indOutOrderNumList").size());

		JsonNode warning = call(URL + "dyWarning_initDyWarningData.action");
		assertEquals(6, warning.get("whSaturationList").size());
		assertEquals(6, warning.get("turnoverRateList").size());
		assertEquals(6, warning.get("whDealPercentList").size());
		// Each warning list has one entry per board warehouse, six.
		assertEquals(6, warning.get("warningDataList").size());
		assertTrue(warning.get("warningMoreDataList").size() > 0);
		// Overdue percentages come back as text with a percent sign.
		assertTrue(warning.get("overdueProList").get(0).get("percent").asText().endsWith("%"));
		assertEquals(6, call(URL + "dyWarning_turnoverRateUnitChange.action", "chooseUnit", "日").get("turnoverRateList").size());
	}

	@Test
	public void clientBoard() throws Exception {
		JsonNode client = call(URL + "dyClientInfo_initDyClientInfo.action");
		// The client picker lists 示例客户 first, while the base info shown is that of 百诚电器.
		assertEquals("示例客户", client.get("dyClientInfoList").get(0).asText());
		assertEquals("百诚电器", client.get("baseClientInfo").get("userName").asText());
		assertEquals("家电行业", client.get("baseClientInfo").get("userClass").asText());
		assertEquals(7, client.get("outOrderTrendNumList").size());
		// Unlike the warehouse board, the client's age buckets start with the oldest one.
		assertEquals("180天以上", client.get("appusageData").get(0).get("name").asText());
		// Hot and slow sellers are each capped at ten items.
		assertEquals(10, client.get("dyHotEfficiencyList").size());
		assertEquals(10, client.get("dyCoolEfficiencyList").size());
		assertTrue(client.get("cityProportionMapList").size() > 0);
		JsonNode other = call(URL + "dyClientInfo_changeDyClientInfo.action", "clientInfoName", "示例客户");
		// Switching client fills the hot list with that client's items.
		assertEquals("示例客户热销品1", other.get("dyHotEfficiencyList").get(0).get("itemName").asText());
		assertTrue(call(URL + "dyClientInfo_changeUnitClientInfoMap.action", "clientInfoName", "示例客户", "chooseUnit", "日")
				.get("cityProportionMapList").size() > 0);
	}

	@Test
	public void deliveryPagesAndTheirPeriodSwitch() throws Exception {
		JsonNode home = call(URL + "secHomePage_initSecHomePageData.action");
		// The summary's outbound count and the status tile's total out are the same figure.
		assertEquals(home.get("delNumSummary").get("minuOutNum").asDouble(), home.get("mainDelStatusNum").get("toAllOut").asDouble(), 0);
		assertEquals(6, home.get("deliveryNumMapList").size());
		assertEquals(12, home.get("delLackNumList").size());
		// The daily trend has one point per hour, 24.
		assertEquals(24, home.get("delNumTrendList").size());
		assertEquals(5, home.get("peopleEffiList").size());
		assertEquals(6, home.get("delEffList").size());
		// 月 draws the closing totals of the last 30 days, 日 the last 24 hours
		JsonNode month = call(URL + "secHomePage_changeUnitSecHomePage.action", "unit", "月");
		assertEquals(30, month.get("delNumTrendList").size());
		assertTrue(month.get("delNumTrendList").get(29).get("outNum").asDouble() > 0);
		// The month's to-set-wave count exceeds the day's figure.
		assertTrue(month.get("mainDelStatusNum").get("toSetWave").asDouble() > home.get("mainDelStatusNum").get("toSetWave").asDouble());

		JsonNode wh = call(URL + "secWarehouse_initSecWarehouseData.action");
		assertEquals("常州武进仓", wh.get("mapCityList").get(0).asText());
		assertEquals(wh.get("delNumSummary").get("minuOutNum").asDouble(), wh.get("deliveryStatusNum").get("toAllOut").asDouble(), 0);
		assertTrue(wh.get("putonStatusNum").get("rackUp").asDouble() > 0);
		assertEquals(1, wh.get("delEfficiencyList").size());
		// This warehouse's map has the same ten destination entries as on the home page.
		assertEquals(10, wh.get("countryMapEntryList").size());
		assertEquals(12, wh.get("delLackTrendList").size());
		assertEquals(24, wh.get("delNumTrendList").size());
		assertEquals(30, call(URL + "secWarehouse_changeUnitSecWarehouse.action", "warehouseName", "常州武进仓", "unit", "月")
				.get("delNumTrendList").size());
		JsonNode other = call(URL + "secWarehouse_changeWhSecWarehouse.action", "warehouseName", "上海青浦仓");
		assertEquals(other.get("delNumSummary").get("minuOutNum").asDouble(), other.get("deliveryStatusNum").get("toAllOut").asDouble(), 0);
		// 上海青浦仓 has more outbound than 常州武进仓 in the seed.
		assertTrue(other.get("delNumSummary").get("minuOutNum").asDouble() > wh.get("delNumSummary").get("minuOutNum").asDouble());
	}
}
