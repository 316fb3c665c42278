package com.brilarix.dpap.module.common;

import com.brilarix.dpap.test.ActionTestSupport;
import com.brilarix.dpap.test.MvcTestSupport;

import javax.sql.DataSource;

import org.junit.Before;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The program's root context, its Spring MVC configuration (spring-mvc/*.xml) as a child context
 * for MockMvc (with web.xml's body filter), and SQL access to the tables.
 */
public abstract class CommonTestSupport extends ActionTestSupport {

	@Autowired
	private DataSource dataSource;

	protected JdbcTemplate jdbc;

	protected MockMvc mvc;

	@Before
	public void setUpMvc() {
		jdbc = new JdbcTemplate(dataSource);
		mvc = MvcTestSupport.mockMvc(applicationContext);
	}

	/**
	 * Points the seeded HTTP stand-in URLs (127.0.0.1:18080) of a table column at the port a test's
	 * stand-in listens on.
	 */
	protected void pointUrlsAt(String table, String column, int port) {
		jdbc.update("UPDATE " + table + " SET " + column + " = REGEXP_REPLACE(" + column
				+ ", '127\\.0\\.0\\.1:[0-9]+', ?)", "127.0.0.1:" + port);
	}
}
