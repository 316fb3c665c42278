/*
 * Covers the express abbreviation screen: query, detail, add, both edits, delete and export. The
 * add assigns a code of CJC, today's yyyyMMdd date and four digits. An edit of an id that does not
 * exist fails with a message. Delete is refused while carriers still point at the abbreviation and
 * allowed once none do. Export writes nine fixed columns.
 */
package com.brilarix.dpap.module.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class WmsCarrierExpressActionTest extends CarrierTestSupport {

	private static final String URL = "/carrier/wmsCarrierExpress_";

	private static final String E = "wmsCarrierExpressRquestVo.wmsCarrierExpressEntity.";

	/**
	 * Returns only the list node, so a name with no match gives an empty array of size zero.
	 */
	private JsonNode rows(String name) throws Exception {
		return call(URL + "queryListWmsCarrierExpressEntity.action", "wmsCarrierExpressRquestVo.wmsCarrierExpressDto.name",
				name, "limit", "20", "start", "0").get("wmsCarrierExpressResponseVo").get("listWmsCarrierExpressEntity");
	}

	@Test
	public void gridAndDetail() throws Exception {
		// The seeded data lists this abbreviation with serial 0002 of the seed day.
		assertEquals("CJC202401150002", rows("中通").get(0).get("code").asText());
		assertEquals("德邦", call(URL + "queryDetailWmsCarrierExpressEntity.action",
				"wmsCarrierExpressRquestVo.wmsCarrierExpressDto.id", "3").get("wmsCarrierExpressResponseVo")
				.get("wmsCarrierExpressEntity").get("name").asText());
	}

	@Test
	public void addEditAndDeleteOnlyWithoutCarriers() throws Exception {
		assertTrue(call(URL + "addWmsCarrierExpress.action", E + "name", "极兔", E + "status", "ACTIVE",
				E + "wmsCarrierType", "EXPRESS").get("success").asBoolean());
		JsonNode row = rows("极兔").get(0);
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// Only the pattern is checked, because the serial depends on other adds made today.
		assertTrue(row.get("code").asText().matches("CJC" + today + "\\d{4}"));
		String id = row.get("id").asText();
		// The selective edit sends only the status; the full edit then sends name and status.
		assertTrue(call(URL + "editWmsCarrierExpressSelective.action", E + "id", id, E + "status", "INACTIVE")
				.get("success").asBoolean());
		assertTrue(call(URL + "editWmsCarrierExpress.action", E + "id", id, E + "name", "极兔速递", E + "status", "ACTIVE")
				.get("success").asBoolean());
		assertEquals("极兔速递", rows("极兔").get(0).get("name").asText());
		assertEquals("修改失败!", call(URL + "editWmsCarrierExpress.action", E + "id", "99999", E + "name", "无")
				.get("message").asText());

		// Seeded abbreviation 1 still has carriers pointing at it, so its delete is refused with
		// this message.
		assertEquals("承运商简称存在对应的承运商,不能删除!", call(URL + "deleteWmsCarrierExpress.action", E + "id", "1")
				.get("message").asText());
		// The abbreviation just added has no carriers, so it can be deleted and the name search
		// then finds nothing.
		assertTrue(call(URL + "deleteWmsCarrierExpress.action", E + "id", id).get("success").asBoolean());
		assertEquals(0, rows("极兔").size());
	}

	@Test
	public void exportWritesTheNineColumns() throws Exception {
		List<List<String>> rows = export(URL + "exportWmsCarrierExpress.action",
				"wmsCarrierExpressRquestVo.wmsCarrierExpressDto.code", "CJC202401150001");
		assertEquals(Arrays.asList("序号", "状态", "简称编码", "承运商类型", "简称名称", "创建人", "创建时间", "最后操作人", "更新时间"),
				rows.get(0));
		// Only the first six cells are compared, because the last three hold time-dependent
		// values.
		assertEquals(Arrays.asList("1.0", "ACTIVE", "CJC202401150001", "EXPRESS", "顺丰", "系统管理员"),
				rows.get(1).subList(0, 6));
	}
}
