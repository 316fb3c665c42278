/*
 * Drives the route screen's actions as the logged-in user and checks the JSON they return. The
 * grid query filters by warehouse and pages with limit and start. The add test shows three things:
 * region ids are resolved into names, the area id comes back prefixed, and the same route or one
 * without a province is refused. The row is then deleted by the id the grid returned, so warehouse
 * 3 ends with no routes.
 */
package com.brilarix.dpap.module.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

public class RouteActionTest extends CarrierTestSupport {

	private static final String URL = "/carrier/route_";

	/**
	 * Success is asserted here, so callers only read totalCount or the route list from the answer.
	 */
	private JsonNode grid(String... filter) throws Exception {
		JsonNode answer = call(URL + "queryListRouteEntity.action", filter);
		assertTrue(answer.get("success").asBoolean());
		return answer;
	}

	@Test
	public void gridListsSeededRoutesWithNames() throws Exception {
		// The seeded data holds exactly one route for warehouse 1, so this page has a single row.
		JsonNode answer = grid("routeRquestVo.routeDto.warehouseId", "1", "limit", "20", "start", "0");
		assertEquals(1, answer.get("totalCount").asInt());
		JsonNode row = answer.get("routeResponseVo").get("listRouteDto").get(0);
		assertEquals("上海浦东仓", row.get("warehouseName").asText());
		assertEquals("顺丰速运有限公司", row.get("carrierName").asText());
		assertEquals("浦东新区", row.get("areaName").asText());
	}

	@Test
	public void addResolvesRegionCodesRefusesTheSameRouteAndDeleteByStringId() throws Exception {
		// The same parameter array is sent twice, so the second add is an exact duplicate of the
		// first.
		String[] route = { "routeRquestVo.routeEntity.warehouseId", "3", "routeRquestVo.routeEntity.customerId", "1",
				"routeRquestVo.routeEntity.carrierId", "102", "routeRquestVo.routeEntity.provinceId", "110000",
				"routeRquestVo.routeEntity.cityId", "110100", "routeRquestVo.routeEntity.areaId", "110105" };
		assertTrue(call(URL + "addRoute.action", route).get("success").asBoolean());
		JsonNode row = grid("routeRquestVo.routeDto.warehouseId", "3", "limit", "20", "start", "0").get("routeResponseVo")
				.get("listRouteDto").get(0);
		// Area 110105 is listed as R110105, while the province and creator come back as names.
		assertEquals("R110105", row.get("areaId").asText());
		assertEquals("北京市", row.get("provinceName").asText());
		assertEquals("系统管理员", row.get("creator").asText());

		JsonNode again = call(URL + "addRoute.action", route);
		assertFalse(again.get("success").asBoolean());
		assertEquals("存在 相同的数据!", again.get("message").asText());
		// Sending only a warehouse id fails on the missing province before any other check shown
		// here.
		assertEquals("省信息为空!", call(URL + "addRoute.action", "routeRquestVo.routeEntity.warehouseId", "3")
				.get("message").asText());

		// The id goes back as the text the grid returned.
		assertTrue(call(URL + "deleteRoute.action", "routeRquestVo.routeEntity.id", row.get("id").asText()).get("success")
				.asBoolean());
		// Without limit and start the grid still reports totalCount, which is zero once the route
		// is deleted.
		assertEquals(0, grid("routeRquestVo.routeDto.warehouseId", "3").get("totalCount").asInt());
	}
}
