/*
 * Exercises the operational report actions end to end against the seeded database: each test calls
 * an action through the inherited call and export helpers, pushes JSON into the write endpoint the
 * way WMS does, and checks what the grids, the exports and direct JDBC queries then return. Reads
 * of outbound detail and storage capacity go out to the WMS addresses, which the support class
 * points at a local HTTP server before every test. Tests share the database, so counts asserted
 * here depend on the seed plus whatever earlier tests left; only the area-staff import deletes its
 * own rows afterwards. workbook builds temporary .xlsx files for the two import actions.
 */
package com.brilarix.dpap.module.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.module.report.movedoc.server.service.impl.WmsStorageCapacityService;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.springframework.web.util.HtmlUtils;

/**
 * 019's operational reports: outbound detail (WMS), person efficiency, quality ranking, storage
 * capacity and fill rate, area-warehouse staff, time efficiency, and the pushes they show.
 */
public class ReportMovedocActionTest extends ReportTestSupport {

	/** Writes a workbook of a header and the given rows (null leaves a cell empty) to a file. */
	private static String workbook(Object[]... rows) throws Exception {
		// deleteOnExit removes the file only when the JVM ends, so each call leaves one more temp
		// file until the run finishes.
		File file = File.createTempFile("import", ".xlsx");
		file.deleteOnExit();
		XSSFWorkbook book = new XSSFWorkbook();
		Sheet sheet = book.createSheet();
		// The header sits at sheet row 0 and the given rows start at row 1, so an import's message
		// for sheet row N points at rows[N-1]; for example "第2行" is the second array passed in.
		sheet.createRow(0).createCell(0).setCellValue("header");
		for (int r = 0; r < rows.length; r++) {
			Row row = sheet.createRow(r + 1);
			for (int c = 0; c < rows[r].length; c++) {
				// Numbers become numeric cells via doubleValue, anything else its toString text; a
				// null creates no cell at all, so the import sees an absent cell rather than an
				// empty string.
				if (rows[r][c] instanceof Number) {
					row.createCell(c).setCellValue(((Number) rows[r][c]).doubleValue());
				} else if (rows[r][c] != null) {
					row.createCell(c).setCellValue(rows[r][c].toString());
				}
			}
		}
		// The path is returned because the import actions take the upload as a server-side file
		// path in the uploadFile parameter.
		FileOutputStream out = new FileOutputStream(file);
		book.write(out);
		out.close();
		return file.getPath();
	}

	/** Posts a push {type, requestEntity} to 020's JAX-RS write endpoint as WMS does. */
	private JsonNode push(String type, String entity) throws Exception {
		// entity is spliced in raw, so it must already be valid JSON (an array or an object), and
		// type must not contain a quote; the endpoint name is spelled exactly as the service
		// expects.
		return postRest("busnessWmspMesssage", "{\"type\":\"" + type + "\",\"requestEntity\":" + entity + "}");
	}

	@Test
	public void outboundDetailFromWmsAndItsExport() throws Exception {
		// The range runs from yesterday to today, and the same filter is reused for the export so
		// both see the same 15 rows.
		String[] filter = { "moveReportParams.warehouseCode", "W001", "moveReportParams.companyCode", "K001",
				"moveReportParams.startCreateTime", day(1), "moveReportParams.endCreateTime", day(0) };
		// limit 10 with pageSize 1 asks for the first page of ten, so totalCount reports all 15
		// while the list holds only 10.
		JsonNode page = call(URL + "moveDoc_queryMove.action", concat(filter, "limit", "10", "pageSize", "1"));
		assertEquals(15, page.get("totalCount").asLong());
		assertEquals(10, page.get("movedoclist").size());
		assertEquals("W001-K001-PK001", page.get("movedoclist").get(0).get("pickCode").asText());
		Sheet sheet = export(URL + "moveDoc_exportMovedocInfo.action", filter);
		assertEquals("出库明细报表", sheet.getSheetName());
		// 16 physical rows are the header plus all 15 records: the export ignores paging.
		assertEquals(16, sheet.getPhysicalNumberOfRows());
		// a warehouse with no WMS address says so (on the error page of a method without @JSON)
		assertTrue(HtmlUtils.htmlUnescape(callText(URL + "moveDoc_queryMove.action", "moveReportParams.warehouseCode", "X9",
				"moveReportParams.warehouseName", "无名仓", "limit", "10", "pageSize", "1")).contains("该仓库无名仓该货主null未配置查询地址。"));
	}

	@Test
	public void personEfficiencyShowsPushedFigures() throws Exception {
		// Start and end are both today, so only today's figures are counted.
		String[] filter = { "wmsPersonEfficiencyParams.warehouseCode", "W001", "wmsPersonEfficiencyParams.startCreateTime", day(0),
				"wmsPersonEfficiencyParams.endCreateTime", day(0) };
		// Four seeded rows for W001 today before anything is pushed.
		assertEquals(4, call(URL + "efficiency_queryEfficiency.action", concat(filter, "limit", "10", "pageSize", "1")).get("totalCount").asLong());
		// WMS pushes today's figures of a known worker (replaced) and of a new one (added)
		String known = "{\"warehouseCode\":\"W001\",\"warehouseName\":\"常州武进仓\",\"companyCode\":\"K001\",\"workId\":\"W001-E1\","
				+ "\"workPerson\":\"作业员武进1\",\"createTime\":\"" + day(0) + " 10:00:00\",\"num1\":99}";
		// The second record differs only in work id and name, so it lands on the same day and
		// warehouse as the first.
		String added = known.replace("W001-E1", "W001-E9").replace("作业员武进1", "新作业员");
		assertTrue(push("WMS_EFFICIENCY", "[" + known + "," + added + "]").get("resultFlag").asBoolean());
		// Five rows means the known worker's record replaced its row (4 stays 4) and the new
		// worker added one (4 + 1).
		JsonNode rows = call(URL + "efficiency_queryEfficiency.action", concat(filter, "limit", "10", "pageSize", "1")).get("movedoclist");
		assertEquals(5, rows.size());
		// The replaced row now holds the pushed num1 of 99; delta 0 demands an exact match.
		assertEquals(99, jdbc().queryForObject("SELECT NUM1 FROM T_RPT_WMS_MOVE_DOC WHERE WORK_ID = 'W001-E1' AND CAST(CREATE_TIME AS DATE) = CURRENT_DATE",
				Double.class), 0);
		assertEquals("人员效率报表", export(URL + "efficiency_exportEfficiencyInfo.action", filter).getSheetName());
		// any other pushed type is a timing record
		assertTrue(push("SYS_INTERFACE_WRITE_INOUTRECORD", "[{\"orderCode\":\"SO1\",\"warehouseCode\":\"W001\"}]")
				.get("resultFlag").asBoolean());
		// A push whose type is not one of the routed ones is stored as an in/out timing record
		// keyed by its order code.
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_RPT_IN_OUT_RECORD WHERE ORDER_CODE = 'SO1'", Integer.class).intValue());
	}

	@Test
	public void timeEfficiencyPushIsRoutedAndShown() throws Exception {
		// Twelve seeded rows; limit 20 keeps them on one page.
		assertEquals(12, call(URL + "timeEfficiencyReport_queryEfficiency.action", "limit", "20", "pageSize", "1").get("totalCount").asLong());
		// Only the fields the grid reads are sent; the assertions below show fbnum1 surfacing as
		// receive and fbnum8 as ship.
		String record = "[{\"warehouseCode\":\"W002\",\"warehouseName\":\"上海青浦仓\",\"companyCode\":\"K002\",\"companyName\":\"百诚电器\","
				+ "\"workId\":\"T9\",\"workPerson\":\"计时员\",\"dateFlag\":\"" + day(0) + "\",\"timeStage\":\"12-18\",\"fbnum1\":7,\"num2\":1,"
				+ "\"num4\":2,\"numTemp11\":3,\"fbnum5\":4,\"fbnum51\":5,\"fbnum6\":6,\"fbnum8\":8}]";
		assertTrue(push("WMS_EFFICIENCY_TIME", record).get("resultFlag").asBoolean());
		JsonNode rows = call(URL + "timeEfficiencyReport_queryEfficiency.action", "timeEfficiencyReportActionParams.workPerson", "计时员",
				"limit", "20", "pageSize", "1").get("timeEfficiencyReportList");
		assertEquals(1, rows.size());
		// Pushed integers come back rendered as doubles, hence "7.0" rather than "7".
		assertEquals("7.0", rows.get(0).get("receive").asText());
		assertEquals("8.0", rows.get(0).get("ship").asText());
	}

	@Test
	public void qualityRankingOfTheSeededDay() throws Exception {
		// The start carries a time of day while the end is a bare date; both bound the same seeded
		// day.
		String[] day = { "quanlityReportParams.startTime", day(0) + " 00:00:00", "quanlityReportParams.endTime", day(0) };
		JsonNode report = call(URL + "quanlityReport_queryQuanlityReport.action", concat(day, "limit", "50", "pageSize", "1"));
		// 8 owner rows ranked, then built up: 4 warehouses, 3 areas, the country
		assertEquals(16, report.get("totalCount").asLong());
		// LISTAGG joins, in base id order, each warehouse-and-owner pair with its
		// inbound-timeliness rank for rank type 1 today, linking base to promptness through
		// RELATION_ID = STORAGE_ID.
		String ranks = jdbc().queryForObject("SELECT LISTAGG(B.WAREHOUSE_CODE || B.COMPANY_CODE || '=' || P.RATE, ' ') WITHIN GROUP (ORDER BY B.ID)"
				+ " FROM T_RPT_QUALITY_REPORT_BASE B JOIN T_RPT_QUALITY_PROMPTNESS P ON P.RELATION_ID = B.STORAGE_ID"
				+ " WHERE B.RANT_TYPE = '1' AND B.BUSINESS_DATE = CURRENT_DATE", String.class);
		// inbound timeliness: the highest share first, equal shares one rank
		assertEquals("W001K001=5 W001K002=6 W002K001=2 W002K002=3 W003K001=4 W003K002=5 W004K001=1 W004K002=2", ranks);
		// Filtering by rank type 1 and taking the first row gives the top-ranked owner, whose day
		// rank is 1 and whose previous-day rank shows as "-".
		JsonNode first = call(URL + "quanlityReport_queryQuanlityReport.action", concat(day, "quanlityReportParams.rantType", "1", "limit", "50",
				"pageSize", "1")).get("quanlitylist").get(0);
		assertEquals("1", first.get("dayRate").asText());
		assertEquals("-", first.get("yesterdayRate").asText());
		assertEquals("品质管理报表", export(URL + "quanlityReport_exportQuanlityInfo.action", day).getSheetName());
	}

	@Test
	public void qualityPushRanksAgainstTheDayBefore() throws Exception {
		// Two consecutive days are pushed oldest first: three days back, then two.
		for (int back = 3; back >= 2; back--) {
			String date = day(back);
			StringBuilder main = new StringBuilder();
			StringBuilder base = new StringBuilder();
			for (int w = 1; w <= 2; w++) {
				// One key per warehouse and date; the storage id (-S) and rank id (-R) derived
				// from it are what each base entry's relationID refers back to.
				String key = "W00" + w + "-K001-" + date;
				main.append(main.length() > 0 ? "," : "").append("{\"warehouseCode\":\"W00").append(w)
						.append("\",\"companyCode\":\"K001\",\"businessDate\":\"").append(date).append("\",\"storageID\":\"")
						.append(key).append("-S\",\"rankID\":\"").append(key).append("-R\"}");
				// warehouse 1 is better on the first day, warehouse 2 on the second
				String value = (w == 1) == (back == 3) ? "0.9900" : "0.9500";
				// Each main entry gets two base entries: an inbound-timeliness figure tied to its
				// storage id and a comprehensive-ranking entry tied to its rank id.
				base.append(base.length() > 0 ? "," : "").append("{\"type\":\"入库及时率指标\",\"indexValue\":\"0.9800\",\"dayValue\":\"")
						.append(value).append("\",\"accumulatedValue\":\"").append(value).append("\",\"relationID\":\"").append(key)
						.append("-S\"},{\"type\":\"综合排名\",\"relationID\":\"").append(key).append("-R\"}");
			}
			String request = "{\"qualityReqMainList\":[" + main + "],\"qualityReqBaseList\":[" + base + "]}";
			assertTrue(push("QUANLITY_REPORT_TYPE", request).get("resultFlag").asBoolean());
			// The result is not checked; the query runs for each pushed day before the next day is
			// pushed.
			call(URL + "quanlityReport_queryQuanlityReport.action", "quanlityReportParams.startTime", date, "quanlityReportParams.endTime", date,
					"limit", "50", "pageSize", "1");
		}
		JsonNode rows = call(URL + "quanlityReport_queryQuanlityReport.action", "quanlityReportParams.startTime", day(2),
				"quanlityReportParams.endTime", day(2), "quanlityReportParams.rantType", "1", "limit", "50", "pageSize", "1").get("quanlitylist");
		// W002 ranks 1 today after 2 yesterday, and ratePercent is yesterday minus today (2 - 1 =
		// 1); W001 goes from 1 to 2, giving 1 - 2 = -1.
		assertEquals("W002 1 2 1", rows.get(0).get("warehouseCode").asText() + " " + rows.get(0).get("dayRate").asText() + " "
				+ rows.get(0).get("yesterdayRate").asText() + " " + rows.get(0).get("ratePercent").asText());
		assertEquals("W001 2 1 -1", rows.get(1).get("warehouseCode").asText() + " " + rows.get(1).get("dayRate").asText() + " "
				+ rows.get(1).get("yesterdayRate").asText() + " " + rows.get(1).get("ratePercent").asText());
	}

	@Test
	public void storageCapacityMaintenanceImportPullAndFillRate() throws Exception {
		String grid = URL + "storageCapacity_queryStorageCapacityReport.action";
		// Counting the table directly keeps the test independent of how many capacity rows the
		// seed or earlier tests left.
		int rows = jdbc().queryForObject("SELECT COUNT(*) FROM T_RPT_STORAGE_CAPACITY", Integer.class);
		assertEquals(rows, call(grid, "limit", "10", "pageSize", "1").get("totalCount").asLong());
		call(URL + "storageCapacity_saveStorageCapacityReport.action", "wmsStorageCapacityParams.warehouseName", "北京顺义仓",
				"wmsStorageCapacityParams.area", "9000", "wmsStorageCapacityParams.locationType", "阁楼货架",
				"wmsStorageCapacityParams.locationArea", "600", "wmsStorageCapacityParams.empName", "管理员");
		JsonNode saved = call(grid, "wmsStorageCapacityParams.locationType", "阁楼货架", "limit", "10", "pageSize", "1");
		// The shelf type 阁楼货架 is used only by this test's row, so the first grid row is the one
		// just saved.
		String id = saved.get("wmsStorageCapacityList").get(0).get("id").asText();
		// The update resends the identifying fields along with the new location area, 650.
		call(URL + "storageCapacity_updateStorageCapacityReport.action", "wmsStorageCapacityParams.id", id,
				"wmsStorageCapacityParams.warehouseName", "北京顺义仓", "wmsStorageCapacityParams.locationType", "阁楼货架",
				"wmsStorageCapacityParams.locationArea", "650");
		assertEquals(650, call(grid, "wmsStorageCapacityParams.locationType", "阁楼货架", "limit", "10", "pageSize", "1")
				.get("wmsStorageCapacityList").get(0).get("locationArea").asDouble(), 0);

		// the scheduled pull stores what WMS answers for every capacity row: the area in use today
		WmsStorageCapacityService pull = bean("wmsStorageCapacityService", WmsStorageCapacityService.class);
		// Runs the scheduled pull directly; it asks WMS for every capacity row and stores one
		// return row per capacity row, here the saved one.
		pull.timeStorageCapacity();
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM T_RPT_STORAGE_CAPACITY_RETURN WHERE CAPACITY_ID = ?", Integer.class, id)
				.intValue());
		String[] fillRate = { "wmsStorageCapacityReturnParams.warehouseName", "北京顺义仓", "limit", "10", "pageSize", "1" };
		JsonNode fill = call(URL + "wmsStorageCapacityReturn_query.action", fillRate);
		// Two fill-rate rows exist for this warehouse after the pull.
		assertEquals(2, fill.get("totalCount").asLong());
		JsonNode today = fill.get("wmsStorageCapacityReturnlist").get(0);
		// The newest row comes first, dated today.
		assertEquals(day(0), today.get("date").asText());
		// a second pull the same day counts each capacity row once
		pull.timeStorageCapacity();
		// Comparing the JsonNode values shows a second pull on the same day leaves the proportion
		// unchanged instead of counting the row twice.
		assertEquals(today.get("proportion"), call(URL + "wmsStorageCapacityReturn_query.action", fillRate).get("wmsStorageCapacityReturnlist")
				.get(0).get("proportion"));
		assertEquals("仓库填仓率报表", export(URL + "wmsStorageCapacityReturn_importExcel.action").getSheetName());
		// Deleting the capacity row also removes its stored return rows, as the count of zero
		// below shows.
		call(URL + "storageCapacity_deleteWmsStorageCapacity.action", "wmsStorageCapacityParams.ids", id);
		assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM T_RPT_STORAGE_CAPACITY_RETURN WHERE CAPACITY_ID = ?", Integer.class, id)
				.intValue());

		Sheet export = export(URL + "storageCapacity_exportStorageCapacityInfo.action");
		assertEquals("库容报表", export.getSheetName());
		// The saved row is deleted again, so the export holds a header plus the rows counted at
		// the start.
		assertEquals(rows + 1, export.getPhysicalNumberOfRows());
	}

	@Test
	public void storageCapacityImportNeedsItsNineColumns() throws Exception {
		// The second row leaves the ninth column null, and the third row is never reached.
		String file = workbook(new Object[] { "成都双流仓", 9000, "阁楼货架", 300, "常温区", "B1", "01", "02", "3" },
				new Object[] { "成都双流仓", 9000, "阁楼货架", 320, "常温区", "B1", "01", "03", null },
				new Object[] { "成都双流仓", 9000, "阁楼货架", 340, "常温区", "B1", "01", "04", "3" });
		JsonNode result = call(URL + "storageCapacity_importExcel.action", "uploadFile", file);
		assertFalse(result.get("success").asBoolean());
		// The import stops at the first bad row and reports its sheet row number, 2 here, since
		// the header occupies row 0.
		assertEquals("第2行层不能为空", result.get("message").asText());
		// rows before the bad one are kept, with the importing user
		assertEquals("系统管理员", jdbc().queryForObject("SELECT LISTAGG(EMP_NAME, ',') FROM T_RPT_STORAGE_CAPACITY WHERE LOCATION_TYPE = '阁楼货架'"
				+ " AND WAREHOUSE_NAME = '成都双流仓'", String.class));
		// A row with an empty first cell and only two cells fails on the warehouse name, the first
		// column checked.
		assertEquals("第1行仓库名称不能为空", call(URL + "storageCapacity_importExcel.action", "uploadFile",
				workbook(new Object[] { null, 9000 })).get("message").asText());
		// A path that does not exist is answered with a message instead of an exception.
		assertEquals("文件不存在", call(URL + "storageCapacity_importExcel.action", "uploadFile", file + ".none").get("message").asText());
	}

	@Test
	public void areaWarehouseStaffMaintenanceAndImport() throws Exception {
		String grid = URL + "areaWarehousePerson_queryPerson.action";
		// Six seeded staff rows.
		assertEquals(6, call(grid, "limit", "10", "pageSize", "1").get("totalCount").asLong());
		call(URL + "areaWarehousePerson_savePerson.action", "areawarehousePersonParams.warehouseName", "临时仓",
				"areawarehousePersonParams.areaName", "华东大区", "areawarehousePersonParams.ownNumber", "5",
				"areawarehousePersonParams.outsourcingNumber", "1", "areawarehousePersonParams.supportNumber", "0");
		JsonNode row = call(grid, "areawarehousePersonParams.warehouseName", "临时仓", "limit", "10", "pageSize", "1")
				.get("areawarehousePersonList").get(0);
		// owmNumber is the field name the grid returns; empNo 000001 is the logged-in
		// administrator's employee number.
		assertEquals("5 000001", row.get("owmNumber").asText() + " " + row.get("empNo").asText());
		// Only ownNumber changes, to 8; the warehouse name is sent again with the id.
		call(URL + "areaWarehousePerson_updatePerson.action", "areawarehousePersonParams.id", row.get("id").asText(),
				"areawarehousePersonParams.warehouseName", "临时仓", "areawarehousePersonParams.ownNumber", "8");
		assertEquals("8", call(grid, "areawarehousePersonParams.warehouseName", "临时仓", "limit", "10", "pageSize", "1")
				.get("areawarehousePersonList").get(0).get("owmNumber").asText());
		call(URL + "areaWarehousePerson_deletePerson.action", "areawarehousePersonParams.ids", row.get("id").asText());
		// Back to six once the added row is deleted.
		assertEquals(6, call(grid, "limit", "10", "pageSize", "1").get("totalCount").asLong());

		// import: codes are looked up by name ("无" when unknown); a row without support staff stops it
		String file = workbook(new Object[] { "常州武进仓", "华东大区", "华东", 30, 12, 3 },
				new Object[] { "新建仓", "未知大区", "未知", 10, 2, 1 },
				new Object[] { "广州白云仓", "华南大区", "华南", 10, 2 });
		// The third row has only five cells, so the support-staff column is missing and the import
		// stops at sheet row 3.
		JsonNode result = call(URL + "areaWarehousePerson_importExcel.action", "uploadFile", file);
		assertEquals("第3行支持人员不能为空", result.get("message").asText());
		assertEquals("文件不存在", call(URL + "areaWarehousePerson_importExcel.action", "uploadFile", file + ".none").get("message").asText());
		// Ordering by OWN_NUMBER descending lists the row with 30 first (a known name, so W001
		// A01) and the row with 10 second (unknown names, so 无 无); the third row was not stored.
		assertEquals("W001 A01,无 无", jdbc().queryForObject("SELECT LISTAGG(WAREHOUSE_CODE || ' ' || AREA_CODE, ',') WITHIN GROUP (ORDER BY OWN_NUMBER DESC)"
				+ " FROM T_RPT_AREA_WAREHOUSE_PERSON WHERE EMP_CODE = '000001'", String.class));
		// The rows the import kept are deleted because other tests count this table.
		jdbc().update("DELETE FROM T_RPT_AREA_WAREHOUSE_PERSON WHERE EMP_CODE = '000001'");
	}
}
