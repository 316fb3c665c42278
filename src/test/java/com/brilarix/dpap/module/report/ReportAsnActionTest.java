/*
 * Exercises the inbound report actions end to end against the seeded rows. Each test calls an
 * action URL with alternating parameter name and value strings, then checks the JSON answer or the
 * exported workbook. A page query and its export take the same filter pairs. The page's totalCount
 * can therefore be set against the export, which has one more physical row for its header. The
 * time-flag test calls the service's static makeFlag directly. The batch test stores rows through
 * the service bean and deletes them by warehouse code afterwards.
 */
package com.brilarix.dpap.module.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.module.report.asn.server.service.IInStorageService;
import com.brilarix.dpap.module.report.asn.server.service.impl.InSummaryServiceImpl;
import com.brilarix.dpap.module.report.asn.shared.domain.InStorageEntity;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;

/**
 * 018_report: home page, inbound detail (WMS) and summary, in/out trend, order statistics, intraday inbound pushes.
 */
public class ReportAsnActionTest extends ReportTestSupport {

	/**
	 * Counts that depend on today's seeded activity are only asserted to be positive or above a
	 * floor. The month tile, the carrier and client tops and the line order have exact expected
	 * values.
	 */
	@Test
	public void homePageShowsTodaysTotalsAndTopLists() throws Exception {
		JsonNode init = call(URL + "homePage_initData.action");
		assertTrue(init.get("inSummary").get("inOrderCount").asDouble() > 0);
		assertTrue(init.get("outSummary").get("outOrderCount").asDouble() > 0);
		// 9000 is a lower bound for the seeded stock, not an exact total.
		assertTrue(init.get("inventorySummary").get("summaryInv").asDouble() > 9000);
		// the month tile reads the month-to-date columns: 20x the seeded base of 30, 20 and 10
		assertEquals(1200, call(URL + "homePage_refreshInSummaryDate.action", "status", "month").get("inSummary")
				.get("inOrderCount").asDouble(), 0);
		// The ratios of the first two carriers add to 100 within 0.02, so those two take the whole
		// day and each percentage may be rounded.
		JsonNode carriers = call(URL + "homePage_initCarrierSummaryList.action", "status", "day").get("carrierSummaryList");
		assertEquals("顺丰速运", carriers.get(0).get("carrierName").asText());
		assertEquals(100, carriers.get(0).get("ratio").asDouble() + carriers.get(1).get("ratio").asDouble(), 0.02);
		JsonNode clients = call(URL + "homePage_initClientOutSummaryList.action", "status", "day");
		assertEquals("华东日化", clients.get("clientOutSummaryList").get(0).get("clientName").asText());
		assertEquals(2, clients.get("totalCount").asLong());
		// The list ends with today and has day(1) just before it, so it runs oldest first.
		JsonNode lines = call(URL + "homePage_initIoSummaryLineList.action", "status", "day").get("ioSummaryLineList");
		assertEquals(today(), lines.get(lines.size() - 1).get("businessDate").asText());
		assertEquals(day(1), lines.get(lines.size() - 2).get("businessDate").asText());
		JsonNode wh = call(URL + "homePage_queryWhEfficiencyList.action", "status", "day").get("whEfficiencyList");
		assertEquals(3, wh.size());
		assertEquals("SH01", wh.get(0).get("warehouseCode").asText());
		// Switching the keeper list to the month puts worker E1001 first.
		assertEquals("E1001", call(URL + "homePage_queryKeeperEfficiencyList.action", "status", "month")
				.get("keeperEfficiencyList").get(0).get("workerCode").asText());
	}

	@Test
	public void inboundDetailPagesComeFromWmsAndTheExportHasAllRows() throws Exception {
		// The same warehouse, company and name pairs drive both the page and the export; concat
		// appends the paging pairs to them.
		String[] vo = { "inDetailEntityVo.warehouseCode", "SH01", "inDetailEntityVo.companyCode", "C001",
				"inDetailEntityVo.warehouseName", "上海一号仓" };
		// limit is rows per page and pageSize the page number: limit 5 with pageSize 2 is rows 6
		// to 10 of the 12, so the page starts with item 006.
		JsonNode page = call(URL + "inDetail_queryAsnDetail.action", concat(vo, "limit", "5", "pageSize", "2"));
		assertEquals(12, page.get("totalCount").asLong());
		assertEquals("SH01-C001-006", page.get("inDetaillist").get(0).get("itemCode").asText());
		// The export ignores paging: 13 physical rows are the header plus all 12 detail rows, even
		// though pageSize 2 is passed.
		Sheet sheet = export(URL + "inDetail_exportAsnInfo.action", concat(vo, "pageSize", "2"));
		assertEquals("入库明细报表", sheet.getSheetName());
		assertEquals(13, sheet.getPhysicalNumberOfRows());
		assertEquals("单据状态", sheet.getRow(0).getCell(12).getStringCellValue());
		assertEquals("生效", sheet.getRow(1).getCell(12).getStringCellValue());
	}

	@Test
	public void inboundSummaryReadsTheSnapshotOfTheDaysFlag() throws Exception {
		// Three rows match today's snapshot; page 2 of 2-row pages holds only the third.
		JsonNode todays = call(URL + "inSummary_queryInSummary.action", "inStorageEntityVo.endTime", today(), "limit", "2", "pageSize", "2");
		assertEquals(3, todays.get("totalCount").asLong());
		assertEquals(1, todays.get("listInSummary").size());
		// The export for day(1) has the header plus three rows, and its second data row belongs to
		// 上海一号仓.
		Sheet sheet = export(URL + "inSummary_exportInSummaryInfo.action", "inStorageEntityVo.endTime", day(1), "pageSize", "2");
		assertEquals(4, sheet.getPhysicalNumberOfRows());
		assertEquals("上海一号仓", sheet.getRow(2).getCell(0).getStringCellValue());
	}

	@Test
	public void timeFlagIsTheCurrentHourTodayAndHour24OtherwiseWithHourZeroUnpadded() throws Exception {
		// makeFlag turns a yyyy-MM-dd date into yyyyMMdd plus an hour. Today takes the current
		// hour, which hourFlag supplies for comparison. Any other date takes 24, e.g. 2024-01-11
		// gives 2024011124.
		assertEquals(hourFlag(), InSummaryServiceImpl.makeFlag(today()));
		assertEquals("2024011124", InSummaryServiceImpl.makeFlag("2024-01-11"));
		// Month 11 and day 01 keep their places in the flag.
		assertEquals("2024110124", InSummaryServiceImpl.makeFlag("2024-11-01"));
	}

	@Test
	public void inOutTrendTotalIsTheMergedCountAndTheExportStartsAtTheFirstRow() throws Exception {
		// inbound SH01/C001, SH01/C002, GZ01/C002 and outbound SH01/C001, SH01/C002, BJ01/C001: four keys
		JsonNode page = call(URL + "inOutTrend_queryInOutInfo.action", "inOutTrendEntityVo.endTime", today(), "limit", "3", "pageSize", "2");
		// Four merged keys with 3 rows a page: page 2 holds only the fourth row.
		assertEquals(4, page.get("totalCount").asLong());
		assertEquals(1, page.get("listInOut").size());
		// Header plus the four merged rows.
		Sheet sheet = export(URL + "inOutTrend_exportInOutTrendInfo.action", "inOutTrendEntityVo.endTime", today(), "pageSize", "2");
		assertEquals(5, sheet.getPhysicalNumberOfRows());
	}

	@Test
	public void orderStatisticsPagesKeepEveryRowAndExportTwoSheets() throws Exception {
		String data = URL + "orderStatisticsReport_queryOrderStaData.action";
		// This action pages by start offset: start 0 with limit 2 returns the first two of the
		// four rows.
		JsonNode first = call(data, "orderStatisticsVo.warehouseCode", "", "limit", "2", "start", "0");
		assertEquals(4, first.get("totalCount").asLong()); // three departments and the total row
		assertEquals("供应链事业部 BJ01", first.get("orderStaDataList").get(0).get("orgName").asText() + " "
				+ first.get("orderStaDataList").get(1).get("orgCode").asText());
		// Offset 2 begins at the third row, GZ01.
		JsonNode second = call(data, "orderStatisticsVo.warehouseCode", "", "limit", "2", "start", "2");
		assertEquals("GZ01", second.get("orderStaDataList").get(0).get("orgCode").asText());
		JsonNode all = call(URL + "orderStatisticsReport_queryOrderStaDetailData.action", "orderStatisticsVo.warehouseCode", "", "limit", "10",
				"start", "0");
		assertEquals(2, all.get("totalCount").asLong());
		assertEquals("供应链事业部", all.get("orderStaDetailDataList").get(0).get("orgName").asText());

		// The export has two sheets, so the raw response bytes are read as an XSSF workbook
		// instead of through export, which yields a single sheet.
		callText(URL + "orderStatisticsReport_exportOrderStaInfo.action", "orderStatisticsVo.warehouseCode", "");
		org.apache.poi.xssf.usermodel.XSSFWorkbook book = new org.apache.poi.xssf.usermodel.XSSFWorkbook(
				new java.io.ByteArrayInputStream(response.getContentAsByteArray()));
		assertEquals("订单汇总报表", book.getSheetAt(0).getSheetName());
		// The first sheet has two header rows, a grouping row and a column row. With the four data
		// rows that makes the 6 physical rows.
		assertEquals("区域架构", book.getSheetAt(0).getRow(0).getCell(0).getStringCellValue());
		assertEquals("计划入库单数", book.getSheetAt(0).getRow(1).getCell(2).getStringCellValue());
		assertEquals(6, book.getSheetAt(0).getPhysicalNumberOfRows());
		assertEquals(10, book.getSheetAt(1).getPhysicalNumberOfRows());
	}

	@Test
	public void intradayInboundRowsAreStoredInBatches() throws Exception {
		List<InStorageEntity> rows = new ArrayList<InStorageEntity>();
		// 501 rows, all under warehouse TS01 so the count and the cleanup can select them, each
		// with its own company code.
		for (int i = 0; i < 501; i++) {
			InStorageEntity e = new InStorageEntity();
			e.setWarehouseCode("TS01");
			e.setCompangyCode("C" + i);
			rows.add(e);
		}
		IInStorageService store = applicationContext.getBean(IInStorageService.class);
		store.storeInStorage(rows, "MINITUE_IN_REPORT");
		// Every row must be stored, however the service splits them.
		assertEquals(501, jdbc().queryForObject("SELECT COUNT(1) FROM T_RPT_IN_STORAGE_MINI WHERE WAREHOUSE_CODE = 'TS01'", Long.class).longValue());
		// Removing the rows keeps TS01 out of the table for the other tests.
		jdbc().update("DELETE FROM T_RPT_IN_STORAGE_MINI WHERE WAREHOUSE_CODE = 'TS01'");
	}
}
