/*
 * Covers the shared report screens. These are the REST not-found answers, the pickers over the
 * base tables, and the settings screens for area mapping, URL mapping, company and warehouse base
 * info, display warehouses and role warehouses. Each settings test runs its own sequence of save,
 * query, update, toggle and delete. Later steps use the id read by an earlier query, so the order
 * inside a test matters. Most tests delete what they created so the seeded counts that other tests
 * assert stay the same. codes joins one field of every row, letting one string compare check both
 * the content and the order of a list.
 */
package com.brilarix.dpap.module.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

/**
 * 020_report: pickers, base data and settings screens; the JAX-RS endpoint's dispatch.
 */
public class ReportCommonActionTest extends ReportTestSupport {

	/**
	 * Joins the field of each row in list order with single spaces and trims the trailing one; an
	 * empty list gives an empty string.
	 */
	private static String codes(JsonNode rows, String field) {
		StringBuilder sb = new StringBuilder();
		for (JsonNode row : rows) {
			sb.append(row.get(field).asText()).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void restTypesWithoutATargetAndReadsOfAWriteOnlyTargetAreNotFound() throws Exception {
		// the read path used to call the target's inherited dispatcher again and again
		assertEquals("找不到指定接口方法", postRest("handleWmspMesssage", "{\"type\":\"QUANLITY_REPORT_TYPE\"}").get("failureReason").asText());
		assertEquals("找不到指定接口方法", postRest("busnessWmspMesssage", "{\"type\":\"NO_SUCH_TYPE\"}").get("failureReason").asText());
	}

	@Test
	public void pickersShowTheRowsOfTheirTables() throws Exception {
		// An empty name filter lists every seeded warehouse, ordered by code.
		JsonNode wh = call(URL + "baseCommon_queryWarehouseInfo.action", "limit", "10", "start", "0",
				"warehouseVo.warehouseQuery.warehouseName", "");
		assertEquals("BJ01 GZ01 SH01", codes(wh.get("warehouseVo").get("warehouseList"), "warehouseCode"));
		// The name filter 日化 matches exactly one company.
		assertEquals(1, call(URL + "baseCommon_queryCompanyInfo.action", "limit", "10", "start", "0",
				"companyVo.companyQuery.companyName", "日化").get("totalCount").asLong());
		assertEquals(3, call(URL + "baseCommon_queryCarryInfo.action", "limit", "10", "start", "0",
				"carryVo.carryQuery.carryName", "").get("totalCount").asLong());
		// With limit 2 only the first two area codes come back.
		assertEquals("EAST NORTH", codes(call(URL + "baseCommon_queryAreaInfo.action", "limit", "2", "start", "0",
				"areaVo.areaQuery.areaName", "").get("areaVo").get("areaList"), "areaCode"));
		assertTrue(call(URL + "baseCommon_queryDeptInfo.action", "limit", "10", "start", "0", "deptVo.deptQuery.deptName", "")
				.get("totalCount").asLong() > 0);
		JsonNode emp = call(URL + "baseCommon_queryEmployeeInfo.action", "limit", "10", "start", "0",
				"employeeVo.employeeQuery.empName", "系统管理员");
		// The employee found by name is the administrator, code 000001.
		assertEquals("000001", emp.get("employeeVo").get("employeeList").get(0).get("empCode").asText());
	}

	@Test
	public void warehousePickerOfAWarehouseDepartmentAddsItsOwnWarehouse() throws Exception {
		// user 2 (000002) has role WAREHOUSE (SH01) and works in 上海仓, unified code U110
		jdbc().update("INSERT INTO T_RPT_WAREHOUSE (WAREHOUSE_CODE, WAREHOUSE_NAME) VALUES ('U110', '上海仓')");
		// Switches the session to user 2 so the picker applies that user's role and department.
		login("2");
		JsonNode answer = call(URL + "baseCommon_queryWarehouseInfo.action", "limit", "10", "start", "0",
				"warehouseVo.warehouseQuery.warehouseName", "");
		// Deleting before the assert keeps U110 out of the table even when the assert fails.
		jdbc().update("DELETE FROM T_RPT_WAREHOUSE WHERE WAREHOUSE_CODE = 'U110'");
		// The picker lists the role's SH01 and adds the department's own U110.
		assertEquals("SH01 U110", codes(answer.get("warehouseVo").get("warehouseList"), "warehouseCode"));
	}

	@Test
	public void areaMappingKeepsOneAreaPerWarehouse() throws Exception {
		String save = URL + "areaMapping_saveAreaMapping.action";
		// The first area for BJ01 saves.
		assertTrue(call(save, "areaMapping.areaCode", "NORTH", "areaMapping.areaName", "华北区", "areaMapping.warehouseCode", "BJ01",
				"areaMapping.warehouseName", "北京仓").get("success").asBoolean());
		JsonNode again = call(save, "areaMapping.areaCode", "EAST", "areaMapping.warehouseCode", "BJ01");
		// A second, different area for the same warehouse is refused with a message.
		assertFalse(again.get("success").asBoolean());
		assertEquals("同一仓库不允许保存不同的区域", again.get("message").asText());

		JsonNode list = call(URL + "areaMapping_queryAreaMappList.action", "areaMapping.warehouseCode", "BJ01", "pageSize", "1", "limit", "10");
		JsonNode row = list.get("areaMappingList").get(0);
		// The creating user is recorded as the logged-in administrator's name.
		assertEquals("系统管理员", row.get("createUser").asText());
		String id = row.get("id").asText();
		// the row itself does not count as a duplicate when it is edited
		assertTrue(call(URL + "areaMapping_updateAreaMapping.action", "areaMapping.id", id, "areaMapping.areaCode", "EAST",
				"areaMapping.areaName", "华东区", "areaMapping.warehouseCode", "BJ01", "areaMapping.warehouseName", "北京仓")
				.get("success").asBoolean());
		call(URL + "areaMapping_areaActiveOrUnActive.action", "areaMapping.id", id, "areaMapping.active", "N");
		row = call(URL + "areaMapping_queryAreaMappList.action", "areaMapping.warehouseCode", "BJ01", "pageSize", "1", "limit", "10")
				.get("areaMappingList").get(0);
		// The update changed the area to EAST and the toggle set active to N.
		assertEquals("EAST N", row.get("areaCode").asText() + " " + row.get("active").asText());
		call(URL + "areaMapping_deleteAreaMapping.action", "areaMapping.id", id);
		// After the delete only the two seeded mappings remain.
		assertEquals(2, call(URL + "areaMapping_queryAreaMappList.action", "areaMapping.areaName", "", "pageSize", "1", "limit", "10")
				.get("totalCount").asLong());
	}

	@Test
	public void urlMappingPagesByRowAndTogglesAndDeletes() throws Exception {
		assertTrue(call(URL + "urlMapping_saveUrlMapping.action", "urlMapping.warehouseCode", "BJ01", "urlMapping.warehouseName", "北京仓",
				"urlMapping.address", "http://127.0.0.1:18080/wms/report").get("success").asBoolean());
		// page 2 of 2 rows a page is the third and fourth row, and the total is the count of all rows
		// (with the addresses of 019's six board warehouses W001-W006)
		JsonNode page = call(URL + "urlMapping_queryUrlMappList.action", "urlMapping.address", "", "pageSize", "2", "limit", "2");
		assertEquals(9, page.get("totalCount").asLong());
		assertEquals("SH01 W001", codes(page.get("urlMappingList"), "warehouseCode"));
		// The new row's id is read from the table and drives the toggle and the delete.
		String id = jdbc().queryForObject("SELECT ID FROM T_RPT_URL_MAPPING WHERE WAREHOUSE_CODE = 'BJ01'", String.class);
		call(URL + "urlMapping_activeOrUnActive.action", "urlMapping.id", id, "urlMapping.active", "N");
		// The SQL concatenation checks the active flag and the modifying user in one value.
		assertEquals("N 系统管理员", jdbc().queryForObject("SELECT ACTIVE || ' ' || MODIFY_USER FROM T_RPT_URL_MAPPING WHERE ID = ?",
				String.class, id));
		call(URL + "urlMapping_deleteUrlMapping.action", "urlMapping.id", id);
		// Nine rows minus the deleted one.
		assertEquals(8, call(URL + "urlMapping_queryUrlMappList.action", "urlMapping.address", "", "pageSize", "1", "limit", "10")
				.get("totalCount").asLong());
	}

	@Test
	public void companyBaseInfoSaveUpdateToggleDelete() throws Exception {
		// Saves a company with a new code C003 so every later step can find it by code.
		call(URL + "companyInfoBase_saveCompanyBaseInfo.action", "companyBaseInfo.companyCode", "C003", "companyBaseInfo.companyName", "西部酒业");
		String query = URL + "companyInfoBase_queryCompanyBaseInfo.action";
		JsonNode row = call(query, "companyBaseInfo.companyCode", "C003", "pageSize", "1", "limit", "10").get("companyInfoList").get(0);
		call(URL + "companyInfoBase_updateCompanyBaseInfo.action", "companyBaseInfo.id", row.get("id").asText(),
				"companyBaseInfo.companyCode", "C003", "companyBaseInfo.companyName", "西部酒业集团");
		call(URL + "companyInfoBase_companyInfoActiveOrUnActive.action", "companyBaseInfo.id", row.get("id").asText(),
				"companyBaseInfo.active", "N");
		row = call(query, "companyBaseInfo.companyCode", "C003", "pageSize", "1", "limit", "10").get("companyInfoList").get(0);
		// The re-query shows both the new name and the inactive flag.
		assertEquals("西部酒业集团 N", row.get("companyName").asText() + " " + row.get("active").asText());
		call(URL + "companyInfoBase_deleteCompanyBaseInfo.action", "companyBaseInfo.id", row.get("id").asText());
		// No C003 row is left once the sequence ends.
		assertEquals(0, call(query, "companyBaseInfo.companyCode", "C003", "pageSize", "1", "limit", "10").get("totalCount").asLong());
	}

	@Test
	public void warehouseBaseInfoChangesShowInTheWarehouseList() throws Exception {
		call(URL + "warehouseBaseInfo_saveWarehouseBaseInfo.action", "warehouseBaseInfo.warehouseCode", "SH02",
				"warehouseBaseInfo.warehouseName", "上海二号仓");
		// The new SH02 joins the warehouse list in code order.
		assertEquals("BJ01 GZ01 SH01 SH02", codes(call(URL + "wareHouseBase_initWareHouse.action").get("wareHouseList"), "warehouseCode"));
		String query = URL + "warehouseBaseInfo_queryWarehouseBaseInfo.action";
		String id = call(query, "warehouseBaseInfo.warehouseCode", "SH02", "pageSize", "1", "limit", "10").get("warehouseInfoList").get(0)
				.get("id").asText();
		call(URL + "warehouseBaseInfo_updateWarehouseBaseInfo.action", "warehouseBaseInfo.id", id, "warehouseBaseInfo.warehouseCode",
				"SH02", "warehouseBaseInfo.warehouseName", "上海浦东仓");
		call(URL + "warehouseBaseInfo_warehouseInfoActiveOrUnActive.action", "warehouseBaseInfo.id", id, "warehouseBaseInfo.active", "N");
		// Once inactive, SH02 drops out of this list, while the base-info query below still finds
		// it under its new name.
		assertEquals("BJ01 GZ01 SH01", codes(call(URL + "wareHouseBase_initWareHouse.action").get("wareHouseList"), "warehouseCode"));
		assertEquals("上海浦东仓", call(query, "warehouseBaseInfo.warehouseCode", "SH02", "pageSize", "1", "limit", "10")
				.get("warehouseInfoList").get(0).get("warehouseName").asText());
		call(URL + "warehouseBaseInfo_deleteWarehouseBaseInfo.action", "warehouseBaseInfo.id", id);
		// Back to the three seeded warehouses.
		assertEquals(3, call(query, "warehouseBaseInfo.warehouseName", "", "pageSize", "1", "limit", "10").get("totalCount").asLong());
	}

	@Test
	public void displayWarehouseInsertUpdateDelete() throws Exception {
		String list = URL + "configDisplayWh_queryConfigDisplayWhList.action";
		call(URL + "configDisplayWh_insertConfigDisplayWh.action", "configDisplayWhEntity.warehouseCode", "GZ01",
				"configDisplayWhEntity.warehouseName", "广州仓");
		JsonNode rows = call(list, "configDisplayWhVo.warehouseName", "", "limit", "10", "start", "0").get("configDisplayWhList");
		// The new GZ01 sorts ahead of the seeded SH01, so the first row's id is the new one.
		assertEquals("GZ01 SH01", codes(rows, "warehouseCode"));
		String id = rows.get(0).get("id").asText();
		call(URL + "configDisplayWh_updateConfigDisplayWh.action", "configDisplayWhEntity.id", id,
				"configDisplayWhEntity.warehouseCode", "BJ01", "configDisplayWhEntity.warehouseName", "北京仓");
		assertEquals("BJ01 SH01", codes(call(list, "configDisplayWhVo.warehouseName", "", "limit", "10", "start", "0")
				.get("configDisplayWhList"), "warehouseCode"));
		// The delete takes the id under configDisplayWhVo, not configDisplayWhEntity.
		call(URL + "configDisplayWh_deleteConfigDisplayWh.action", "configDisplayWhVo.id", id);
		// Only the seeded SH01 remains.
		assertEquals("SH01", codes(call(list, "configDisplayWhVo.warehouseName", "", "limit", "10", "start", "0")
				.get("configDisplayWhList"), "warehouseCode"));
	}

	@Test
	public void roleWarehousesAreAddedAndTakenAway() throws Exception {
		assertTrue(codes(call(URL + "rolePermission_queryUserRole.action", "userInfoVo.roleName", "", "pageSize", "1", "limit", "10")
				.get("userRoleList"), "roleCode").contains("WAREHOUSE"));
		String lack = URL + "rolePermission_queryUserWarehouse.action";
		// The add state lists the warehouses the role does not yet have.
		assertEquals("BJ01 GZ01", codes(call(lack, "userInfoVo.state", "add", "userInfoVo.roleCode", "WAREHOUSE", "pageSize", "1",
				"limit", "10").get("warehouseList"), "warehouseCode"));
		call(URL + "rolePermission_allocation.action", "status", "add", "ids", "WH2,WH3", "roleCode", "WAREHOUSE", "roleName", "仓库主管");
		// After adding the two ids, the view state lists all three warehouses.
		assertEquals("BJ01 GZ01 SH01", codes(call(lack, "userInfoVo.state", "view", "userInfoVo.roleCode", "WAREHOUSE", "pageSize", "1",
				"limit", "10").get("warehouseList"), "warehouseCode"));
		// Allocating the same ids with status update takes them away again.
		call(URL + "rolePermission_allocation.action", "status", "update", "ids", "WH2,WH3", "roleCode", "WAREHOUSE", "roleName", "仓库主管");
		JsonNode has = call(lack, "userInfoVo.state", "update", "userInfoVo.roleCode", "WAREHOUSE", "pageSize", "1", "limit", "10");
		assertEquals(1, has.get("totalCount").asLong());
		// The update state now lists just the one warehouse the role keeps.
		assertEquals("SH01", codes(has.get("warehouseList"), "warehouseCode"));
	}
}
