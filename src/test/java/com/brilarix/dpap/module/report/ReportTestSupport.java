package com.brilarix.dpap.module.report;

import com.brilarix.dpap.test.ActionTestSupport;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.sql.DataSource;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.AfterClass;
import org.junit.Before;
import org.springframework.jdbc.core.JdbcTemplate;

import stubs.http.HttpStandIn;

/**
 * Report tests: logged in as the seeded administrator (user id 1, employee 000001), with the HTTP
 * stand-in on a free port and the seeded WMS addresses pointed at it.
 */
public abstract class ReportTestSupport extends ActionTestSupport {

	private static HttpServer standIn;

	protected static String today() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	@Before
	public void logInAndPointWmsAtStandIn() throws Exception {
		if (standIn == null) {
			standIn = HttpStandIn.start(0);
		}
		jdbc().update("UPDATE T_RPT_URL_MAPPING SET ADDRESS = ?",
				"http://127.0.0.1:" + standIn.getAddress().getPort() + "/wms/report");
		login("1");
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

	/**
	 * Calls an export URL and reads the answer back as a workbook; returns its first sheet.
	 */
	protected Sheet export(String uri, String... params) throws Exception {
		callText(uri, params);
		return new XSSFWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheetAt(0);
	}
}
