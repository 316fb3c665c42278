/*
 * Covers the contract screen. The grid and detail show the contracted carrier's name resolved from
 * wmsorganizationId. An add numbers the contract HT, today's yyyyMMdd date and four digits. The
 * selective edit sets one field. The full edit clears fields it does not send. Export writes 91
 * columns for a contract-number filter.
 */
package com.brilarix.dpap.module.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class WmsCompactActionTest extends CarrierTestSupport {

	private static final String URL = "/carrier/wmsCompact_";

	private static final String E = "wmsCompactRquestVo.wmsCompactEntity.";

	private JsonNode rows(String contractName) throws Exception {
		return call(URL + "queryListWmsCompactEntity.action", "wmsCompactRquestVo.wmsCompactDto.contractName", contractName,
				"limit", "20", "start", "0").get("wmsCompactResponseVo").get("listWmsCompactDto");
	}

	@Test
	public void gridAndDetailShowTheCarrier() throws Exception {
		JsonNode row = rows("德邦").get(0);
		// wmsorganization carries the carrier's name, not its id.
		assertEquals("德邦物流股份有限公司", row.get("wmsorganization").asText());
		assertEquals("HT202401150002", row.get("contractno").asText());
		assertEquals("HT202401150001", call(URL + "queryDetailWmsCompactEntity.action", "wmsCompactRquestVo.wmsCompactDto.id",
				"1").get("wmsCompactResponseVo").get("wmsCompactDto").get("contractNo").asText());
	}

	@Test
	public void addNumbersTheContractAndEditsChangeIt() throws Exception {
		// Carrier 102 is bound by id; the contract number is not sent and is generated.
		assertTrue(call(URL + "addWmsCompact.action", E + "contractName", "中通快递运输合同", E + "wmsorganizationId", "102",
				E + "status", "ACTIVE", E + "startDate", "2024-03-01").get("success").asBoolean());
		JsonNode row = rows("中通快递").get(0);
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// Only the pattern is checked, because the serial depends on contracts added earlier
		// today.
		assertTrue(row.get("contractNo").asText().matches("HT" + today + "\\d{4}"));
		assertEquals("中通快递股份有限公司", row.get("wmsorganization").asText());
		String id = row.get("id").asText();
		// The selective edit sends only monthlyBalance, read back as 45.
		assertTrue(call(URL + "editWmsCompactSelective.action", E + "id", id, E + "monthlyBalance", "45").get("success")
				.asBoolean());
		assertEquals(45, rows("中通快递").get(0).get("monthlyBalance").asInt());
		// This full edit omits monthlyBalance, so the value 45 set above comes back null.
		assertTrue(call(URL + "editWmsCompact.action", E + "id", id, E + "contractName", "中通快递运输合同(续)",
				E + "wmsorganizationId", "102").get("success").asBoolean());
		row = rows("中通快递").get(0);
		assertEquals("中通快递运输合同(续)", row.get("contractName").asText());
		assertTrue(row.get("monthlyBalance").isNull());
	}

	@Test
	public void exportWritesTheNinetyOneColumns() throws Exception {
		List<List<String>> rows = export(URL + "exportWmsCompact.action", "wmsCompactRquestVo.wmsCompactDto.contractNo",
				"HT202401150002");
		// One contract matches, so the sheet has the header and a single data row.
		assertEquals(2, rows.size());
		assertEquals(91, rows.get(0).size());
		// Column 35's header and value are checked together to pin the column order; index 90 is
		// the last of the 91 columns.
		assertEquals("保理期间", rows.get(0).get(35));
		assertEquals("12个月", rows.get(1).get(35));
		assertEquals("德邦物流股份有限公司", rows.get(1).get(2));
		assertEquals("OWNER002", rows.get(1).get(90));
	}
}
