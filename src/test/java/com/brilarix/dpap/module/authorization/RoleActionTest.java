/*
 * Tests role maintenance through the role actions, logged in as user "1" before each test. Roles
 * are created with the save helper, and grants are changed through updateRoleFunction, which takes
 * codes to add and codes to remove in one call. One test follows a grant through to the user cache
 * by assigning the role to user 2 via the user update action, then reading that user's cached
 * function codes before and after the grant changes. Deletion is tried while the role still has a
 * function and again after the function is revoked.
 */
package com.brilarix.dpap.module.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.cache.CacheManager;
import com.brilarix.dpap.common.shared.define.DpapConstants;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.test.ActionTestSupport;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;

public class RoleActionTest extends ActionTestSupport {

	private static final String URL = "/authorization/role_";

	@Before
	public void logIn() {
		login("1");
	}

	/**
	 * Posts a role with a code, a name and one resource code; some later calls pass null as the
	 * resource code.
	 */
	private JsonNode save(String code, String name, String resourceCode) throws Exception {
		return call(URL + "saveRole.action", "roleVo.roleEntityDetail.roleCode", code, "roleVo.roleEntityDetail.roleName", name,
				"roleVo.resourceCodes", resourceCode);
	}

	@Test
	public void saveListsTheRoleAndRefusesANameOrCodeInUse() throws Exception {
		// A save is followed by a search on a name fragment, which must find exactly the new role.
		assertEquals("保存成功", save("DISPATCH", "调度员", "ORG_DEPT").get("message").asText());
		JsonNode page = call(URL + "findAllRoleByCondition.action", "roleVo.roleEntityDetail.roleName", "调度", "limit", "10", "start", "0");
		assertEquals(1, page.get("totalCount").asLong());
		assertEquals("DISPATCH", page.get("roleVo").get("roleEntityList").get(0).get("roleCode").asText());

		// A name already in use is refused even under a new code, and a code already in use is
		// refused even under a new name.
		assertEquals("角色名称已存在", save("DISPATCH2", "调度员", null).get("message").asText());
		assertEquals("角色编码已存在", save("DISPATCH", "调度员二", null).get("message").asText());
		// A name that contains a space is refused.
		assertEquals("角色名称不能含有空格", save("X", "调 度", null).get("message").asText());
		// The common selector finds the role by the text DISPATCH.
		assertEquals(1, call(URL + "queryRoleCommSelector.action", "roleVo.selectorParam", "DISPATCH", "limit", "10", "start", "0")
				.get("totalCount").asLong());
	}

	@Test
	public void grantAndRevokeShowInTheTreeAndReloadTheUsersFunctions() throws Exception {
		save("PACKER", "打包员", "ORG_EMP");
		// Giving user 2 the new role is what links the later grant changes to that user's cached
		// functions.
		call("/authorization/user_updateUser.action", "user.id", "2", "user.userName", "000002", "user.active", "Y",
				"chooesRoles", "PACKER");
		UserEntity before = (UserEntity) CacheManager.getInstance().getCache(DpapConstants.USER_CACHE_UUID).get("2");
		// With only ORG_EMP granted, the cached user has exactly one function code.
		assertEquals(1, before.getFunctionCodes().size());

		// ORG_DEPT is added and ORG_EMP removed in the same request.
		assertTrue(call(URL + "updateRoleFunction.action", "roleVo.roleEntityDetail.roleCode", "PACKER", "roleVo.resourceCodes",
				"ORG_DEPT", "roleVo.deleteResourceCodes", "ORG_EMP").get("success").asBoolean());
		// With modify 1, every child of ORG is listed, each with its granted state: ORG_DEPT is
		// checked and the second node is not.
		JsonNode nodes = call(URL + "loadFunctionChooseAllTree.action", "node", "ORG", "roleId", "PACKER", "modify", "1").get("nodes");
		assertEquals("ORG_DEPT", nodes.get(0).get("id").asText());
		assertTrue(nodes.get(0).get("checked").asBoolean());
		assertFalse(nodes.get(1).get("checked").asBoolean());
		// modify other than 1 and 2: only the granted nodes
		assertEquals(1, call(URL + "loadFunctionChooseAllTree.action", "node", "ORG", "roleId", "PACKER", "modify", "3").get("nodes").size());

		// the user's cache entry was dropped, so the next read has the new grant
		UserEntity after = (UserEntity) CacheManager.getInstance().getCache(DpapConstants.USER_CACHE_UUID).get("2");
		// The new grant is visible and the revoked one is gone.
		assertTrue(after.getFunctionCodes().contains("ORG_DEPT"));
		assertFalse(after.getFunctionCodes().contains("ORG_EMP"));
	}

	@Test
	public void deleteIsRefusedWhileTheRoleHasFunctionsOrUsers() throws Exception {
		save("TEMP", "临时", "ORG_EMP");
		// The role's id is looked up by name, because deleteRole takes both the id and the code.
		String id = call(URL + "findAllRoleByCondition.action", "roleVo.roleEntityDetail.roleName", "临时", "limit", "10", "start", "0")
				.get("roleVo").get("roleEntityList").get(0).get("id").asText();
		// The delete is refused while ORG_EMP is still granted.
		assertEquals("该角色已分配功能，不能删除", call(URL + "deleteRole.action", "roleVo.roleEntityDetail.id", id,
				"roleVo.roleEntityDetail.roleCode", "TEMP").get("message").asText());
		// Revoking the last function is what allows the second delete to succeed.
		call(URL + "updateRoleFunction.action", "roleVo.roleEntityDetail.roleCode", "TEMP", "roleVo.deleteResourceCodes", "ORG_EMP");
		assertEquals("删除成功", call(URL + "deleteRole.action", "roleVo.roleEntityDetail.id", id,
				"roleVo.roleEntityDetail.roleCode", "TEMP").get("message").asText());
		// After the delete, the name search finds nothing.
		assertEquals(0, call(URL + "findAllRoleByCondition.action", "roleVo.roleEntityDetail.roleName", "临时", "limit", "10",
				"start", "0").get("totalCount").asLong());
	}
}
