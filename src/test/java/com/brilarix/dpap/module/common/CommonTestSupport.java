package com.brilarix.dpap.module.common;

import com.brilarix.dpap.framework.springmvc.filter.RepeatableBodyFilter;
import com.brilarix.dpap.test.ActionTestSupport;

import javax.sql.DataSource;

import org.junit.Before;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

/**
 * The program's root context, its Spring MVC configuration (spring-mvc/*.xml) as a child context
 * for MockMvc (with web.xml's body filter), and SQL access to the tables.
 */
public abstract class CommonTestSupport extends ActionTestSupport {

	private static XmlWebApplicationContext mvcContext;

	@Autowired
	private DataSource dataSource;

	protected JdbcTemplate jdbc;

	protected MockMvc mvc;

	@Before
	public void setUpMvc() {
		jdbc = new JdbcTemplate(dataSource);
		synchronized (CommonTestSupport.class) {
			if (mvcContext == null || mvcContext.getParent() != applicationContext) {
				mvcContext = new XmlWebApplicationContext();
				mvcContext.setParent(applicationContext);
				mvcContext.setServletContext(new MockServletContext());
				mvcContext.setConfigLocation("classpath*:spring-mvc/*.xml");
				mvcContext.refresh();
			}
		}
		mvc = MockMvcBuilders.webAppContextSetup(mvcContext).addFilters(new RepeatableBodyFilter()).build();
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
