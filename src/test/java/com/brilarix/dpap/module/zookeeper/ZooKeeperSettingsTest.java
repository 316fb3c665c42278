/*
 * Starts an in-process ZooKeeper server on a free port, loads a setting into it, and builds a bean
 * factory whose placeholders ZookeeperPropertyPlaceholderConfigurer resolves, reading the server
 * address from a system-config.properties written into a temporary directory. The ZooKeeperConfig
 * singleton is then checked at start and after values change on the server, where waitFor polls
 * because change notices arrive asynchronously. The static fields are set once before any test
 * runs and are shared by both tests. A second test lets ProcessingXMLConfig fill an XML template
 * from a value added through the singleton.
 */
package com.brilarix.dpap.module.zookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.framework.springmvc.interceptor.ModuleInterceptor;
import com.brilarix.dpap.module.zookeeper.server.service.ZookeeperPropertyPlaceholderConfigurer;
import com.brilarix.dpap.module.zookeeper.server.service.impl.ZooKeeperConfig;
import com.brilarix.dpap.module.zookeeper.shared.proxml.ProcessingXMLConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.mock.env.MockEnvironment;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.method.HandlerMethod;

import stubs.zookeeper.ZooKeeperStarter;

/**
 * The program's settings from a real ZooKeeper server (in-process, free port): read at start by the
 * placeholder configurer as framework.xml declares it, followed on change through ZkDataListener.
 */
public class ZooKeeperSettingsTest {

	/**
	 * The host:port connection string written into the properties file.
	 */
	private static String servers;

	/**
	 * Temporary directory for server data, the properties file, templates and the generated XML.
	 */
	private static File dir;

	/**
	 * Factory built at class start, whose address bean the first test reads.
	 */
	private static DefaultListableBeanFactory started;

	@BeforeClass
	public static void startZooKeeper() throws Exception {
		dir = Files.createTempDirectory("zk").toFile();
		// Port 0 lets the operating system choose; the actual port from getLocalPort goes into the
		// connection string.
		servers = "127.0.0.1:" + ZooKeeperStarter.start(0, new File(dir, "data")).getLocalPort();
		// Loaded before the configurer runs, so its first read already finds the value.
		ZooKeeperStarter.load(servers, "staticServerAddress=http://zk.test/static");
		// the program's start with <global.config.path>system-config.properties saying isFromZk=1
		Files.write(new File(dir, "system-config.properties").toPath(),
				("isFromZk=1\nzkServers=" + servers + "\n").getBytes(StandardCharsets.UTF_8));
		started = start(new FileSystemResource(new File(dir, "system-config.properties")));
	}

	@AfterClass
	public static void localSettingsAgain() throws Exception {
		// Runs start with no extra location, so the configurer reads only the classpath properties
		// files.
		start();
	}

	private static DefaultListableBeanFactory start(Resource... more) throws Exception {
		ZookeeperPropertyPlaceholderConfigurer configurer = new ZookeeperPropertyPlaceholderConfigurer();
		// Points global.config.path at the temporary directory where system-config.properties was
		// written.
		configurer.setEnvironment(new MockEnvironment().withProperty("global.config.path", dir.getPath() + "/"));
		Resource[] local = new PathMatchingResourcePatternResolver().getResources("classpath*:config/*.properties");
		// copyOf pads the array with nulls that arraycopy then fills, so classpath files come
		// first and extra files last; with none, the result equals local.
		Resource[] all = java.util.Arrays.copyOf(local, local.length + more.length);
		System.arraycopy(more, 0, all, local.length, more.length);
		configurer.setLocations(all);
		DefaultListableBeanFactory factory = new DefaultListableBeanFactory();
		// A StringBuilder built from the placeholder shows, through toString, the value the
		// configurer put in its place.
		RootBeanDefinition bean = new RootBeanDefinition(StringBuilder.class);
		bean.getConstructorArgumentValues().addGenericArgumentValue("${staticServerAddress}");
		factory.registerBeanDefinition("address", bean);
		// Resolves the placeholders in every registered definition before any bean is created.
		configurer.postProcessBeanFactory(factory);
		return factory;
	}

	private static String waitFor(String key, String value) throws Exception {
		// Polls up to 100 times at 100 ms, about ten seconds, and then returns the current value
		// even if it never changed, so a failing assertion shows what was there.
		for (int i = 0; i < 100 && !value.equals(ZooKeeperConfig.getInstance().getConfigInfo(key)); i++) {
			Thread.sleep(100);
		}
		return ZooKeeperConfig.getInstance().getConfigInfo(key);
	}

	@Test
	public void settingsComeFromZooKeeperAndFollowItsChanges() throws Exception {
		assertEquals("http://zk.test/static", ZooKeeperConfig.getInstance().getConfigInfo("staticServerAddress"));
		assertEquals("http://zk.test/static", started.getBean("address").toString());
		// A key never loaded into ZooKeeper still answers, here with a value that has a leading
		// underscore.
		assertEquals("_LOGED_IN_USER_ID", ZooKeeperConfig.getInstance().getConfigInfo("LOGED_IN_USER_ID"));

		// The change is written on the server, and the listener updates the singleton later, hence
		// waitFor.
		ZooKeeperStarter.write("staticServerAddress=http://zk.test/v2");
		assertEquals("http://zk.test/v2", waitFor("staticServerAddress", "http://zk.test/v2"));
		MockHttpServletRequest request = new MockHttpServletRequest();
		// The interceptor is expected to set the current static address as the request attribute
		// resources; a HandlerMethod on this class's toString gives it a handler to check.
		new ModuleInterceptor().preHandle(request, null, new HandlerMethod(new ZooKeeperSettingsTest(), "toString"));
		assertEquals("http://zk.test/v2", request.getAttribute("resources"));

		// the watch is set again after each change
		ZooKeeperStarter.write("staticServerAddress=http://zk.test/v3");
		// Seeing a second change proves the watch was registered again after the first one fired.
		assertEquals("http://zk.test/v3", waitFor("staticServerAddress", "http://zk.test/v3"));
	}

	@Test
	public void xmlTemplateTakesItsValuesFromZooKeeper() throws Exception {
		// Adds db.url under /dpap/config through the singleton, which the template's placeholder
		// then uses.
		ZooKeeperConfig.getInstance().addOrUpdateDataByNode("/dpap/config", "/dpap/config/db.url",
				Collections.singletonMap("db.url", "jdbc:h2:mem:zk"));
		File templates = new File(dir, "templates");
		templates.mkdirs();
		Files.write(new File(templates, "dbTemplate.xml").toPath(),
				"<db>\n  <url>${db.url}</url>\n</db>\n".getBytes(StandardCharsets.UTF_8));

		// Fills the templates in the directory and writes the result as db.xml in the temporary
		// directory.
		new ProcessingXMLConfig().setEnvironment(templates.getPath(), "db.xml", dir.getPath());

		String xml = new String(Files.readAllBytes(new File(dir, "db.xml").toPath()), StandardCharsets.UTF_8);
		assertTrue(xml, xml.contains("<url>jdbc:h2:mem:zk</url>"));
	}
}
