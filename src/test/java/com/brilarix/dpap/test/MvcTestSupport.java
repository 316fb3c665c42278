package com.brilarix.dpap.test;

import com.brilarix.dpap.framework.springmvc.filter.RepeatableBodyFilter;

import java.nio.charset.StandardCharsets;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

/**
 * Boots the program's Spring configuration (spring/*.xml, the same test context ActionTestSupport
 * uses) with the program's Spring MVC configuration (spring-mvc/*.xml) as its child, as the war's
 * DispatcherServlet does (with web.xml's body filter), and calls controllers by URL through MockMvc.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath*:spring/*.xml", initializers = TestJndi.class)
public abstract class MvcTestSupport {

	private static ApplicationContext mvcParent;

	private static MockMvc sharedMvc;

	@Autowired
	protected ApplicationContext root;

	protected MockMvc mvc;

	protected JdbcTemplate jdbc;

	@Before
	public void setUpMvc() {
		mvc = mockMvc(root);
		jdbc = new JdbcTemplate(root.getBean("dataSource", DataSource.class));
	}

	/**
	 * MockMvc over the program's Spring MVC configuration as a child of the root context, with
	 * web.xml's body filter in front; built once per root context.
	 */
	public static synchronized MockMvc mockMvc(ApplicationContext root) {
		if (mvcParent != root) {
			XmlWebApplicationContext mvcContext = new XmlWebApplicationContext();
			mvcContext.setParent(root);
			mvcContext.setServletContext(new MockServletContext());
			mvcContext.setConfigLocation("classpath*:spring-mvc/*.xml");
			mvcContext.refresh();
			sharedMvc = MockMvcBuilders.webAppContextSetup(mvcContext).addFilters(new RepeatableBodyFilter()).build();
			mvcParent = root;
		}
		return sharedMvc;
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

	protected int awaitCount(String sql, Object... args) throws InterruptedException {
		return awaitCount(jdbc, sql, args);
	}

	/**
	 * Waits up to ten seconds for a query's count to reach at least one (work done on another
	 * thread) and returns the count.
	 */
	public static int awaitCount(JdbcTemplate jdbc, String sql, Object... args) throws InterruptedException {
		int count = jdbc.queryForObject(sql, Integer.class, args);
		for (int i = 0; i < 100 && count == 0; i++) {
			Thread.sleep(100);
			count = jdbc.queryForObject(sql, Integer.class, args);
		}
		return count;
	}
}
