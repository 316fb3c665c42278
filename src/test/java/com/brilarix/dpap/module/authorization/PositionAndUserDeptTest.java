/*
 * Tests position search, the department tree and a user's department data rights through their
 * actions, logged in as user "1" before each test. The save test compares the service's cached
 * department codes for user 000002 before and after a save, which shows that a save replaces the
 * user's earlier departments and that the sub-organisation flag widens the result.
 */
package com.brilarix.dpap.module.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.module.authorization.server.service.IUserDeptAuthorityService;
import com.brilarix.dpap.test.ActionTestSupport;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;

public class PositionAndUserDeptTest extends ActionTestSupport {

	private static final String URL = "/authorization/userDeptAuthority_";

	@Before
	public void logIn() {
		login("1");
	}

	@Test
	public void positionsByName() throws Exception {
		// The parameter is spelled postionName, as the action's property and the JSON field both
		// are; the name fragment "仓" matches two positions.
		JsonNode answer = call("/authorization/position_findPositions.action", "positionVo.posEntityDetail.postionName", "仓",
				"limit", "10", "start", "0");
		assertEquals(2, answer.get("totalCount").asLong());
		assertEquals("仓库主管", answer.get("positionVo").get("positionList").get(0).get("postionName").asText());
	}

	@Test
	public void departmentTreeNodesLinkToTheParentsCode() throws Exception {
		// Children of D100 carry D100 as their parentId, and D110 has no children of its own.
		JsonNode nodes = call(URL + "loadDepartmentTree.action", "node", "D100").get("nodes");
		assertEquals("D110", nodes.get(0).get("id").asText());
		assertEquals("D100", nodes.get(0).get("parentId").asText());
		assertTrue(nodes.get(0).get("leaf").asBoolean());
	}

	@Test
	public void savedDepartmentsReplaceTheOldOnesAndReloadTheUsersCodes() throws Exception {
		IUserDeptAuthorityService service = applicationContext.getBean("userDeptAuthorityService", IUserDeptAuthorityService.class);
		// Before the save, user 000002 has only D110.
		assertEquals("[D110]", service.queryUserDeptDataByCodeForCache("000002").toString());
		// A single department, D200, is saved with subOrg set to true.
		assertTrue(call(URL + "saveUserDepts.action", "userDeptDataEntityVo.userCode", "000002",
				"userDeptDataEntityVo.deptDataEntities[0].dept.deptCode", "D200",
				"userDeptDataEntityVo.deptDataEntities[0].userEntity.userName", "000002",
				"userDeptDataEntityVo.deptDataEntities[0].subOrg", "true").get("success").asBoolean());
		// The saved rows are read back as tree nodes, one per department, each carrying its subOrg
		// flag.
		JsonNode nodes = call(URL + "initUserDeptData.action", "userDeptDataEntityVo.userCode", "000002").get("nodes");
		assertEquals(1, nodes.size());
		assertEquals("D200", nodes.get(0).get("id").asText());
		assertTrue(nodes.get(0).get("subOrg").asBoolean());
		// with sub-organisations: the department and the ones below it
		assertEquals("[D200, D210]", service.queryUserDeptDataByCodeForCache("000002").toString());
		// A save that has a user code but no departments is refused.
		assertFalse(call(URL + "saveUserDepts.action", "userDeptDataEntityVo.userCode", "000002").get("success").asBoolean());
	}
}
