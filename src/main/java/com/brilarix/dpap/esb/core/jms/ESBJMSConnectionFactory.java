/*
 * Lazily builds one process-wide JMS ConnectionFactory from properties files and a file-system
 * JNDI lookup, then hands out a single shared Connection. getInstance runs init, which merges
 * ESBJNDIConfig.properties with an optional custom file into configMap. When jndiResource is "F",
 * init passes the bindings path and a target under the temp directory to FileUtils.copyFile and
 * looks the factory up in that target's directory. getConnection creates the shared connection on
 * demand and registers a listener that replaces it after a provider fault.
 * refreshConnectionUtilSucess blocks until the validateConnection probe succeeds, then replaces
 * it; getConnection, the listener and that method share the instance lock.
 */
package com.brilarix.dpap.esb.core.jms;

import com.brilarix.dpap.esb.core.util.FileUtils;
import com.ibm.mq.jms.MQConnectionFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ESBJMSConnectionFactory {

	/**
	 * ESB的配置文件
	 */
	private static final String ESB_CONFIG_FILE = "ESBJNDIConfig.properties";

	/**
	 * 文件上下文工厂名称
	 */
	private static final String INITIAL_CONTEXT_FACTORY = "com.sun.jndi.fscontext.RefFSContextFactory";

	/**
	 * 日志
	 */
	private static final Log LOGGER = LogFactory
			.getLog(ESBJMSConnectionFactory.class);

	/**
	 * Pause in milliseconds between failed probes in refreshConnectionUtilSucess, that is one
	 * minute.
	 */
	private static final long CHECK_INTERVAL = 60000L;

	/**
	 * JMS连接池
	 */
	private static ConnectionFactory connectionFactory;

	/**
	 * 联接对象
	 */
	private static Connection connection;

	/**
	 * 实体对象
	 */
	private static ESBJMSConnectionFactory esbjmsConnectionFactory = null;

	/**
	 * 配置信息
	 */
	private static Map<String, String> configMap = new HashMap<String, String>();

	/**
	 * @Title :私有默认构造函数
	 * @Description: 创建JMSFactory对象
	 * @throws NamingException
	 *             : JNDI上下文查找异常
	 * @throws JMSException
	 *             : JMS异常
	 */
	private ESBJMSConnectionFactory() throws NamingException, JMSException {
		// A NamingException or JMSException from init reaches getInstance, but an
		// IllegalArgumentException for a missing jndiResource is not caught there and reaches its
		// caller.
		super();
		// 初始化
		init();
	}

	/**
	 * @Title : getConnection
	 * @Description: 获取JMS连接对象
	 * @return: JMS连接对象<br/>
	 *          连接断掉后，JMS的监听将被销毁，所以重新创建一个连接,<br/>
	 *          修改连接对象引用类型，能须通过LISTENER 激活连接的销毁
	 */
	public synchronized Connection getConnection() {
		// Takes the same instance lock as the fault listener, so the null check and the swap
		// cannot interleave. If createConnection fails the error is logged and null is returned;
		// the connection is not started here.
		if (connection == null) {
			try {
				// 连接对象为空，则通过连接池获取
				connection = connectionFactory.createConnection();
				final Connection watched = connection;
				// On a provider fault the listener closes the failed connection and, while it is
				// still the shared one, swaps in a new one, or null so that getConnection rebuilds
				// it. The replacement gets no listener and is not started here.
				connection.setExceptionListener(new ExceptionListener() {

					@Override
					public void onException(JMSException exception) {
						synchronized (ESBJMSConnectionFactory.this) {
							// Identity check: if the shared connection was already replaced, for
							// example by refreshConnectionUtilSucess, the newer one is left alone
							// and only the failed one is closed.
							if (connection == watched) {
								try {
									connection = connectionFactory
											.createConnection();
								} catch (JMSException e) {
									connection = null;
								}
							}
						}
						// Runs after the lock is released, so getConnection callers do not wait on
						// closing the failed connection.
						try {
							watched.close();
						} catch (JMSException e) {
							LOGGER.warn(e.getMessage(), e);
						}
					}
				});
			} catch (JMSException e) {
				LOGGER.error(e.getMessage(), e);
			}
		}
		return connection;
	}

	/**
	 * Opens and closes a throwaway connection without touching the shared one; true means both
	 * calls succeeded, and any exception yields false with only its message logged, plus the stack
	 * trace at debug.
	 */
	public boolean validateConnection() {
		try {
			Connection conn = connectionFactory.createConnection();
			conn.close();
			return true;
		} catch (Exception e) {
			LOGGER.warn(e.getMessage());
			if (LOGGER.isDebugEnabled()) {
				LOGGER.warn(e.getMessage(), e);
			}
			return false;
		}
	}

	/**
	 * Blocks the caller, holding this object's lock, until a probe succeeds, retrying once per
	 * CHECK_INTERVAL. It then closes the old shared connection and installs a fresh one. An
	 * interrupt during the sleep ends the loop with the interrupt flag kept; any other exception
	 * restarts the loop.
	 */
	public synchronized void refreshConnectionUtilSucess() {
		// retry until success
		while (true) {
			try {
				while (!validateConnection()) {
					LOGGER.error(" JMS connection validate failed.");
					Thread.sleep(CHECK_INTERVAL);
				}
				// The old shared connection is stopped before it is closed; failures here are
				// logged only at debug and never prevent the replacement.
				if (null != connection) {
					try {
						connection.stop();
						connection.close();
					} catch (Exception e) {
						if (LOGGER.isDebugEnabled()) {
							LOGGER.warn(e.getMessage(), e);
						}
					}
				}
				// The new connection is set directly, with no exception listener; if creation
				// throws, the outer catch logs it and the loop probes again.
				connection = connectionFactory.createConnection();
				LOGGER.info("Successfully refreshed JMS Connection.");
				break;
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				LOGGER.error("JMS connection refresh interrupted.", e);
				return;
			} catch (Exception e) {
				LOGGER.error("Could not refresh JMS Connection. send and receive message is stopped!", e);
			}
		}
	}

	/**
	 * @Title : getInstance
	 * @Description:初始化JMS连接池
	 * @return: JMSConnectionFactory 连接池工厂对象
	 */
	public synchronized static ESBJMSConnectionFactory getInstance() {
		// 连接池对象为空,创建JMSConnectionFactory对象
		if (esbjmsConnectionFactory == null) {
			// If construction fails with a naming or JMS error the singleton stays null, so this
			// call returns null and the next call tries again.
			try {
				esbjmsConnectionFactory = new ESBJMSConnectionFactory();
			} catch (NamingException e) {
				LOGGER.error(e.getMessage(), e);
			} catch (JMSException e) {
				LOGGER.error(e.getMessage(), e);
			}
		}
		return esbjmsConnectionFactory;
	}

	/**
	 * @Title : init
	 * @Description: 初始化连接池需要用到的参数
	 * @throws NamingException
	 *             JNDI上下文查找异常
	 * @throws JMSException
	 *             JMS异常
	 */
	private void init() throws NamingException, JMSException {
		Properties properties = new Properties();
		Properties customProperties = new Properties();
		try {
			InputStream baseStream = getClassLoader().getResourceAsStream(ESB_CONFIG_FILE);
			try {
				properties.load(baseStream);
			} finally {
				if (baseStream != null) {
					baseStream.close();
				}
			}

			// Optional key naming a second properties file; it is read only when present with a
			// non-empty value.
			String customConfigFile = "customConfigFile";
			if (properties.containsKey(customConfigFile)
					&& properties.get(customConfigFile) != null
					&& !"".equals(properties.get(customConfigFile))) {
				InputStream inputStream = getClassLoader().getResourceAsStream(
						(String) properties.get(customConfigFile));
				if (inputStream == null) {
					// Falls back to this class's own loader when the context class loader cannot
					// find the custom file; if neither finds it the custom settings are skipped
					// silently.
					inputStream = getClass().getClassLoader()
							.getResourceAsStream(
									(String) properties.get(customConfigFile));
				}

				if (inputStream != null) {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("load config from "
								+ getClass().getClassLoader().getResource(
										(String) properties
												.get(customConfigFile)));
					}
					try {
						customProperties.load(inputStream);
					} finally {
						inputStream.close();
					}
				}
			}

			// 读取配置信息
			@SuppressWarnings("rawtypes")
			Enumeration e = properties.keys();
			while (e.hasMoreElements()) {
				// 获取key对应的value值
				String key = (String) e.nextElement();
				configMap.put(key, properties.getProperty(key));
			}

			// Custom entries are copied after the base ones, so for a key in both files the custom
			// value wins; configMap is static and keeps entries across calls.
			@SuppressWarnings("rawtypes")
			Enumeration customEnum = customProperties.keys();
			while (customEnum.hasMoreElements()) {
				// 获取key对应的value值
				String key = (String) customEnum.nextElement();
				configMap.put(key, customProperties.getProperty(key));
			}
		} catch (IOException e) {
			// An unreadable file is only logged; init goes on to check jndiResource with whatever
			// entries were loaded.
			LOGGER.error("读取Properties配置文件出错！", e);
		}

		String jndiResource = null;
		if (configMap.containsKey("jndiResource")
				&& !"".equals(configMap.get("jndiResource"))) {
			jndiResource = configMap.get("jndiResource");

			// Only the value "F" selects the file-system lookup; any other non-empty value passes
			// without looking up a factory.
			if (jndiResource.equals("F")) {
				// JNDI的提供者地址
				String providerUrl = configMap.get("jndiContext");
				// 要查找的服务名
				String ctxLookup = configMap.get("jndiContextName");

				initWithFsContext(providerUrl, ctxLookup);
			}
		} else {
			throw new IllegalArgumentException("配置文件["
					+ ESB_CONFIG_FILE + "]里的参数[jndiResource]必须有值！");
		}
	}

	/**
	 * @Title : initWithFsContext
	 * @Description: 获取JMS连接池,注意不同的JMS实现，有不一样的设置需求
	 * @param providerUrl
	 *            连接的目的地址
	 * @param ctxLookup
	 *            查找服务名称
	 * @throws NamingException
	 *             JNDI上下文查找异常
	 */
	@SuppressWarnings("rawtypes")
	private void initWithFsContext(String providerUrl, String ctxLookup)
			throws NamingException, JMSException {
		LOGGER
				.info("=======================get JMS fs jndi==============================");
		LOGGER.info("providerUrl:" + providerUrl);
		LOGGER.info("jndiContextName:" + ctxLookup);
		Hashtable<String, String> environment = new Hashtable<String, String>();
		environment.put(Context.INITIAL_CONTEXT_FACTORY,
				INITIAL_CONTEXT_FACTORY);
		// Example: providerUrl "cfg/jms" and tmpdir "/tmp" give "cfg/jms/.bindings", path
		// "/tmp/cfg/jms/.bindings" and, after cutting at the last slash, provider URL
		// "file:/tmp/cfg/jms".
		providerUrl = providerUrl + "/" + ".bindings";
		String tempDir = System.getProperty("java.io.tmpdir");
		if (!tempDir.endsWith("/"))
			tempDir = tempDir + "/";
		String path = tempDir + providerUrl;

		new FileUtils().copyFile(providerUrl, new File(path));

		LOGGER.info(path);
		String pathToUse = path.substring(0, path.lastIndexOf('/'));
		LOGGER.info(pathToUse);
		environment.put(Context.PROVIDER_URL, "file:" + pathToUse);
		// The context is closed in the finally block even when the lookup fails; the result is
		// kept in the static connectionFactory field.
		Context ctx = new InitialDirContext(environment);
		try {
			connectionFactory = (ConnectionFactory) ctx.lookup(ctxLookup);
		} finally {
			ctx.close();
		}

		// Connection details of an IBM MQ factory are assembled and logged only when debug logging
		// is enabled.
		if (LOGGER.isDebugEnabled()) {
			// debug 日志
			if (connectionFactory instanceof MQConnectionFactory) {
				MQConnectionFactory cf = (MQConnectionFactory) connectionFactory;
				int ccsid = cf.getCCSID();
				String channel = cf.getChannel();
				String clientID = cf.getClientID();
				String hostName = cf.getHostName();
				int port = cf.getPort();
				String queueManager = cf.getQueueManager();
				StringBuffer detailInfo = new StringBuffer();
				detailInfo.append("QUEUEMANAGER:");
				detailInfo.append(queueManager);
				detailInfo.append(";");
				detailInfo.append("HOSTNAME:");
				detailInfo.append(hostName);
				detailInfo.append(";");
				detailInfo.append("PORT:");
				detailInfo.append(port);
				detailInfo.append(";");
				detailInfo.append("CHANNEL:");
				detailInfo.append(channel);
				detailInfo.append(";");
				detailInfo.append("CCSID:");
				detailInfo.append(ccsid);
				detailInfo.append(";");
				detailInfo.append("CLIENTID:");
				detailInfo.append(clientID);
				detailInfo.append(";");
				LOGGER.info(detailInfo);
			}
		}
	}

	/**
	 * @Title:获取类加载器
	 * @return 类加载器
	 */
	private ClassLoader getClassLoader() {
		return Thread.currentThread().getContextClassLoader();
	}

}
