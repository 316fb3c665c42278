package com.brilarix.dpap.test;

import com.brilarix.dpap.esb.EsbTestSupport;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.sql.DataSource;

import org.junit.Before;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The ESB test base (program's Spring configuration, broker, hub stand-in) with what the partner
 * interface tests use: the database, a wait for work done on the ESB's threads, the sample messages
 * (stubs/messages) and MockMvc over the program's spring-mvc/*.xml as a child of this context (with
 * web.xml's body filter).
 */
public abstract class PartnerTestSupport extends EsbTestSupport {

	@Autowired
	private ApplicationContext root;

	protected JdbcTemplate jdbc;

	@Before
	public void setUpDatabase() {
		jdbc = new JdbcTemplate(root.getBean("dataSource", DataSource.class));
	}

	protected MockMvc mvc() {
		return MvcTestSupport.mockMvc(root);
	}

	/** A sample message of stubs/messages. */
	protected static String message(String file) throws Exception {
		return new String(Files.readAllBytes(Paths.get("stubs/messages", file)), StandardCharsets.UTF_8);
	}

	protected int count(String sql, Object... args) {
		return jdbc.queryForObject(sql, Integer.class, args);
	}

	/** Waits up to ten seconds for a query's count to reach one and returns the count. */
	protected int awaitCount(String sql, Object... args) throws InterruptedException {
		return MvcTestSupport.awaitCount(jdbc, sql, args);
	}
}
