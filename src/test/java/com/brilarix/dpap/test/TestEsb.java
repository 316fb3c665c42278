package com.brilarix.dpap.test;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.mock.jndi.SimpleNamingContextBuilder;

import com.sun.jndi.fscontext.RefFSContextFactory;

/**
 * Prepares the program's ESB (spring/esb.xml) for tests, before its beans are made (registered by
 * the test resource spring/test-esb.xml): the broker takes a free port (esb.broker.port=0), and
 * the ESB's file-system JNDI entry (ESBJNDIConfig.properties, .bindings), which the test naming
 * context of TestJndi would otherwise hide, is read from the program's .bindings and bound there.
 */
@SuppressWarnings("deprecation")
public class TestEsb implements BeanFactoryPostProcessor {

	@Override
	public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
		if (System.getProperty("esb.broker.port") == null) {
			System.setProperty("esb.broker.port", "0");
		}
		SimpleNamingContextBuilder builder = SimpleNamingContextBuilder.getCurrentContextBuilder();
		if (builder == null) {
			return;
		}
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			Properties config = new Properties();
			InputStream in = loader.getResourceAsStream("ESBJNDIConfig.properties");
			config.load(in);
			in.close();
			URL bindings = loader.getResource(config.getProperty("jndiContext") + "/.bindings");
			Hashtable<String, String> env = new Hashtable<String, String>();
			env.put(Context.PROVIDER_URL, new File(bindings.toURI()).getParentFile().toURI().toString());
			Context context = new RefFSContextFactory().getInitialContext(env);
			String name = config.getProperty("jndiContextName");
			builder.bind(name, context.lookup(name));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
