/*
 * Tests the ESB JMS session pool. A transacted session returned to the pool must be lent out again
 * as the same object. After the shared connection is closed and the pool is reset, a new
 * connection and a non-transacted session are used. Both messages must then arrive on TEST_POOL in
 * the order they were sent.
 */
package com.brilarix.dpap.esb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.esb.core.jms.ESBJMSConnectionFactory;
import com.brilarix.dpap.esb.core.jms.ESBJMSSessionFactory;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;

import org.junit.Test;

/**
 * The JMS connection and session pool of esb.core.jms (ESBJNDIConfig.properties, .bindings,
 * SessionPool.properties).
 */
public class EsbJmsTest extends EsbTestSupport {

	@Test
	public void sessionPoolLendsSessionsAndIsRebuiltOnARefreshedConnection() throws Exception {
		ESBJMSConnectionFactory connections = ESBJMSConnectionFactory.getInstance();
		ESBJMSSessionFactory pool = ESBJMSSessionFactory.getInstance();
		Session transacted = pool.getSession(ESBJMSSessionFactory.TRUE);
		assertTrue(transacted.getTransacted());
		send(transacted, "pooled");
		// Without the commit, the transacted send stays uncommitted and the first receive below
		// would not find "pooled".
		transacted.commit();
		pool.closeSession(ESBJMSSessionFactory.TRUE, transacted);
		assertSame(transacted, pool.getSession(ESBJMSSessionFactory.TRUE));

		Connection lost = connections.getConnection();
		lost.close();
		// The pool is reset after the connection is closed, and the factory must then hand out a
		// different connection.
		pool.resetPool();

		assertNotSame(lost, connections.getConnection());
		Session renewed = pool.getSession(ESBJMSSessionFactory.FALSE);
		assertFalse(renewed.getTransacted());
		send(renewed, "after refresh");
		assertEquals("pooled", receive("TEST_POOL", null).getText());
		assertEquals("after refresh", receive("TEST_POOL", null).getText());
	}

	private static void send(Session session, String text) throws JMSException {
		session.createProducer(session.createQueue("TEST_POOL")).send(session.createTextMessage(text));
	}
}
