package stubs.zookeeper;

import com.brilarix.dpap.module.zookeeper.server.service.ZkServerInitializing;
import com.brilarix.dpap.module.zookeeper.server.service.ZookeeperPropertyPlaceholderConfigurer;
import com.brilarix.dpap.module.zookeeper.server.service.impl.ZkDataListener;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Properties;

import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * Starts the real ZooKeeper server (org.apache.zookeeper from the zookeeper jar, not a stand-in) on
 * 127.0.0.1 and loads this program's ZooKeeper settings into it: the shipped file
 * src/main/resources/zookeeper/config.properties becomes the JSON of znode zkNode
 * (/dpap/config/dpap), written by the program's own ZkDataListener. Not part of the program: compiled
 * with the tests only.
 *
 * Start:       mvn -q exec:java -Dexec.mainClass=stubs.zookeeper.ZooKeeperStarter [-Dstub.zk.port=2181] [-Dstub.zk.dir=target/zookeeper]
 * Load again:  mvn -q exec:java -Dexec.mainClass=stubs.zookeeper.ZooKeeperStarter -Dexec.args="load key=value ..."
 *              (the file's settings with the given values changed; the running program picks them up)
 */
public final class ZooKeeperStarter {

	public static final int DEFAULT_PORT = 2181;

	public static final String SETTINGS = "zookeeper/config.properties";

	private ZooKeeperStarter() {
	}

	/**
	 * Starts a server on the port (0 takes a free one; see getLocalPort()) keeping its data in dir.
	 */
	public static ServerCnxnFactory start(int port, File dir) throws Exception {
		dir.mkdirs();
		ZooKeeperServer server = new ZooKeeperServer(dir, dir, 2000);
		ServerCnxnFactory factory = ServerCnxnFactory.createFactory(new InetSocketAddress("127.0.0.1", port), 60);
		factory.startup(server);
		return factory;
	}

	/**
	 * Reads the program's local settings (config/*.properties) with zkServers set to the server, as
	 * the program's placeholder configurer does, so that the 026 classes connect there.
	 */
	public static void configure(String zkServers, boolean fromZk) throws Exception {
		ZookeeperPropertyPlaceholderConfigurer configurer = new ZookeeperPropertyPlaceholderConfigurer();
		configurer.setLocations(new PathMatchingResourcePatternResolver().getResources("classpath*:config/*.properties"));
		Properties local = new Properties();
		local.setProperty("zkServers", zkServers);
		local.setProperty("isFromZk", fromZk ? "1" : "0");
		configurer.setProperties(local);
		configurer.setLocalOverride(true);
		configurer.postProcessBeanFactory(new DefaultListableBeanFactory());
	}

	/**
	 * Writes the shipped settings, with key=value overrides, to znode zkNode of the server.
	 */
	public static void load(String zkServers, String... overrides) throws Exception {
		configure(zkServers, false);
		write(overrides);
	}

	/**
	 * Writes the shipped settings, with key=value overrides, to znode zkNode (creating its parents)
	 * of the server the settings already read name (zkServers).
	 */
	public static void write(String... overrides) throws Exception {
		Properties settings = new Properties();
		InputStream in = ZooKeeperStarter.class.getClassLoader().getResourceAsStream(SETTINGS);
		settings.load(new java.io.InputStreamReader(in, "UTF-8"));
		in.close();
		for (String override : overrides) {
			int eq = override.indexOf('=');
			settings.setProperty(override.substring(0, eq), override.substring(eq + 1));
		}
		String parent = ZookeeperPropertyPlaceholderConfigurer.getStringValue("parentNode");
		String children = parent + "/" + ZookeeperPropertyPlaceholderConfigurer.getStringValue("zkChildrenPath");
		ZkServerInitializing zkint = new ZkServerInitializing();
		ZkDataListener listener = new ZkDataListener();
		listener.setZkint(zkint);
		listener.setZookeeper(zkint.getZk());
		listener.createNode(parent);
		listener.createNode(children);
		listener.addOrUpdateDataByNode(zkint.getNode(), new HashMap<Object, Object>(settings));
		zkint.closeZK();
	}

	public static void main(String[] args) throws Exception {
		int port = Integer.getInteger("stub.zk.port", DEFAULT_PORT);
		String servers = "127.0.0.1:" + port;
		if (args.length > 0 && "load".equals(args[0])) {
			String[] overrides = new String[args.length - 1];
			System.arraycopy(args, 1, overrides, 0, overrides.length);
			load(servers, overrides);
			System.out.println("settings loaded into ZooKeeper " + servers);
			return;
		}
		start(port, new File(System.getProperty("stub.zk.dir", "target/zookeeper")));
		load(servers);
		System.out.println("ZooKeeper on " + servers + " with this program's settings");
		Thread.currentThread().join();
	}
}
