/*
 * Logs in as user 1 before each test, calls the dictionary actions with form parameters through
 * call, and reads their JSON replies. The tests cover the type tree under DPAP_COMMON, adding and
 * abolishing types and how that flips the parent's leaf flag, and data add, modify and abolish.
 * They also check how each change shows in the paged query and in the cached list from
 * loadDictionaryByType, plus the version check. Order matters inside a test: a type's id must be
 * read back from the tree before data can be added under it, and later steps see earlier changes
 * such as the COLOR-to-HUE rename.
 */
package com.brilarix.dpap.module.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.test.ActionTestSupport;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;

public class DictionaryActionTest extends ActionTestSupport {

	/**
	 * Every action URL shares this prefix and appends the action name.
	 */
	private static final String URL = "/dict/dictionary_";

	@Before
	public void logIn() {
		// Every action call in a test runs after this login.
		login("1");
	}

	/**
	 * Lists up to 50 data rows from the start, after asserting success. The argument is the type's
	 * id as read from the tree, not its alias.
	 */
	private JsonNode dataRows(String typeId) throws Exception {
		JsonNode answer = call(URL + "queryDictionaryData.action", "code", typeId, "limit", "50", "start", "0");
		assertTrue(answer.get("success").asBoolean());
		return answer.get("dictionaryVo").get("dictionaryDataList");
	}

	@Test
	public void typeTreeListsChildrenOfANode() throws Exception {
		// The code names the node whose children are listed; the first child of DPAP_COMMON is
		// expected to be the leaf DPAP_COMMON_ENABLE.
		JsonNode answer = call(URL + "loadDictionaryTypeTree.action", "code", "DPAP_COMMON");
		assertTrue(answer.get("success").asBoolean());
		JsonNode node = answer.get("nodes").get(0);
		assertEquals("DPAP_COMMON_ENABLE", node.get("id").asText());
		assertEquals("DPAP_COMMON", node.get("parentId").asText());
		assertTrue(node.get("leaf").asBoolean());
	}

	@Test
	public void addTypeThenAbolishItMarksParentLeafAgain() throws Exception {
		// Adding a child under DPAP_COMMON_ENABLE makes it a non-leaf, which the reloaded tree
		// shows.
		JsonNode added = call(URL + "addDictionaryType.action", "dictionaryVo.dictionaryTypeEntity.typeName", "车型",
				"dictionaryVo.dictionaryTypeEntity.typeAlias", "CAR_TYPE",
				"dictionaryVo.dictionaryTypeEntity.parentCode", "DPAP_COMMON_ENABLE");
		assertTrue(added.get("success").asBoolean());
		// The new type's id comes from the reply entity and is needed later to abolish it.
		String id = added.get("dictionaryVo").get("dictionaryTypeEntity").get("id").asText();
		JsonNode parent = call(URL + "loadDictionaryTypeTree.action", "code", "DPAP_COMMON").get("nodes").get(0);
		assertFalse(parent.get("leaf").asBoolean());

		// A different name with the same alias is still refused, with a duplicate-type message.
		JsonNode same = call(URL + "addDictionaryType.action", "dictionaryVo.dictionaryTypeEntity.typeName", "车型2",
				"dictionaryVo.dictionaryTypeEntity.typeAlias", "CAR_TYPE",
				"dictionaryVo.dictionaryTypeEntity.parentCode", "DPAP_COMMON_ENABLE");
		assertFalse(same.get("success").asBoolean());
		assertEquals("已存在同名或同别名的数据字典类型", same.get("message").asText());

		// The parent code is passed with the id, and once the only child is gone the parent reads
		// as a leaf again.
		JsonNode abolished = call(URL + "abolishDictionaryType.action", "dictionaryVo.dictionaryTypeEntity.id", id,
				"dictionaryVo.dictionaryTypeEntity.parentCode", "DPAP_COMMON_ENABLE");
		assertTrue(abolished.get("success").asBoolean());
		// Once abolished, the type no longer appears among its parent's children.
		assertEquals(0, call(URL + "loadDictionaryTypeTree.action", "code", "DPAP_COMMON_ENABLE").get("nodes").size());
		parent = call(URL + "loadDictionaryTypeTree.action", "code", "DPAP_COMMON").get("nodes").get(0);
		assertTrue(parent.get("leaf").asBoolean());
	}

	@Test
	public void addModifyAbolishDataShowsInQueryAndCachedList() throws Exception {
		// The add reply is not read here; the id is found afterwards by scanning the DICT_ROOT
		// tree for the alias.
		call(URL + "addDictionaryType.action", "dictionaryVo.dictionaryTypeEntity.typeName", "颜色",
				"dictionaryVo.dictionaryTypeEntity.typeAlias", "COLOR", "dictionaryVo.dictionaryTypeEntity.parentCode",
				"DICT_ROOT");
		String typeId = null;
		// If no node has alias COLOR, typeId stays null and the later data calls fail their
		// assertions.
		for (JsonNode n : call(URL + "loadDictionaryTypeTree.action", "code", "DICT_ROOT").get("nodes")) {
			if ("COLOR".equals(n.get("entity").get("typeAlias").asText())) {
				typeId = n.get("id").asText();
			}
		}
		// Before any data is added the cached list holds one entry, which the reload below shows
		// is the leading 全部 entry.
		assertEquals(1, call(URL + "loadDictionaryByType.action", "code", "COLOR").get("dictionaryVo").get("dictionaryList").size());

		JsonNode added = call(URL + "addDictionaryData.action", "dictionaryVo.dictionaryDataEntity.valueCode", "RED",
				"dictionaryVo.dictionaryDataEntity.valueName", "红", "dictionaryVo.dictionaryDataEntity.dictType", typeId);
		assertTrue(added.get("success").asBoolean());
		String dataId = added.get("dictionaryVo").get("dictionaryDataEntity").get("id").asText();
		// dataRows is given the type id, not the alias.
		assertEquals("RED", dataRows(typeId).get(0).get("valueCode").asText());
		// the cached list ("全部" first) is reloaded after the add
		JsonNode list = call(URL + "loadDictionaryByType.action", "code", "COLOR").get("dictionaryVo").get("dictionaryList");
		assertEquals("全部", list.get(0).get("valueName").asText());
		assertEquals("红", list.get(1).get("valueName").asText());
		// a renamed type leaves nothing cached under its old alias
		call(URL + "modifyDictionaryType.action", "dictionaryVo.dictionaryTypeEntity.id", typeId,
				"dictionaryVo.dictionaryTypeEntity.typeName", "颜色", "dictionaryVo.dictionaryTypeEntity.typeAlias", "HUE");
		// After the rename to HUE, asking under the old alias COLOR yields only the single leading
		// entry, without the added value.
		assertEquals(1, call(URL + "loadDictionaryByType.action", "code", "COLOR").get("dictionaryVo").get("dictionaryList").size());

		// A second value with an existing valueCode in the same type is refused.
		JsonNode duplicate = call(URL + "addDictionaryData.action", "dictionaryVo.dictionaryDataEntity.valueCode", "RED",
				"dictionaryVo.dictionaryDataEntity.valueName", "大红", "dictionaryVo.dictionaryDataEntity.dictType", typeId);
		assertFalse(duplicate.get("success").asBoolean());

		// Modify keeps code RED and changes only the name, which the next query shows.
		assertTrue(call(URL + "modifyDictionaryData.action", "dictionaryVo.dictionaryDataEntity.id", dataId,
				"dictionaryVo.dictionaryDataEntity.valueCode", "RED", "dictionaryVo.dictionaryDataEntity.valueName", "朱红",
				"dictionaryVo.dictionaryDataEntity.dictType", typeId).get("success").asBoolean());
		assertEquals("朱红", dataRows(typeId).get(0).get("valueName").asText());
		// hasDictionaryData answers through its message, here the text saying the type has data.
		assertEquals("该数据字典类型下存在数据", call(URL + "hasDictionaryData.action", "code", typeId).get("message").asText());

		// abolishDictionaryData takes the data id in code and the type id in dictType.
		assertTrue(call(URL + "abolishDictionaryData.action", "code", dataId, "dictType", typeId).get("success").asBoolean());
		// After abolishing, the paged query counts no rows for the type.
		assertEquals(0, call(URL + "queryDictionaryData.action", "code", typeId, "limit", "50", "start", "0")
				.get("totalCount").asLong());
		// The HUE list is back to just its leading entry once the value is gone.
		assertEquals(1, call(URL + "loadDictionaryByType.action", "code", "HUE").get("dictionaryVo").get("dictionaryList").size());
	}

	@Test
	public void refreshAndVersionCheck() throws Exception {
		// dictKeys is comma-separated and yields one map per key, with DPAP_COMMON_ENABLE first
		// and holding three values.
		JsonNode maps = call(URL + "refreshDictionary.action", "dictKeys", "DPAP_COMMON_ENABLE,DPC_JOB_IP").get("dictionaryVo")
				.get("dictionaryMapList");
		assertEquals(2, maps.size());
		assertEquals("DPAP_COMMON_ENABLE", maps.get(0).get("dictType").asText());
		assertEquals(3, maps.get(0).get("dictDataList").size());

		// Version 0 answers keep and returns the server's version number. That same number also
		// gives keep, while a number one higher gives refresh.
		JsonNode first = call(URL + "isDictionaryHasChanged.action", "clientVersionNo", "0");
		assertEquals("keep", first.get("message").asText());
		long version = first.get("clientVersionNo").asLong();
		assertEquals("keep", call(URL + "isDictionaryHasChanged.action", "clientVersionNo", String.valueOf(version)).get("message").asText());
		assertEquals("refresh", call(URL + "isDictionaryHasChanged.action", "clientVersionNo", String.valueOf(version + 1)).get("message").asText());
	}
}
