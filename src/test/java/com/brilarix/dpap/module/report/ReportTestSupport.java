package com.brilarix.dpap.module.report;

import static org.junit.Assert.assertEquals;

import com.brilarix.dpap.test.ActionTestSupport;
import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import javax.sql.DataSource;

import org.apache.cxf.Bus;
import org.apache.cxf.transport.servlet.CXFNonSpringServlet;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.AfterClass;
import org.junit.Before;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;

import stubs.http.HttpStandIn;

/**
 * Report tests: logged in as the seeded administrator (user id 1, employee 000001), with the HTTP
 * stand-in on a free port and the seeded WMS addresses (/wms/report) pointed at it.
 */
public abstract class ReportTestSupport extends ActionTestSupport {

	protected static final String URL = "/report/";

	private static HttpServer standIn;

	/** The date of the given number of days back, yyyy-MM-dd. */
	protected static String day(int back) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, -back);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	protected static String today() {
		return day(0);
	}

	/** The current hour's time flag, yyyyMMddHH (hour 0 written "0"). */
	protected static String hourFlag() {
		Calendar now = Calendar.getInstance();
		int hour = now.get(Calendar.HOUR_OF_DAY);
		return new SimpleDateFormat("yyyyMMdd").format(now.getTime()) + (hour == 0 ? "0" : String.format("%02d", hour));
	}

	@Before
	public void logInAndPointWmsAtStandIn() throws Exception {
		if (standIn == null) {
			standIn = HttpStandIn.start(0);
		}
		// each address keeps its path, whatever port an earlier test left
		jdbc().update("UPDATE T_RPT_URL_MAPPING SET ADDRESS = REGEXP_REPLACE(ADDRESS, '127[.]0[.]0[.]1:[0-9]+', ?)",
				"127.0.0.1:" + standInPort());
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

	/**
	 * Posts a JSON body to 020's JAX-RS endpoint (/services/report/ + path) through the CXF servlet, as
	 * WMS does, and returns the answer.
	 */
	protected JsonNode postRest(String path, String body) throws Exception {
		CXFNonSpringServlet servlet = new CXFNonSpringServlet();
		servlet.setBus(applicationContext.getBean(Bus.class));
		servlet.init(new MockServletConfig("cxf"));
		MockHttpServletRequest post = new MockHttpServletRequest("POST", "/services/report/" + path);
		post.setServletPath("/services");
		post.setPathInfo("/report/" + path);
		post.setContentType("application/json");
		post.setContent(body.getBytes(StandardCharsets.UTF_8));
		MockHttpServletResponse answer = new MockHttpServletResponse();
		servlet.service(post, answer);
		assertEquals(200, answer.getStatus());
		return JSON.readTree(answer.getContentAsByteArray());
	}

	protected static String[] concat(String[] a, String... b) {
		String[] all = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, all, a.length, b.length);
		return all;
	}
}
