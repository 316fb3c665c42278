package com.brilarix.dpap.module.report;

import com.brilarix.dpap.test.ActionTestSupport;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;

import javax.sql.DataSource;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.AfterClass;
import org.junit.Before;
import org.springframework.jdbc.core.JdbcTemplate;

import stubs.http.HttpStandIn;

/**
 * 019's report tests: logged in as the seeded administrator, with the HTTP stand-in on a free port
 * and the seeded WMS address of the board warehouses W001-W006 (/wms/move) pointed at it.
 */
public abstract class BoardTestSupport extends ActionTestSupport {

	protected static final String URL = "/report/";

	private static HttpServer standIn;

	@Before
	public void logInAndPointWmsAtStandIn() throws Exception {
		if (standIn == null) {
			standIn = HttpStandIn.start(0);
		}
		jdbc().update("UPDATE T_RPT_URL_MAPPING SET ADDRESS = ? WHERE WAREHOUSE_CODE LIKE 'W00_'",
				"http://127.0.0.1:" + standIn.getAddress().getPort() + "/wms/move");
		login("1");
	}

	/** The port the test's HTTP stand-in listens on. */
	protected static int standInPort() {
		return standIn.getAddress().getPort();
	}

	@AfterClass
	public static void stopStandIn() {
		if (standIn != null) {
			standIn.stop(0);
			standIn = null;
		}
	}

	protected JdbcTemplate jdbc() {
		return new JdbcTemplate(applicationContext.getBean("dataSource", DataSource.class));
	}

	protected <T> T bean(String name, Class<T> type) {
		return applicationContext.getBean(name, type);
	}

	/**
	 * Calls an export URL and reads the answer back as a workbook; returns its first sheet.
	 */
	protected Sheet export(String uri, String... params) throws Exception {
		callText(uri, params);
		return new XSSFWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheetAt(0);
	}
}
