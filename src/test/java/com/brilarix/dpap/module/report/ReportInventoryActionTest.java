/*
 * Checks the carrier-share, inventory, near-expiry, inventory-summary and efficiency report
 * actions. Each test reads a page, where limit is rows per page and pageSize the page number. It
 * then reads the export with the same filters, whose sheet holds a header row plus every matching
 * row whatever page was asked for. The inventory test also calls the service bean's
 * queryInventoryCps directly. It then checks that a warehouse without a WMS address does not
 * answer success.
 */
package com.brilarix.dpap.module.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brilarix.dpap.module.report.inventory.server.service.IInventoryService;
import com.brilarix.dpap.module.report.inventory.shared.vo.InventoryEntityVo;
import com.fasterxml.jackson.databind.JsonNode;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;

/**
 * 021_server (carrier share) and 022_server (inventory, near expiry, inventory summary, efficiency).
 */
public class ReportInventoryActionTest extends ReportTestSupport {

	@Test
	public void carrierShareIsTheCarriersPartOfTheOwnersOrdersAndTheExportStartsAtTheFirstRow() throws Exception {
		// Three rows with 2 a page: page 2 holds only the third, SH01 at 40 percent.
		JsonNode page = call(URL + "carrierShare_queryCarrierShare.action", "carrierShareEntityVo.endTime", today(), "limit", "2",
				"pageSize", "2");
		assertEquals(3, page.get("totalCount").asLong());
		assertEquals("SH01 中通快递 40%", page.get("listCarrierShare").get(0).get("warehouseCode").asText() + " "
				+ page.get("listCarrierShare").get(0).get("carrierName").asText() + " "
				+ page.get("listCarrierShare").get(0).get("carrierShare").asText());
		Sheet sheet = export(URL + "carrierShare_exportCarrierShareInfo.action", "carrierShareEntityVo.endTime", today(), "pageSize", "2");
		assertEquals("承运商占比报表", sheet.getSheetName());
		// Header plus all three rows. The first data row shows 75%, a row that page 2 does not
		// show.
		assertEquals(4, sheet.getPhysicalNumberOfRows());
		assertEquals("75%", sheet.getRow(1).getCell(8).getStringCellValue());
	}

	@Test
	public void inventoryComesFromTheWarehousesWmsAddress() throws Exception {
		String[] vo = { "inventoryEntityVo.warehouseCode", "SH01", "inventoryEntityVo.companyCode", "C002",
				"inventoryEntityVo.warehouseName", "上海一号仓", "inventoryEntityVo.companyName", "南方食品" };
		// 5 rows a page, page 3 is rows 11 to 15 of 12, so it starts with item 011.
		JsonNode page = call(URL + "inventory_queryInventory.action", concat(vo, "limit", "5", "pageSize", "3"));
		assertEquals(12, page.get("totalCount").asLong());
		assertEquals("SH01-C002-011 南方食品", page.get("inventorylist").get(0).get("itemCode").asText() + " "
				+ page.get("inventorylist").get(0).get("companyName").asText());
		Sheet sheet = export(URL + "inventory_exportInventoryInfo.action", concat(vo, "pageSize", "3"));
		// Header plus all 12 rows.
		assertEquals(13, sheet.getPhysicalNumberOfRows());
		assertEquals("库存状态", sheet.getRow(0).getCell(7).getStringCellValue());

		InventoryEntityVo cps = new InventoryEntityVo();
		cps.setWarehouseCode("GZ01");
		// With the arguments 10 and 0 the GZ01 list comes back with ten rows.
		assertEquals(10, applicationContext.getBean(IInventoryService.class).queryInventoryCps(cps, 10, 0, "INVENTORY_REPORT_CPS")
				.getList().size());
		// BJ01 has no WMS address: the query fails (an error page, the method is not marked @JSON)
		assertFalse(callText(URL + "inventory_queryInventory.action", "inventoryEntityVo.warehouseCode", "BJ01", "limit", "5",
				"pageSize", "1").contains("\"success\":true"));
	}

	@Test
	public void nearExpiryRowsOfTheDaysAndTheirExport() throws Exception {
		String[] vo = { "inventoryRecentVo.startTime", today(), "inventoryRecentVo.endTime", today() };
		JsonNode page = call(URL + "inventoryRecent_queryRecent.action", concat(vo, "limit", "10", "pageSize", "1"));
		// Two rows fall on today.
		assertEquals(2, page.get("totalCount").asLong());
		Sheet sheet = export(URL + "inventoryRecent_exportInventoryRecent.action", vo);
		assertEquals("发货近效期预警报表", sheet.getSheetName());
		// The export takes only the date pairs: header plus the two rows.
		assertEquals(3, sheet.getPhysicalNumberOfRows());
	}

	@Test
	public void inventorySummaryOfTheCurrentHour() throws Exception {
		JsonNode page = call(URL + "inventorySummary_queryInventorySum.action", "inventorySummaryEntityVo.warehouseCode", "", "limit", "2",
				"pageSize", "2");
		// Three rows with 2 a page: page 2 holds one.
		assertEquals(3, page.get("totalCount").asLong());
		assertEquals(1, page.get("listInventorySum").size());
		// Header plus all three rows.
		assertEquals(4, export(URL + "inventorySummary_exportInSummaryInfo.action", "inventorySummaryEntityVo.warehouseCode", "",
				"pageSize", "2").getPhysicalNumberOfRows());
	}

	@Test
	public void efficiencyGridsReportTheCountAsTotalAndExportFromTheFirstRow() throws Exception {
		// An empty start time with an end time of today selects eight warehouse rows.
		String[] days = { "warehouseEfficEntityVo.startTime", "", "warehouseEfficEntityVo.endTime", today() };
		JsonNode wh = call(URL + "warehouseEffic_queryWarehouseEffic.action", concat(days, "limit", "3", "pageSize", "1"));
		assertEquals(8, wh.get("totalCount").asLong());
		// Page 1 of 3 rows a page is full.
		assertEquals(3, wh.get("listWarehouseEffic").size());
		Sheet sheet = export(URL + "warehouseEffic_exportWarehouseEfficInfo.action", concat(days, "pageSize", "3"));
		assertEquals(9, sheet.getPhysicalNumberOfRows());
		// Header plus eight rows; numbers are written to the sheet as text with a decimal, here
		// 2400.0.
		assertEquals("2400.0", sheet.getRow(1).getCell(2).getStringCellValue());

		JsonNode worker = call(URL + "workerEffic_queryWorkerEffic.action", "workerEfficEntityVo.workerName", "", "limit", "4", "pageSize", "2");
		// Six workers with 4 a page: page 2 holds rows 5 and 6.
		assertEquals(6, worker.get("totalCount").asLong());
		assertEquals(2, worker.get("listWorkerEffic").size());
		sheet = export(URL + "workerEffic_exportWorkerEfficInfo.action", "workerEfficEntityVo.workerName", "", "pageSize", "2");
		// Header plus all six workers.
		assertEquals(7, sheet.getPhysicalNumberOfRows());
		assertEquals("张伟", sheet.getRow(1).getCell(2).getStringCellValue());
	}
}
