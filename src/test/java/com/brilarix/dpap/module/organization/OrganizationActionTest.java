/*
 * Calls the organization actions as a logged-in user to check the department tree, the department
 * and employee lists and selectors, and paged totals. One test renames a department through the
 * department service bean, then reads the tree and the cached lookup again to see the new name in
 * both.
 */
package com.brilarix.dpap.module.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.module.organization.server.service.IDepartmentService;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;
import com.brilarix.dpap.test.ActionTestSupport;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;

public class OrganizationActionTest extends ActionTestSupport {

	private static final String URL = "/organization/department_";

	@Before
	public void logIn() {
		login("1");
	}

	@Test
	public void treeLevelIsReloadedAfterADepartmentChanges() throws Exception {
		// The children of D200 come back under "nodes", and the first of them is D210.
		JsonNode nodes = call(URL + "loadDepartmentTree.action", "node", "D200").get("nodes");
		assertEquals("广州仓", nodes.get(0).get("text").asText());
		assertEquals("D200", nodes.get(0).get("parentId").asText());

		IDepartmentService service = applicationContext.getBean("departmentService", IDepartmentService.class);
		DepartmentEntity dept = service.queryDeptByCodeForCache("D210");
		dept.setDeptName("广州一仓");
		// The next tree load must show the new name, so the tree is not served from before the
		// update.
		service.updateById(dept);
		assertEquals("广州一仓", call(URL + "loadDepartmentTree.action", "node", "D200").get("nodes").get(0).get("text").asText());
		// The cached lookup by code also returns the new name after the update.
		assertEquals("广州一仓", service.queryDeptByCodeForCache("D210").getDeptName());
	}

	@Test
	public void departmentListsSelectorAndLongestSequences() throws Exception {
		// totalCount counts every match while limit 1 caps the page at one row: 2 against 1.
		JsonNode page = call(URL + "findAllDepartment.action", "deptName", "分部", "limit", "1", "start", "0");
		assertEquals(2, page.get("totalCount").asLong());
		assertEquals(1, page.get("departments").size());
		// The selector matches part of a name and returns department D110 first.
		assertEquals("D110", call(URL + "findAllDepartmentBySelector.action", "departmentVo.selectorParam", "上海", "limit", "10",
				"start", "0").get("departments").get(0).get("deptCode").asText());
		// "华" matches the two branches D100 and D200; "仓" the three open warehouses (D130 is closed)
		JsonNode seqs = call(URL + "querySeq.action", "deptName", "华").get("seqList");
		assertEquals("[\"/D000/D100\",\"/D000/D200\"]", seqs.toString());
		assertEquals(3, call(URL + "querySeq.action", "deptName", "仓").get("seqList").size());
	}

	@Test
	public void employeesByFilterAndSelector() throws Exception {
		// Filters by position; the total counts only employees of open departments.
		JsonNode page = call("/organization/employee_findAllEmployee.action", "employeeVo.position", "仓管员", "limit", "10", "start", "0");
		// 赵六's department D130 is closed
		assertEquals(2, page.get("totalCount").asLong());
		page = call("/organization/employee_findAllEmployee.action", "employeeVo.deptName", "上海", "limit", "10", "start", "0");
		// Filtering by department name returns a list whose first employee is checked by name.
		assertEquals("张三", page.get("employeeList").get(0).get("empName").asText());
		JsonNode selector = call("/organization/employee_queryEmpCommSelector.action", "employeeVo.selectorParam", "lisi", "limit", "10",
				"start", "0");
		assertEquals("000003", selector.get("employeeList").get(0).get("empCode").asText());
		// The selector text matches exactly one employee, with code 000003.
		assertTrue(selector.get("totalCount").asLong() == 1);
	}
}
