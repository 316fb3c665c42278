/*
 * Exercises the carrier screen's query, add, edit and export actions as the logged-in user. The
 * add assigns a code of CYS, today's yyyyMMdd date and four digits, fills isCarrier, creator and
 * creation time, and refuses a name already taken. The selective edit changes only the fields
 * sent. The full edit blanks fields not sent but keeps the code. Export writes a fixed 35-column
 * sheet, or only the columns the client chose. When nothing matches, it answers with a JSON
 * message instead of a workbook.
 */
package com.brilarix.dpap.module.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class WmsCarrierActionTest extends CarrierTestSupport {

	private static final String URL = "/carrier/wmsCarrier_";

	/**
	 * The request prefix under which form fields bind to the carrier entity.
	 */
	private static final String E = "wmsCarrierRquestVo.wmsCarrierEntity.";

	@Test
	public void gridAndDetailShowSeededCarriers() throws Exception {
		JsonNode grid = call(URL + "queryListWmsCarrierEntity.action", "wmsCarrierRquestVo.wmsCarrierDto.name", "顺丰",
				"limit", "20", "start", "0");
		// The seeded data has one carrier whose name matches this filter.
		assertEquals(1, grid.get("totalCount").asInt());
		assertEquals("CYS202401150001", grid.get("wmsCarrierResponseVo").get("listWmsCarrierDto").get(0).get("code").asText());
		JsonNode detail = call(URL + "queryDetailWmsCarrierEntity.action", "wmsCarrierRquestVo.wmsCarrierDto.id", "103")
				.get("wmsCarrierResponseVo").get("wmsCarrierDto");
		assertEquals("德邦物流股份有限公司", detail.get("name").asText());
		// The address property is read under the key CAddress exactly as the DTO exposes it.
		assertEquals("上海市青浦区徐泾镇", detail.get("CAddress").asText());
	}

	@Test
	public void addGivesTheDaysCodeRefusesANameTakenAndEditsKeepTheCode() throws Exception {
		assertTrue(call(URL + "addWmsCarrier.action", E + "name", "圆通速递有限公司", E + "status", "ACTIVE",
				E + "CCity", "上海市").get("success").asBoolean());
		JsonNode row = call(URL + "queryListWmsCarrierEntity.action", "wmsCarrierRquestVo.wmsCarrierDto.name", "圆通",
				"limit", "20", "start", "0").get("wmsCarrierResponseVo").get("listWmsCarrierDto").get(0);
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// Only the pattern is checked, because the four-digit serial depends on what other
		// carriers were added today.
		assertTrue(row.get("code").asText().matches("CYS" + today + "\\d{4}"));
		// isCarrier is Y even though the request never sent it.
		assertEquals("Y", row.get("isCarrier").asText());
		assertEquals("系统管理员", row.get("creator").asText());
		assertFalse(row.get("createdTime").isNull());
		String id = row.get("id").asText();

		// A second add with the same name fails and carries this message.
		assertEquals("承运商名称已存在!", call(URL + "addWmsCarrier.action", E + "name", "圆通速递有限公司")
				.get("message").asText());
		// The selective edit sends only a remark; the full edit below sends no remark.
		assertTrue(call(URL + "editWmsCarrierSelective.action", E + "id", id, E + "remark", "华东线路").get("success")
				.asBoolean());
		assertTrue(call(URL + "editWmsCarrier.action", E + "id", id, E + "name", "圆通速递", E + "status", "INACTIVE")
				.get("success").asBoolean());
		JsonNode detail = call(URL + "queryDetailWmsCarrierEntity.action", "wmsCarrierRquestVo.wmsCarrierDto.id", id)
				.get("wmsCarrierResponseVo").get("wmsCarrierDto");
		assertEquals("圆通速递", detail.get("name").asText());
		// The full edit renamed the carrier but left the generated code unchanged.
		assertEquals(row.get("code").asText(), detail.get("code").asText());
		// The remark set by the selective edit is null after the full edit, because the full edit
		// writes unsent fields as empty.
		assertTrue(detail.get("remark").isNull());
		// Editing an id that does not exist reports failure rather than success.
		assertFalse(call(URL + "editWmsCarrier.action", E + "id", "99999", E + "name", "无此承运商").get("success")
				.asBoolean());
	}

	@Test
	public void exportWritesTheFixedColumnsOrTheChosenOnes() throws Exception {
		List<List<String>> rows = export(URL + "exportWmsCarrier.action", "wmsCarrierRquestVo.wmsCarrierDto.name", "德邦");
		// Two rows: the header plus the one carrier matching the name filter.
		assertEquals(2, rows.size());
		assertEquals(35, rows.get(0).size());
		assertEquals("承运商编码", rows.get(0).get(29));
		// The first cell is the row number held as a numeric cell, which POI's Cell.toString
		// renders as 1.0.
		assertEquals(Arrays.asList("1.0", "ACTIVE", "CARRIER", "CYS202401150003", "德邦物流股份有限公司"), rows.get(1).subList(0, 5));
		assertEquals("DBL", rows.get(1).get(29));

		// Two column keys with their headers are sent under repeated parameter names, so the sheet
		// holds only those two columns.
		rows = exportColumns(URL + "exportWmsCarrier.action", "wmsCarrierRquestVo.wmsCarrierDto",
				new String[] { "code", "carrierName" }, new String[] { "编码", "简称" });
		assertEquals(Arrays.asList("编码", "简称"), rows.get(0));
		assertTrue(rows.contains(Arrays.asList("CYS202401150001", "顺丰")));
		// call is used rather than export, because a filter with no match yields a JSON message
		// and no spreadsheet.
		assertEquals("导出失败:沒找到数据!", call(URL + "exportWmsCarrier.action", "wmsCarrierRquestVo.wmsCarrierDto.code",
				"NONE").get("message").asText());
	}
}
