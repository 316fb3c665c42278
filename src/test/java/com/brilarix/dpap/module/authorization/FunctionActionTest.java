/*
 * Tests the function-tree and function-maintenance actions as the user with id "1", who logs in
 * before each test, and checks each change against IFunctionService queries so that the service's
 * view and the actions' answers must agree. Requests are sent through call() as name-value pairs,
 * and JSON answers are read field by field. The insert-move-delete test relies on the fixture's
 * starting state, with five functions under AUTH, and leaves AUTHLOG removed again at its end.
 */
package com.brilarix.dpap.module.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.cache.CacheManager;
import com.brilarix.dpap.common.shared.define.DpapConstants;
import com.brilarix.dpap.module.authorization.server.service.IFunctionService;
import com.brilarix.dpap.module.authorization.shared.domain.FunctionEntity;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.test.ActionTestSupport;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class FunctionActionTest extends ActionTestSupport {

	private static final String URL = "/authorization/function_";

	@Before
	public void logIn() {
		login("1");
	}

	/**
	 * Turns entities into their codes so that contains() checks can be done against plain strings.
	 */
	private List<String> codes(List<FunctionEntity> functions) {
		List<String> codes = new ArrayList<String>();
		for (FunctionEntity f : functions) {
			codes.add(f.getFunctionCode());
		}
		return codes;
	}

	@Test
	public void managerTreeListsOneLevelWithMenusAsLeaves() throws Exception {
		// Asking for node "dpap" lists only its direct children; AUTH has children, so it is not a
		// leaf, whereas MONITOR_JOB under MONITOR is a leaf.
		JsonNode nodes = call("/authorization/functionTree_loadManagerFunctionTree.action", "node", "dpap").get("nodes");
		assertEquals("AUTH", nodes.get(0).get("id").asText());
		assertEquals("dpap", nodes.get(0).get("parentId").asText());
		assertEquals(false, nodes.get(0).get("leaf").asBoolean());
		nodes = call("/authorization/functionTree_loadManagerFunctionTree.action", "node", "MONITOR").get("nodes");
		assertEquals("MONITOR_JOB", nodes.get(0).get("id").asText());
		assertTrue(nodes.get(0).get("leaf").asBoolean());
	}

	@Test
	public void insertMoveAndDeleteAMenuKeepTheMenuCacheAndSequencesRight() throws Exception {
		IFunctionService service = applicationContext.getBean("functionService", IFunctionService.class);
		// The baseline count, which shows that the fixture starts with five functions under AUTH.
		assertEquals(5, service.queryFunctionsByParentCode("AUTH").size());
		JsonNode added = call(URL + "insertFunction.action", "functionVo.functionCode", "AUTHLOG", "functionVo.functionName",
				"授权日志", "functionVo.functionType", "MENU", "functionVo.parentCode", "AUTH", "functionVo.uri", "/authorization/log.action");
		// The sequence is the path of codes from the root, and the level is its depth:
		// /dpap/AUTH/AUTHLOG has three segments, giving level 3.
		assertEquals("/dpap/AUTH/AUTHLOG", added.get("functionEntity").get("functionSeq").asText());
		assertEquals("3", added.get("functionEntity").get("functionLevel").asText());
		// The service already lists the new menu under AUTH, so the insert updated what the
		// service reads.
		assertTrue(codes(service.queryFunctionsByParentCode("AUTH")).contains("AUTHLOG"));

		// The same code is refused on a second insert, even though the name differs.
		assertEquals("功能编码已存在", call(URL + "insertFunction.action", "functionVo.functionCode", "AUTHLOG",
				"functionVo.functionName", "再加", "functionVo.functionType", "MENU", "functionVo.parentCode", "AUTH").get("message").asText());
		// AUTH_USER is refused as a parent both for a menu and for a module, and each case gives
		// its own message.
		assertEquals("菜单的上级功能必须是模块", call(URL + "insertFunction.action", "functionVo.functionCode", "X1",
				"functionVo.functionName", "错", "functionVo.functionType", "MENU", "functionVo.parentCode", "AUTH_USER").get("message").asText());
		assertEquals("模块的上级功能必须是子系统或模块", call(URL + "insertFunction.action", "functionVo.functionCode", "X2",
				"functionVo.functionName", "错", "functionVo.functionType", "MODULE", "functionVo.parentCode", "AUTH_USER").get("message").asText());

		// Updating with a new parent moves the menu, and its sequence is rebuilt from the new
		// parent's path.
		call(URL + "updateFunction.action", "functionVo.functionCode", "AUTHLOG", "functionVo.functionName", "授权日志",
				"functionVo.functionType", "MENU", "functionVo.parentCode", "MONITOR", "functionVo.uri", "/authorization/log.action");
		// The JSON array's text, with its quotes removed, must be exactly one sequence, so the old
		// AUTH path is not kept.
		assertEquals("[/dpap/MONITOR/AUTHLOG]", call(URL + "findFunctionSeqs.action", "functionVo.functionCode", "AUTHLOG")
				.get("functionSeqs").toString().replace("\"", ""));
		assertTrue(!codes(service.queryFunctionsByParentCode("AUTH")).contains("AUTHLOG"));
		assertTrue(codes(service.queryFunctionsByParentCode("MONITOR")).contains("AUTHLOG"));

		// A function that has children cannot be deleted.
		assertEquals("该功能存在子功能，不能删除", call(URL + "deleteFunction.action", "functionVo.functionCode", "AUTH_USER")
				.get("message").asText());
		// After the delete, the leaf is missing both from its parent's list and from a lookup by
		// code.
		assertTrue(call(URL + "deleteFunction.action", "functionVo.functionCode", "AUTHLOG").get("success").asBoolean());
		assertTrue(!codes(service.queryFunctionsByParentCode("MONITOR")).contains("AUTHLOG"));
		assertEquals(null, service.queryFunctionByCode("AUTHLOG"));
	}

	@Test
	public void selectorAndPageElementsOfAFunction() throws Exception {
		// The selector matches on the name fragment "用户" and is paged with limit and start;
		// totalCount is the number of matches, not the size of the page.
		JsonNode page = call(URL + "findAllFunctionBySelector.action", "selectorParam.name", "用户", "selectorParam.typeMode", "1",
				"limit", "10", "start", "0");
		assertEquals(2, page.get("totalCount").asLong());
		assertEquals(1, call(URL + "findFunctionPageElementByParentCode.action", "functionVo.parentCode", "AUTH_USER")
				.get("functionList").size());
	}

	@Test
	public void theCurrentUsersMenuComesFromTheRootAndItsChildren() {
		IFunctionService service = applicationContext.getBean("functionService", IFunctionService.class);
		// The user cache is keyed by user id as a string.
		UserEntity admin = (UserEntity) CacheManager.getInstance().getCache(DpapConstants.USER_CACHE_UUID).get("1");
		FunctionEntity root = service.queryFunctionRoot();
		assertEquals("dpap", root.getFunctionCode());
		List<String> modules = codes(service.queryFunctionsByParentCode(root.getFunctionCode()));
		assertTrue(modules.contains("MONITOR"));
		// The administrator holds every function directly under the root, and its URIs include a
		// monitor action.
		assertTrue(admin.getFunctionCodes().containsAll(modules));
		assertTrue(admin.getFunctionUris().contains("/monitor/job_queryJobGridSchedules.action"));
		assertEquals("ADMIN", admin.getRoleCodes().iterator().next());
	}
}
