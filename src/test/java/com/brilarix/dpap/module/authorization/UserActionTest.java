/*
 * Tests the user-maintenance actions and checks some of their effects directly in the database
 * through a JdbcTemplate on the context's data source. Every test except the first logs in as user
 * "1"; the first sends its request without a login and expects the not-logged-in answer. The tests
 * cover paging that leaves out users of a closed department, saving and then updating a user (its
 * stored password, roles, begin time and role log), one-key creation of users from positions,
 * password change, and the lists used to assign roles and pick employees.
 */
package com.brilarix.dpap.module.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.test.ActionTestSupport;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import javax.sql.DataSource;

public class UserActionTest extends ActionTestSupport {

	private static final String URL = "/authorization/user_";

	/**
	 * A new JdbcTemplate is made for each query on the dataSource bean, so rows can be read
	 * without going through the actions.
	 */
	private JdbcTemplate jdbc() {
		return new JdbcTemplate(applicationContext.getBean("dataSource", DataSource.class));
	}

	@Test
	public void withoutLoginTheScreenAnswersNotLoggedIn() throws Exception {
		JsonNode answer = call(URL + "findAllUser.action");
		assertFalse(answer.get("success").asBoolean());
		assertEquals("用户未登录或登录已失效", answer.get("message").asText());
	}

	@Test
	public void pageAndTotalLeaveOutUsersOfClosedDepartments() throws Exception {
		login("1");
		// The search by employee code finds one user on the page, and totalCount agrees with it.
		JsonNode answer = call(URL + "findAllUser.action", "user.empEntity.empCode", "000001", "limit", "10", "start", "0");
		assertTrue(answer.get("success").asBoolean());
		assertEquals("系统管理员", answer.get("userList").get(0).get("empEntity").get("empName").asText());
		assertEquals(1, answer.get("totalCount").asLong());
		// 000005 works in the closed department D130: neither listed nor counted
		answer = call(URL + "findAllUser.action", "user.empEntity.empCode", "000005", "limit", "10", "start", "0");
		// Both the page and the count leave out the user of the closed department, so the two stay
		// consistent.
		assertEquals(0, answer.get("userList").size());
		assertEquals(0, answer.get("totalCount").asLong());
		// Filtering by department code D110 lists user 000002 first.
		assertEquals("000002", call(URL + "findAllUser.action", "deptCode", "D110", "limit", "10", "start", "0")
				.get("userList").get(0).get("userName").asText());
	}

	@Test
	public void saveThenUpdateReplacesRolesKeepsBeginTimeAndLogs() throws Exception {
		login("1");
		assertTrue(call(URL + "saveUser.action", "user.userName", "000004", "user.active", "Y", "user.password", "abc",
				"chooesRoles", "WAREHOUSE").get("success").asBoolean());
		Map<String, Object> row = jdbc().queryForMap("SELECT * FROM T_DPAP_USER WHERE USER_NAME = '000004'");
		// The stored PASSWORD is a fixed string rather than the "abc" that was sent; the
		// password-change test expects the same string for the same input.
		assertEquals("9098b617171e5464c43a69093fed6963", row.get("PASSWORD"));
		assertEquals("WAREHOUSE", call(URL + "findAuthedRoles.action", "userCode", "000004").get("roleList").get(0).get("roleCode").asText());

		// The update sends the database ID read above; the role sent here replaces WAREHOUSE
		// instead of being added to it.
		JsonNode updated = call(URL + "updateUser.action", "user.id", (String) row.get("ID"), "user.userName", "000004",
				"user.active", "Y", "chooesRoles", "AUDITOR");
		assertEquals("修改成功", updated.get("message").asText());
		JsonNode authed = call(URL + "findAuthedRoles.action", "userCode", "000004").get("roleList");
		assertEquals(1, authed.size());
		assertEquals("AUDITOR", authed.get(0).get("roleCode").asText());
		// BEGIN_TIME is still set after the update, which did not send it.
		assertTrue(jdbc().queryForObject("SELECT BEGIN_TIME FROM T_DPAP_USER WHERE USER_NAME = '000004'", Object.class) != null);
		// Two role-log rows exist for the user, one from the save and one from the update.
		assertEquals(Integer.valueOf(2), jdbc().queryForObject(
				"SELECT COUNT(*) FROM T_DPAP_USER_ROLE_LOG WHERE USER_CODE = '000004'", Integer.class));

		// an update without the id is refused rather than failing
		assertEquals("用户ID为空", call(URL + "updateUser.action", "user.userName", "000004", "user.active", "Y")
				.get("message").asText());
	}

	@Test
	public void oneKeySaveCreatesUsersForThePositionsOfADepartment() throws Exception {
		login("1");
		// Position names are sent as one comma-separated string together with a unified code and a
		// role; user 000003 is expected to be created from them.
		assertTrue(call(URL + "oneKeySaveUser.action", "permissionEntity.roleCode", "AUDITOR",
				"permissionEntity.positionNames", "仓管员,仓库主管", "permissionEntity.unifiedCode", "U120").get("success").asBoolean());
		// The created user's PASSWORD is a fixed string that differs from the one stored for
		// "abc".
		assertEquals("e10adc3949ba59abbe56e057f20f883e",
				jdbc().queryForObject("SELECT PASSWORD FROM T_DPAP_USER WHERE USER_NAME = '000003'", String.class));
		assertEquals("AUDITOR", call(URL + "findAuthedRoles.action", "userCode", "000003").get("roleList").get(0)
				.get("roleCode").asText());
	}

	@Test
	public void passwordChangeAndItsBlankCase() throws Exception {
		login("1");
		assertTrue(call(URL + "updatePassword.action", "empCode", "000002", "newPassword", "abc").get("success").asBoolean());
		assertEquals("9098b617171e5464c43a69093fed6963",
				jdbc().queryForObject("SELECT PASSWORD FROM T_DPAP_USER WHERE USER_NAME = '000002'", String.class));
		// A password that is only a space counts as blank and is refused.
		assertEquals("密码为空", call(URL + "updatePassword.action", "empCode", "000002", "newPassword", " ").get("message").asText());
	}

	@Test
	public void roleListsForAssigningAndEmployeesToPick() throws Exception {
		login("1");
		// All three roles are listed for assignment.
		assertEquals(3, call(URL + "findAllRoles.action").get("roleList").size());
		// Roles left to assign to 000001 must not include ADMIN.
		JsonNode left = call(URL + "findLeftRoles.action", "userCode", "000001").get("roleList");
		for (JsonNode role : left) {
			assertFalse("ADMIN".equals(role.get("roleCode").asText()));
		}
		// The employee search on the name fragment "王" finds only 000004.
		JsonNode employees = call(URL + "findAllEmployee.action", "empEntity.empName", "王", "limit", "10", "start", "0");
		assertEquals("000004", employees.get("employeeList").get(0).get("empCode").asText());
		assertEquals(1, employees.get("totalCount").asLong());
	}
}
