/*
 * Tests the channel-to-carrier mapping screen. Each mapping links a channel type (cancelType) and
 * a platform carrier id to a WMS abbreviation code. The server fills in the WMS carrier's name and
 * id from that code. The add and the selective edit refuse a channel-type and platform-carrier
 * pair that another mapping already holds. The add also refuses a request missing the channel type
 * or naming an unknown code. An edit that keeps its own pair but changes the code rebinds the
 * mapping to another carrier.
 */
package com.brilarix.dpap.module.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.Test;

public class WmsCarrierMappingActionTest extends CarrierTestSupport {

	private static final String URL = "/carrier/wmsCarrierMapping_";

	private static final String E = "wmsCarrierMappingRquestVo.wmsCarrierMappingEntity.";

	/**
	 * Filters by channel type and returns the whole answer, so callers can read either totalCount
	 * or the row list.
	 */
	private JsonNode grid(String cancelType) throws Exception {
		return call(URL + "queryListWmsCarrierMappingEntity.action", "wmsCarrierMappingRquestVo.wmsCarrierMappingDto.cancelType",
				cancelType, "limit", "20", "start", "0");
	}

	@Test
	public void gridDetailAndExport() throws Exception {
		// The seeded data has two mappings of channel type QM.
		assertEquals(2, grid("QM").get("totalCount").asInt());
		assertEquals("顺丰速运", call(URL + "queryDetailWmsCarrierMappingEntity.action",
				"wmsCarrierMappingRquestVo.wmsCarrierMappingDto.id", "1").get("wmsCarrierMappingResponseVo")
				.get("wmsCarrierMappingEntity").get("platformQmCarrierName").asText());
		List<List<String>> rows = export(URL + "exportWmsCarrierMapping.action",
				"wmsCarrierMappingRquestVo.wmsCarrierMappingDto.cancelType", "QM");
		// The export has 11 columns; index 2 holds the platform carrier id and index 5 the WMS
		// carrier name of the first data row.
		assertEquals(11, rows.get(0).size());
		assertEquals("ZTO", rows.get(1).get(2));
		assertEquals("中通", rows.get(1).get(5));
	}

	/**
	 * One mapping per channel type and platform carrier; the WMS carrier comes from its
	 * abbreviation code.
	 */
	@Test
	public void addAndEditKeepOneMappingPerChannelAndPlatformCarrier() throws Exception {
		assertTrue(call(URL + "addWmsCarrierMapping.action", E + "cancelType", "KDO", E + "platformQmCarrierId", "YTO",
				E + "platformQmCarrierName", "圆通", E + "wmsCarrierCode", "CJC202401150002").get("success").asBoolean());
		// The KDO grid holds only this new mapping, so row 0 is the one just added.
		JsonNode row = grid("KDO").get("wmsCarrierMappingResponseVo").get("listWmsCarrierMappingEntity").get(0);
		// Abbreviation code CJC202401150002 resolved to its seeded abbreviation, whose id is 2.
		assertEquals("中通", row.get("wmsCarrierName").asText());
		assertEquals(2, row.get("wmsCarrierId").asInt());

		// The same KDO/YTO pair with a different code is still a duplicate, because the code is
		// not part of the key.
		assertEquals("已经存在对应的映射关系!", call(URL + "addWmsCarrierMapping.action", E + "cancelType", "KDO",
				E + "platformQmCarrierId", "YTO", E + "wmsCarrierCode", "CJC202401150001").get("message").asText());
		// No cancelType was sent, so this check fails first.
		assertEquals("渠道类型或渠道编码为空!", call(URL + "addWmsCarrierMapping.action", E + "platformQmCarrierId", "STO")
				.get("message").asText());
		assertEquals("没找到承运商简称对应的名称", call(URL + "addWmsCarrierMapping.action", E + "cancelType", "KDO",
				E + "platformQmCarrierId", "STO", E + "wmsCarrierCode", "NONE").get("message").asText());

		String id = row.get("id").asText();
		// Moving this row to the QM/SF pair that a seeded mapping holds is refused.
		assertEquals("已经存在对应的渠道类型和渠道承运商编码:!", call(URL + "editWmsCarrierMappingSelective.action", E + "id", id,
				E + "cancelType", "QM", E + "platformQmCarrierId", "SF", E + "wmsCarrierCode", "CJC202401150001")
				.get("message").asText());
		// Keeping its own KDO/YTO pair is not counted as a duplicate, so changing only the code
		// succeeds.
		assertTrue(call(URL + "editWmsCarrierMappingSelective.action", E + "id", id, E + "cancelType", "KDO",
				E + "platformQmCarrierId", "YTO", E + "wmsCarrierCode", "CJC202401150003").get("success").asBoolean());
		// The new code ending 0003 rebinds the WMS carrier name shown in the grid.
		assertEquals("德邦", grid("KDO").get("wmsCarrierMappingResponseVo").get("listWmsCarrierMappingEntity").get(0)
				.get("wmsCarrierName").asText());
	}
}
