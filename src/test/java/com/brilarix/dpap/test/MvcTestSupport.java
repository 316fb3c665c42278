package com.brilarix.dpap.test;

import java.nio.charset.StandardCharsets;

import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.jndi.SimpleNamingContextBuilder;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * Boots the program's Spring configuration (spring/*.xml) with its Spring MVC configuration
 * (spring-mvc/*.xml) as the child context, as the war does, on an in-memory database of its own, and
 * calls controllers by URL through MockMvc.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextHierarchy({
		@ContextConfiguration(name = "root", locations = "classpath*:spring/*.xml", initializers = MvcTestSupport.Jndi.class),
		@ContextConfiguration(name = "mvc", locations = "classpath*:spring-mvc/*.xml") })
public abstract class MvcTestSupport {

	@Autowired
	protected WebApplicationContext wac;

	protected MockMvc mvc;

	protected JdbcTemplate jdbc;

	@Before
	public void setUpMvc() {
		mvc = MockMvcBuilders.webAppContextSetup(wac).build();
		jdbc = new JdbcTemplate(wac.getBean("dataSource", DataSource.class));
	}

	/**
	 * Posts a body to a URL and returns the answer's text.
	 */
	protected String post(String url, String body) throws Exception {
		return perform(MockMvcRequestBuilders.post(url).content(body.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Posts form parameters (name, value, ...) to a URL and returns the answer's text.
	 */
	protected String postForm(String url, String... params) throws Exception {
		MockHttpServletRequestBuilder request = MockMvcRequestBuilders.post(url);
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return perform(request);
	}

	private String perform(MockHttpServletRequestBuilder request) throws Exception {
		return mvc.perform(request.characterEncoding("UTF-8")).andReturn().getResponse()
				.getContentAsString(StandardCharsets.UTF_8);
	}

	/**
	 * Waits up to five seconds for a query's count to reach at least one (work done on another
	 * thread) and returns the count.
	 */
	protected int awaitCount(String sql, Object... args) throws InterruptedException {
		int count = 0;
		for (int i = 0; i < 50 && count == 0; i++) {
			count = jdbc.queryForObject(sql, Integer.class, args);
			if (count == 0) {
				Thread.sleep(100);
			}
		}
		return count;
	}

	/**
	 * Binds java:comp/env/jdbc/dpapDS to an in-memory database of this context's own, so it does
	 * not meet the schema another test context already made.
	 */
	@SuppressWarnings("deprecation")
	public static class Jndi implements ApplicationContextInitializer<ConfigurableApplicationContext> {

		@Override
		public void initialize(ConfigurableApplicationContext context) {
			try {
				SimpleNamingContextBuilder builder = SimpleNamingContextBuilder.getCurrentContextBuilder();
				if (builder == null) {
					builder = SimpleNamingContextBuilder.emptyActivatedContextBuilder();
				}
				JdbcDataSource ds = new JdbcDataSource();
				ds.setURL("jdbc:h2:mem:dpapmvc;DB_CLOSE_DELAY=-1");
				ds.setUser("sa");
				builder.bind("java:comp/env/jdbc/dpapDS", ds);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
