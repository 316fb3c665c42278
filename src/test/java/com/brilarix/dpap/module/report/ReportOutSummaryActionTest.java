/*
 * Tests the outbound summary grid, the owner ranking and their exports over rows stored through
 * the push service, then checks how that service splits a push into batches of at most 500. Rows
 * come from row, which fixes the order count at finished + 5 and the flag at "day". The batching
 * test swaps the service's DAO for a recording proxy and restores the real one in a finally block,
 * so later tests keep the real DAO. The rows each test stores are deleted after it, as other tests
 * count these tables.
 */
package com.brilarix.dpap.module.report;

import static org.junit.Assert.assertEquals;

import com.brilarix.dpap.module.report.outsummary.server.dao.IOutMoveSummaryDao;
import com.brilarix.dpap.module.report.outsummary.server.service.impl.OutMoveSummaryServiceImpl;
import com.brilarix.dpap.module.report.outsummary.shared.domain.OutMoveSummaryEntity;
import com.fasterxml.jackson.databind.JsonNode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.After;
import org.junit.Test;

/**
 * 019's outbound summary grid and owner ranking over the summaries WMS pushes, and the 500-row
 * batches the push services store in.
 */
public class ReportOutSummaryActionTest extends ReportTestSupport {

	/**
	 * Names are derived from the codes (warehouse + "仓", owner + "货主"), so the ranking's name
	 * filter "货主" matches every owner created here.
	 */
	private static OutMoveSummaryEntity row(String warehouse, String owner, double finished) {
		OutMoveSummaryEntity row = new OutMoveSummaryEntity();
		row.setWarehouseCode(warehouse);
		row.setWarehouseName(warehouse + "仓");
		row.setCompangyCode(owner);
		row.setCompangyName(owner + "货主");
		row.setBusinessDate(new Date());
		row.setOutOrderNum(finished + 5);
		row.setFinishedOrderNum(finished);
		row.setFlag("day");
		return row;
	}

	/** Takes the stored rows out again, as other reports' tests count the rows of these tables. */
	@After
	public void removeStoredRows() {
		// P1 and P2 come from the summary test, B1 from the batching test, which stores into both
		// tables.
		jdbc().update("DELETE FROM T_RPT_OUT_MOVE_SUMMARY WHERE WAREHOUSE_CODE IN ('P1', 'P2', 'B1')");
		jdbc().update("DELETE FROM T_RPT_OUT_MOVE_MINUTE WHERE WAREHOUSE_CODE = 'B1'");
	}

	@Test
	public void summaryAndRankingOfTheHourPushed() throws Exception {
		// The mark is the current hour's flag, so the stored rows count as pushed this hour and
		// today's grid picks them up.
		long mark = Long.parseLong(hourFlag());
		List<OutMoveSummaryEntity> rows = new ArrayList<OutMoveSummaryEntity>();
		rows.add(row("P1", "Q1", 7));
		rows.add(row("P2", "Q1", 3));
		rows.add(row("P1", "Q2", 9));
		for (OutMoveSummaryEntity r : rows) {
			r.setMark(mark);
		}
		// Stored through the service bean directly rather than through an HTTP push.
		bean("outMoveSummaryService", OutMoveSummaryServiceImpl.class).storeOutMoveSummary(rows, "day");

		// limit 1 with pageSize 2 asks for the second page of one row: P1 has two owners, and Q2
		// is the one shown on that page.
		JsonNode grid = call(URL + "outMoveSummary_queryOutSummary.action", "outMoveSummaryVo.endTime", today(),
				"outMoveSummaryVo.warehouseCode", "P1", "limit", "1", "pageSize", "2");
		assertEquals(2, grid.get("totalCount").asLong());
		assertEquals("Q2", grid.get("listOutSummary").get(0).get("companyCode").asText());
		// the export starts at the first row whatever page the grid shows
		Sheet summary = export(URL + "outMoveSummary_exportOutSummaryInfo.action", "outMoveSummaryVo.endTime", today(),
				"outMoveSummaryVo.warehouseCode", "P1", "pageSize", "2");
		assertEquals("出库订单汇总报表", summary.getSheetName());
		// Three rows are the header and both P1 owners, although the grid showed only one.
		assertEquals(3, summary.getPhysicalNumberOfRows());

		JsonNode ranking = call(URL + "outOrderRanking_queryOutOrder.action", "outOrderRankingEntityVo.endTime", today(),
				"outOrderRankingEntityVo.companyName", "货主", "limit", "10", "pageSize", "1");
		// Q1 is ranked first because its finished orders add up across warehouses, 7 + 3 = 10.0.
		assertEquals("Q1 10.0", ranking.get("outOrderList").get(0).get("companyCode").asText() + " "
				+ ranking.get("outOrderList").get(0).get("finishedOrderNum").asText());
		assertEquals(3, export(URL + "outOrderRanking_export0utOrderInfo.action", "outOrderRankingEntityVo.endTime", today(),
				"outOrderRankingEntityVo.companyName", "货主", "pageSize", "3").getPhysicalNumberOfRows());
	}

	@Test
	public void pushesAreStoredInBatchesOf500() throws Exception {
		OutMoveSummaryServiceImpl service = bean("outMoveSummaryService", OutMoveSummaryServiceImpl.class);
		// The real DAO is kept both to forward calls to and to put back afterwards.
		final IOutMoveSummaryDao dao = bean("outMoveSummaryDao", IOutMoveSummaryDao.class);
		final List<String> batches = new ArrayList<String>();
		// The proxy records each called method's name and the size of its first argument, a list,
		// then forwards the call so the rows are still stored.
		service.setOutMoveSummaryDao((IOutMoveSummaryDao) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IOutMoveSummaryDao.class }, (proxy, method, args) -> {
					batches.add(method.getName() + " " + ((List<?>) args[0]).size());
					return method.invoke(dao, args);
				}));
		try {
			List<OutMoveSummaryEntity> rows = new ArrayList<OutMoveSummaryEntity>();
			// 1001 rows split into batches of 500, 500 and 1.
			for (int i = 0; i < 1001; i++) {
				rows.add(row("B1", "B" + i, i));
			}
			service.storeOutMoveSummary(rows, "MINITUE_MOVE_REPORT");
			// A "day" push of exactly 500 rows goes out as a single call to a different DAO
			// method.
			service.storeOutMoveSummary(rows.subList(0, 500), "day");
		} finally {
			// Restored in finally so a failure cannot leave the proxy in the shared service.
			service.setOutMoveSummaryDao(dao);
		}
		assertEquals("[insertMiniOutMove 500, insertMiniOutMove 500, insertMiniOutMove 1, storeOutMoveSummary 500]", batches.toString());
		assertEquals(1001, jdbc().queryForObject("SELECT COUNT(*) FROM T_RPT_OUT_MOVE_MINUTE WHERE WAREHOUSE_CODE = 'B1'", Integer.class)
				.intValue());
	}
}
