/*
 * Checks the rule-map screen. Rows link a platform code and rule code to a WMS carrier
 * abbreviation. Query and detail read seeded rows, and an add records the logged-in user as
 * creator. The selective edit changes only the field sent. The full edit rewrites the row, so a
 * field left out comes back null.
 */
package com.brilarix.dpap.module.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

public class WmsCarrierRuleMapActionTest extends CarrierTestSupport {

	private static final String URL = "/carrier/wmsCarrierRuleMap_";

	private static final String E = "wmsCarrierRuleMapRquestVo.wmsCarrierRuleMapEntity.";

	private JsonNode rows(String platformCode) throws Exception {
		return call(URL + "queryListWmsCarrierRuleMapEntity.action", "wmsCarrierRuleMapRquestVo.wmsCarrierRuleMapDto.platformCode",
				platformCode, "limit", "20", "start", "0").get("wmsCarrierRuleMapResponseVo").get("listWmsCarrierRuleMapDto");
	}

	@Test
	public void gridDetailAddAndEdit() throws Exception {
		// The seeded TB row is first in the TB list.
		assertEquals("SF_STANDARD", rows("TB").get(0).get("ruleCode").asText());
		assertEquals("京东", call(URL + "queryDetailWmsCarrierRuleMapEntity.action",
				"wmsCarrierRuleMapRquestVo.wmsCarrierRuleMapDto.id", "2").get("wmsCarrierRuleMapResponseVo")
				.get("wmsCarrierRuleMapDto").get("platformName").asText());

		assertTrue(call(URL + "addWmsCarrierRuleMap.action", E + "platformCode", "PDD", E + "platformName", "拼多多",
				E + "ruleCode", "DB_LTL", E + "wmsCarrierCode", "CJC202401150003", E + "status", "ACTIVE")
				.get("success").asBoolean());
		JsonNode row = rows("PDD").get(0);
		assertEquals("系统管理员", row.get("creator").asText());
		String id = row.get("id").asText();
		// Only ruleName is sent, and the ruleCode from the add survives.
		assertTrue(call(URL + "editWmsCarrierRuleMapSelective.action", E + "id", id, E + "ruleName", "德邦零担")
				.get("success").asBoolean());
		assertEquals("DB_LTL", rows("PDD").get(0).get("ruleCode").asText());
		// The full edit sends no ruleName, so the name set just before is cleared.
		assertTrue(call(URL + "editWmsCarrierRuleMap.action", E + "id", id, E + "platformCode", "PDD", E + "ruleCode",
				"DB_EXPRESS").get("success").asBoolean());
		row = rows("PDD").get(0);
		assertEquals("DB_EXPRESS", row.get("ruleCode").asText());
		assertTrue(row.get("ruleName").isNull());
	}
}
