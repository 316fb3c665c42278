package com.brilarix.dpap.test;

import javax.naming.NamingException;

import org.h2.jdbcx.JdbcDataSource;
import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.mock.jndi.SimpleNamingContextBuilder;

/**
 * Binds the program's JNDI DataSource (java:comp/env/jdbc/dpapDS) to an in-memory H2 database
 * before the program's Spring configuration loads, as jetty-env.xml does in the war.
 */
@SuppressWarnings("deprecation")
public class TestJndi implements ApplicationContextInitializer<ConfigurableApplicationContext> {

	@Override
	public void initialize(ConfigurableApplicationContext context) {
		try {
			SimpleNamingContextBuilder builder = SimpleNamingContextBuilder.getCurrentContextBuilder();
			if (builder == null) {
				builder = SimpleNamingContextBuilder.emptyActivatedContextBuilder();
			}
			JdbcDataSource ds = new JdbcDataSource();
			ds.setURL("jdbc:h2:mem:dpaptest;DB_CLOSE_DELAY=-1");
			ds.setUser("sa");
			builder.bind("java:comp/env/jdbc/dpapDS", ds);
		} catch (NamingException e) {
			throw new IllegalStateException(e);
		}
	}
}
