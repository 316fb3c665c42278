/*
 * Keeps a keyed pool of JMS sessions drawn from the shared connection, where the key "true" gives
 * transacted sessions and "false" non-transacted ones. The singleton reads pool settings from
 * SessionPool.properties, builds the pool through generatePool and starts a background checker
 * alongside it. Callers borrow with getSession and give back with closeSession. When the checker's
 * probe fails, resetPool drops the pool, waits until the connection factory has a working
 * connection again, and builds a new pool with a new checker.
 */
package com.brilarix.dpap.esb.core.jms;

import com.brilarix.dpap.esb.core.exception.ESBInitializationException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.KeyedPoolableObjectFactory;
import org.apache.commons.pool.impl.GenericKeyedObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool;

@SuppressWarnings("deprecation")
public class ESBJMSSessionFactory extends GenericObjectPool<Session> {

	public static final String TRUE = "true";

	public static final String FALSE = "false";

	private static final String SESSIONPOOL_CONFIG_FILE = "SessionPool.properties";

	/**
	 * 日志
	 */
	private static final Log LOGGER = LogFactory
			.getLog(ESBJMSSessionFactory.class);

	/**
	 * Session连接池
	 */
	private static volatile GenericKeyedObjectPool<String, Session> pool;

	/**
	 * JMS连接池
	 */
	ESBJMSConnectionFactory esbjmsConnectionFactory = ESBJMSConnectionFactory
			.getInstance(); // JMS连接池

	/**
	 * 实体对象
	 */
	private static ESBJMSSessionFactory jmsSessionFactory;

	/**
	 * Pool settings read once by initConfig and reused by every pool that generatePool builds.
	 */
	private GenericKeyedObjectPool.Config config;

	/**
	 * Milliseconds the checker sleeps between probes; the interval key in SessionPool.properties
	 * may override it.
	 */
	private long interval = 60000L;

	private CheckConnectionThread checker;

	private ESBJMSSessionFactory() throws ESBInitializationException {
		super();
		// initConfig must run before generatePool, which needs config; esbjmsConnectionFactory is
		// already set here because field initializers run before this body.
		try {
			initConfig();
		} catch (FileNotFoundException e) {
			LOGGER.error(e.getMessage(), e);
			throw new ESBInitializationException(e.getMessage(), e);
		} catch (IOException e) {
			LOGGER.error(e.getMessage(), e);
			throw new ESBInitializationException(e.getMessage(), e);
		}
		pool = generatePool(config);
	}

	public synchronized void resetPool() {
		GenericKeyedObjectPool<String, Session> poolToDestory = pool;
		// Clearing the field first makes getSession return null during the rebuild instead of
		// borrowing from the pool being closed.
		pool = null;
		poolToDestory.clear();
		try {
			poolToDestory.close();
		} catch (Exception e) {
			LOGGER.warn("session pool close error.", e);
		}
		// When called from the checker thread this stops that same checker, so its loop exits once
		// resetPool returns; generatePool then starts a new one.
		if (checker != null) {
			checker.stop();
		}
		// Blocks, retrying each minute, until a probe succeeds and the shared connection is
		// replaced.
		esbjmsConnectionFactory.refreshConnectionUtilSucess();
		pool = generatePool(config);
	}

	private GenericKeyedObjectPool<String, Session> generatePool(
			GenericKeyedObjectPool.Config config) {
		GenericKeyedObjectPool<String, Session> pl = new GenericKeyedObjectPool<String, Session>(
				new KeyedPoolableObjectFactory<String, Session>() {
					Connection connection;

					{
						// Each pool captures the shared connection once, when it is built, and
						// creates all its sessions from it even if the shared one is later
						// swapped.
						connection = esbjmsConnectionFactory.getConnection();
					}

					
					@Override
					public Session makeObject(String key) throws Exception {
						// Started on every creation, since getConnection hands the connection out
						// unstarted.
						connection.start();
						// Both kinds use AUTO_ACKNOWLEDGE; any other key, including null, makes
						// this return null.
						if (key != null && TRUE.equals(key)) {
							return connection.createSession(true,
										Session.AUTO_ACKNOWLEDGE);
						} else if (key != null && FALSE.equals(key)) {
							return connection.createSession(false,
										Session.AUTO_ACKNOWLEDGE);
						}
						return null;
					}
					
					
					@Override
					public void destroyObject(String key, Session session)
							throws Exception {
						if (session != null) {
							try {
								session.close();
							} catch (JMSException e) {
								if (LOGGER.isDebugEnabled()) {
									LOGGER.warn("session close error.", e);
								}
								// Rethrown so the pool sees the close failure; the stack trace is
								// logged only at debug.
								throw e;
							}
						}
					}

					@Override
					public boolean validateObject(String key, Session session) {
						// Always true, so borrow, return and idle tests never reject a session.
						return true;
					}

					@Override
					public void activateObject(String key, Session session)
							throws Exception {
						// do nothing
					}

					@Override
					public void passivateObject(String key, Session session)
							throws Exception {
						// do nothing
					}
				}, config);

		// start check thread
		checker = new CheckConnectionThread();
		// The checker field now refers to this pool's checker, the one resetPool will stop.
		new Thread(checker).start();
		return pl;
	}

	/**
	 * @Title : initConfig
	 * @Description: 初始化Session连接池的参数
	 */
	private void initConfig() throws IOException {
		Properties properties = new Properties();
		InputStream in = Thread.currentThread().getContextClassLoader()
				.getResourceAsStream(SESSIONPOOL_CONFIG_FILE);
		try {
			properties.load(in);
		} finally {
			if (in != null) {
				in.close();
			}
		}
		config = new GenericKeyedObjectPool.Config();
		// Each setting overrides the Config default only when its key is present; a non-numeric
		// value throws NumberFormatException, which the constructor does not catch.
		if (properties.containsKey("lifo")) {
			config.lifo = Boolean.valueOf((String) properties.get("lifo"));
		}
		if (properties.containsKey("maxActive")) {
			config.maxActive = Integer.parseInt(properties
					.getProperty("maxActive"));
		}
		if (properties.containsKey("maxIdle")) {
			config.maxIdle = Integer.parseInt(properties.getProperty("maxIdle"));
		}
		if (properties.containsKey("maxWait")) {
			config.maxWait = Integer
					.parseInt(properties.getProperty("maxWait"));
		}
		if (properties.containsKey("minEvictableIdleTimeMillis")) {
			config.minEvictableIdleTimeMillis = Integer.parseInt(properties
					.getProperty("minEvictableIdleTimeMillis"));
		}
		if (properties.containsKey("minIdle")) {
			config.minIdle = Integer.parseInt(properties.getProperty("minIdle"));
		}
		if (properties.containsKey("numTestsPerEvictionRun")) {
			config.numTestsPerEvictionRun = Integer.parseInt(properties
					.getProperty("numTestsPerEvictionRun"));
		}
		if (properties.containsKey("maxTotal")) {
			config.maxTotal = Integer
					.parseInt(properties.getProperty("maxTotal"));
		}
		if (properties.containsKey("testOnBorrow")) {
			config.testOnBorrow = Boolean.valueOf(properties
					.getProperty("testOnBorrow"));
		}
		if (properties.containsKey("testOnReturn")) {
			config.testOnReturn = Boolean.valueOf(properties
					.getProperty("testOnReturn"));
		}
		if (properties.containsKey("testWhileIdle")) {
			config.testWhileIdle = Boolean.valueOf(properties
					.getProperty("testWhileIdle"));
		}
		if (properties.containsKey("timeBetweenEvictionRunsMillis")) {
			config.timeBetweenEvictionRunsMillis = Integer.parseInt(properties
					.getProperty("timeBetweenEvictionRunsMillis"));
		}
		if (properties.containsKey("whenExhaustedAction")) {
			config.whenExhaustedAction = Byte.valueOf(properties
					.getProperty("whenExhaustedAction"));
		}
		if (properties.containsKey("interval")) {
			this.setInterval(Long.valueOf(properties.getProperty("interval")));
		}
	}

	/**
	 * @Title : getSession
	 * @Description: 获取Session
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public Session getSession(String key) {
		Session session = null;
		try {
			// Read once into a local so a concurrent resetPool cannot null it between the check
			// and the borrow; borrow failures give null, logged only at debug.
			GenericKeyedObjectPool<String, Session> current = pool;
			if (current == null) {
				return null;
			}
			session = current.borrowObject(key);
		} catch (Exception e) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.error(e.getMessage(), e);
			}
		}
		return session;
	}

	/**
	 * @Title : closeSession
	 * @Description: 还原Session
	 * @param session
	 *            会话对象
	 */
	@SuppressWarnings("unchecked")
	public void closeSession(String key, Session session) {
		try {
			// While resetPool has the field null this throws NullPointerException, which the catch
			// absorbs, logging only at debug.
			pool.returnObject(key, session);
		} catch (Exception e) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.error(e.getMessage(), e);
			}
		}
	}

	/**
	 * @Title : getInstance
	 * @Description:线程安全的获取Session工厂对象
	 * @return
	 * @throws ESBInitializationException
	 *             ESB初始化失败
	 */
	public synchronized static ESBJMSSessionFactory getInstance()
			throws ESBInitializationException {

		// If the constructor throws, the field stays null and the exception reaches the caller;
		// the next call tries again.
		if (jmsSessionFactory == null) {
			jmsSessionFactory = new ESBJMSSessionFactory();
		}
		return jmsSessionFactory;
	}

	private class CheckConnectionThread implements Runnable {

		private boolean checkRunFlg = true;
		
		public void stop(){
			checkRunFlg = false;
			LOGGER.debug("CheckConnectionThread is ended.");
		}

		@Override
		public void run() {
			LOGGER.debug("CheckConnectionThread is started.");
			while (checkRunFlg) {
				try {
					// An interrupt only cuts the sleep short and is logged; the loop goes on to
					// probe.
					Thread.sleep(getInterval());
				} catch (InterruptedException e) {
					LOGGER.warn(e.getMessage(), e);
				}
				boolean connIsOk = esbjmsConnectionFactory
						.validateConnection();

				// A probe that finishes after stop was called is ignored, so a stopped checker
				// never resets the pool.
				if (!checkRunFlg || connIsOk) {
					if (LOGGER.isTraceEnabled()) {
						LOGGER.debug("Connection is OK.");
					}
					continue;
				}

				resetPool();
			}

		}
	}

	/**
	 * Read at each checker sleep, so a value set through setInterval applies from the next cycle.
	 */
	public long getInterval() {
		return interval;
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

}
